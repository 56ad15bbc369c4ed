package com.tools.animation.batterycharging.chargingeffect.data.network.model

import com.squareup.moshi.JsonClass

/**
 * The model that NetworkUserListItemJsonAdapter reads and writes (nothing else in the app uses it).
 */
@JsonClass(generateAdapter = true)
data class NetworkUserListItem(
    val avatarUrl: String,
    val eventsUrl: String,
    val followersUrl: String,
    val followingUrl: String,
    val gistsUrl: String,
    val gravatarId: String,
    val htmlUrl: String,
    val id: Int,
    val login: String,
    val nodeId: String,
    val organizationsUrl: String,
    val receivedEventsUrl: String,
    val reposUrl: String,
    val siteAdmin: Boolean,
    val starredUrl: String,
    val subscriptionsUrl: String,
    val type: String,
    val url: String
)
