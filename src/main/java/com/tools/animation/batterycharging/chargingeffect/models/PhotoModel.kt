/*
 * Holds one photo record read from JSON. @Json maps each of the eighteen properties to a
 * snake_case key. All properties are required except ratio, which defaults to null. Setting
 * generateAdapter to true makes Moshi use a dedicated adapter class instead of reflection.
 */
package com.tools.animation.batterycharging.chargingeffect.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class PhotoModel(
    @Json(name = "category_id") var categoryId: Int,
    @Json(name = "created_at") var createdAt: String,
    @Json(name = "description") var description: String,
    @Json(name = "filename") var filename: String,
    @Json(name = "filesize") var filesize: Int,
    @Json(name = "id") var id: Int,
    @Json(name = "path") var path: String,
    @Json(name = "premium") var premium: Int,
    @Json(name = "ratio") var ratio: String? = null,//optional
    @Json(name = "resolution") var resolution: String,
    @Json(name = "sort") var sort: Int,
    @Json(name = "status") var status: String,
    @Json(name = "tags") var tags: String,
    @Json(name = "thumbnail") var thumbnail: String,
    @Json(name = "trending") var trending: Int,
    @Json(name = "type") var type: String,
    @Json(name = "updated_at") var updatedAt: String,
    @Json(name = "view") var view: Int
) : Serializable
