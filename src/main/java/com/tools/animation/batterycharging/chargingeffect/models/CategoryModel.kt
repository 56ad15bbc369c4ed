/*
 * Holds one category as read from JSON, with @Json mapping snake_case keys; only id has no
 * default, so it alone is required when parsing.
 */
package com.tools.animation.batterycharging.chargingeffect.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class CategoryModel(
    @Json(name = "created_at")
    var createdAt: String? = null,
    @Json(name = "id")
    var id: Int,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "preview")
    var preview: String? = null,
    @Json(name = "sort")
    var sort: Int? = null,
    @Json(name = "updated_at")
    var updatedAt: String? = null,
    var isCheck: Boolean? = false
): Serializable
