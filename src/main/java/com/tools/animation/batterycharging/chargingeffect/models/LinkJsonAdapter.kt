/*
 * Reads and writes Link JSON objects with Moshi, mapping the keys active, label and url. Every
 * property is nullable and has no default. As a result, fromJson accepts absent keys and explicit
 * nulls alike, leaving null in both cases. It then calls the constructor directly, with no
 * presence tracking.
 */
package com.tools.animation.batterycharging.chargingeffect.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
    val options: JsonReader.Options = JsonReader.Options.of("active", "label", "url")
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): Link {
        reader.beginObject()
        var active: Boolean? = null
        var label: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            // selectName does not consume an unmatched name, hence skipName before skipValue; a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    // The result is stored without a null check, so "label": null gives a null
                    // label, and the same holds for url.
                    label = stringAdapter.fromJson(reader)
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return Link(
                active = active,
                label = label,
                url = url
        )
    }

    /**
     * label and url both pass through the one string adapter, written after active in options
     * order.
     */
    override fun toJson(writer: JsonWriter, value_: Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Link)"
    }
}
