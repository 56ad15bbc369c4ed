/*
 * Holds one page of a paged wallpaper listing: the photos sit in listPhotoModel, and the other
 * fields carry the page numbers, counts and page URLs. Only listPhotoModel and lastPageUrl are
 * non-null, so a parse fails if either is absent.
 */
package com.tools.animation.batterycharging.chargingeffect.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class WallpaperModel(
    @Json(name = "current_page")
    var currentPage: Int?,
    @Json(name = "data")
    var listPhotoModel: List<PhotoModel>,
    @Json(name = "first_page_url")
    var firstPageUrl: String?,
    @Json(name = "from")
    var from: Int?,
    @Json(name = "last_page")
    var lastPage: Int?,
    @Json(name = "last_page_url")
    var lastPageUrl: String,
    @Json(name = "links")
    var links: List<Link>?,
    @Json(name = "next_page_url")
    var nextPageUrl: String?,
    @Json(name = "path")
    var path: String?,
    @Json(name = "per_page")
    var perPage: Int?,
    @Json(name = "prev_page_url")
    var prevPageUrl: String?,
    @Json(name = "to")
    var to: Int?,
    @Json(name = "total")
    var total: Int?
): Serializable
