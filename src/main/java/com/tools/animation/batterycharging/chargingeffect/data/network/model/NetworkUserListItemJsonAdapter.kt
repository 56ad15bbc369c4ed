/*
 * Converts between JSON objects with snake_case keys and NetworkUserListItem values, in both
 * directions, using Moshi. fromJson reads the object key by key and matches each key against the
 * options table to get an index. That index routes the value to the shared string, int or boolean
 * adapter. Once the object closes, fromJson builds the item and demands all 18 fields. toJson
 * writes the same 18 keys in options order. The three adapters are obtained once, when the
 * instance is built, and reused for every call, so no state carries over between calls.
 */
package com.tools.animation.batterycharging.chargingeffect.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The Moshi instance is used only to look up the three value adapters below; it is not stored as a
 * property.
 */
class NetworkUserListItemJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUserListItem>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches 0 to 17
     * depend on this order, and inserting a key shifts every later branch. For example, "id" sits
     * at index 7, the branch that reads through intAdapter.
     */
    val options: JsonReader.Options = JsonReader.Options.of("avatar_url", "events_url", "followers_url", "following_url",
        "gists_url", "gravatar_id", "html_url", "id", "login", "node_id", "organizations_url", "received_events_url",
        "repos_url", "site_admin", "starred_url", "subscriptions_url", "type", "url")
    /**
     * A single String adapter serves all 16 string fields; the last argument just names a field
     * for Moshi's diagnostics about this lookup.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatarUrl")
    /**
     * javaPrimitiveType requests the primitive int adapter, which matches the model's non-null Int
     * id.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "siteAdmin")

    /**
     * Every local starts as null, so after the loop a null means the key never appeared. That
     * separates an absent key from an explicit JSON null, which the branches reject at once with
     * unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): NetworkUserListItem {
        reader.beginObject()
        var avatarUrl: String? = null
        var eventsUrl: String? = null
        var followersUrl: String? = null
        var followingUrl: String? = null
        var gistsUrl: String? = null
        var gravatarId: String? = null
        var htmlUrl: String? = null
        var id: Int? = null
        var login: String? = null
        var nodeId: String? = null
        var organizationsUrl: String? = null
        var receivedEventsUrl: String? = null
        var reposUrl: String? = null
        var siteAdmin: Boolean? = null
        var starredUrl: String? = null
        var subscriptionsUrl: String? = null
        var type: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options and leaves that name unconsumed, so
            // the -1 branch must skip both the name and its value to keep the reader aligned. A
            // key that appears twice overwrites its earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is an error here rather than a stored null, because every
                    // property of the item is non-null; each later branch follows the same
                    // pattern.
                    avatarUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("avatarUrl",
                            "avatar_url", reader)
                }
                1 -> {
                    eventsUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("eventsUrl",
                            "events_url", reader)
                }
                2 -> {
                    followersUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("followersUrl",
                            "followers_url", reader)
                }
                3 -> {
                    followingUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("followingUrl",
                            "following_url", reader)
                }
                4 -> {
                    gistsUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("gistsUrl",
                            "gists_url", reader)
                }
                5 -> {
                    gravatarId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("gravatarId",
                            "gravatar_id", reader)
                }
                6 -> {
                    htmlUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("htmlUrl",
                            "html_url", reader)
                }
                7 -> {
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                }
                8 -> {
                    login = stringAdapter.fromJson(reader) ?: throw unexpectedNull("login", "login",
                            reader)
                }
                9 -> {
                    nodeId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nodeId",
                            "node_id", reader)
                }
                10 -> {
                    organizationsUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("organizationsUrl",
                            "organizations_url", reader)
                }
                11 -> {
                    receivedEventsUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "receivedEventsUrl", "received_events_url", reader)
                }
                12 -> {
                    reposUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("reposUrl",
                            "repos_url", reader)
                }
                13 -> {
                    siteAdmin = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("siteAdmin",
                            "site_admin", reader)
                }
                14 -> {
                    starredUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("starredUrl",
                            "starred_url", reader)
                }
                15 -> {
                    subscriptionsUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "subscriptionsUrl", "subscriptions_url", reader)
                }
                16 -> {
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                            reader)
                }
                17 -> {
                    url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                }
            }
        }
        // endObject runs before the item is built, so the reader ends past the closing brace.
        // Missing keys are checked only after that, in argument order, so an object lacking both
        // login and url is reported as missing login.
        reader.endObject()
        return NetworkUserListItem(
                avatarUrl = avatarUrl ?: throw missingProperty("avatarUrl", "avatar_url", reader),
                eventsUrl = eventsUrl ?: throw missingProperty("eventsUrl", "events_url", reader),
                followersUrl = followersUrl ?: throw missingProperty("followersUrl", "followers_url", reader),
                followingUrl = followingUrl ?: throw missingProperty("followingUrl", "following_url", reader),
                gistsUrl = gistsUrl ?: throw missingProperty("gistsUrl", "gists_url", reader),
                gravatarId = gravatarId ?: throw missingProperty("gravatarId", "gravatar_id", reader),
                htmlUrl = htmlUrl ?: throw missingProperty("htmlUrl", "html_url", reader),
                id = id ?: throw missingProperty("id", "id", reader),
                login = login ?: throw missingProperty("login", "login", reader),
                nodeId = nodeId ?: throw missingProperty("nodeId", "node_id", reader),
                organizationsUrl = organizationsUrl ?: throw missingProperty("organizationsUrl",
                "organizations_url", reader),
                receivedEventsUrl = receivedEventsUrl ?: throw missingProperty("receivedEventsUrl",
                "received_events_url", reader),
                reposUrl = reposUrl ?: throw missingProperty("reposUrl", "repos_url", reader),
                siteAdmin = siteAdmin ?: throw missingProperty("siteAdmin", "site_admin", reader),
                starredUrl = starredUrl ?: throw missingProperty("starredUrl", "starred_url", reader),
                subscriptionsUrl = subscriptionsUrl ?: throw missingProperty("subscriptionsUrl",
                "subscriptions_url", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                url = url ?: throw missingProperty("url", "url", reader)
        )
    }

    /**
     * A null item is refused here; any null handling has to come from a nullSafe() wrapper around
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkUserListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, and each name is followed at once by its
        // value, as JsonWriter expects before the next name.
        writer.beginObject()
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("events_url")
        stringAdapter.toJson(writer, value_.eventsUrl)
        writer.name("followers_url")
        stringAdapter.toJson(writer, value_.followersUrl)
        writer.name("following_url")
        stringAdapter.toJson(writer, value_.followingUrl)
        writer.name("gists_url")
        stringAdapter.toJson(writer, value_.gistsUrl)
        writer.name("gravatar_id")
        stringAdapter.toJson(writer, value_.gravatarId)
        writer.name("html_url")
        stringAdapter.toJson(writer, value_.htmlUrl)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("login")
        stringAdapter.toJson(writer, value_.login)
        writer.name("node_id")
        stringAdapter.toJson(writer, value_.nodeId)
        writer.name("organizations_url")
        stringAdapter.toJson(writer, value_.organizationsUrl)
        writer.name("received_events_url")
        stringAdapter.toJson(writer, value_.receivedEventsUrl)
        writer.name("repos_url")
        stringAdapter.toJson(writer, value_.reposUrl)
        writer.name("site_admin")
        booleanAdapter.toJson(writer, value_.siteAdmin)
        writer.name("starred_url")
        stringAdapter.toJson(writer, value_.starredUrl)
        writer.name("subscriptions_url")
        stringAdapter.toJson(writer, value_.subscriptionsUrl)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of the result: 21 characters for the prefix, 19 for
     * NetworkUserListItem and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("NetworkUserListItem").append(')')
        return sb.toString()
    }
}
