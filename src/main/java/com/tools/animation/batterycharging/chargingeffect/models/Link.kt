/*
 * Holds one link with an active flag, label and url, all nullable and mapped to same-named JSON
 * keys.
 */
package com.tools.animation.batterycharging.chargingeffect.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "active")
    var active: Boolean?,
    @Json(name = "label")
    var label: String?,
    @Json(name = "url")
    var url: String?
)
