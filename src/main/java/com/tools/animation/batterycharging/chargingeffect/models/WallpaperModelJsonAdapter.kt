/*
 * Converts WallpaperModel to and from JSON with Moshi, mapping each snake_case key to its Kotlin
 * property. fromJson reads keys in any order into local variables, skipping unknown keys. Once the
 * object closes, it rejects input that lacks "data" or "last_page_url" and builds the model.
 * toJson writes all thirteen keys in one fixed order. Each field type delegates to its own child
 * adapter, all resolved once from the Moshi instance in the constructor.
 */
package com.tools.animation.batterycharging.chargingeffect.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WallpaperModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WallpaperModel>() {

    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * depend on this order; reordering one list without the other sends values to the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page",
        "data",
        "first_page_url",
        "from",
        "last_page",
        "last_page_url",
        "links",
        "next_page_url",
        "path",
        "per_page",
        "prev_page_url",
        "to",
        "total")

    /**
     * Int::class.javaObjectType asks for boxed Integer, so a JSON null becomes a Kotlin null
     * rather than failing as a primitive int would. All seven integer fields share this adapter.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "currentPage")

    private val photoModelListAdapter: JsonAdapter<List<PhotoModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PhotoModel::class.java), emptySet(),
            "listPhotoModel")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstPageUrl")

    /**
     * Same String type as nullableStringAdapter, but the non-null declared type makes fromJson
     * reject a null result explicitly.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "lastPageUrl")

    private val linkListAdapter: JsonAdapter<List<Link>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(),
            "links")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("WallpaperModel").append(')')
        }

    /**
     * If a key appears twice, the later value overwrites the earlier one. Example:
     * {"data":[],"last_page_url":"u","extra":5} skips "extra" and returns a model whose photo list
     * is empty, whose lastPageUrl is "u" and whose other fields are null.
     */
    override fun fromJson(reader: JsonReader): WallpaperModel {
        var currentPage: Int? = null
        var listPhotoModel: List<PhotoModel>? = null
        var firstPageUrl: String? = null
        var from: Int? = null
        var lastPage: Int? = null
        var lastPageUrl: String? = null
        var links: List<Link>? = null
        var nextPageUrl: String? = null
        var path: String? = null
        var perPage: Int? = null
        var prevPageUrl: String? = null
        var to: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name gives -1, and both the name and its whole value, however deeply
            // nested, must be consumed so the reader stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> currentPage = integerAdapter.fromJson(reader)
                // An explicit JSON null for "data" fails here at once. An absent key is caught
                // only after endObject.
                1 -> listPhotoModel = photoModelListAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("listPhotoModel", "data", reader)
                2 -> firstPageUrl = nullableStringAdapter.fromJson(reader)
                3 -> from = integerAdapter.fromJson(reader)
                4 -> lastPage = integerAdapter.fromJson(reader)
                5 -> lastPageUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lastPageUrl", "last_page_url", reader)
                6 -> links = linkListAdapter.fromJson(reader)
                7 -> nextPageUrl = nullableStringAdapter.fromJson(reader)
                8 -> path = nullableStringAdapter.fromJson(reader)
                9 -> perPage = integerAdapter.fromJson(reader)
                10 -> prevPageUrl = nullableStringAdapter.fromJson(reader)
                11 -> to = integerAdapter.fromJson(reader)
                12 -> total = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the check has to wait until the
        // whole object has been read.
        if (listPhotoModel == null) {
            throw Util.missingProperty("listPhotoModel", "data", reader)
        }
        if (lastPageUrl == null) {
            throw Util.missingProperty("lastPageUrl", "last_page_url", reader)
        }
        return WallpaperModel(
            currentPage,
            listPhotoModel,
            firstPageUrl,
            from,
            lastPage,
            lastPageUrl,
            links,
            nextPageUrl,
            path,
            perPage,
            prevPageUrl,
            to,
            total)
    }

    /**
     * A null model is refused rather than written as JSON null; callers that need null support
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: WallpaperModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields are still named here, and whether they appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("current_page")
        integerAdapter.toJson(writer, value.currentPage)
        writer.name("data")
        photoModelListAdapter.toJson(writer, value.listPhotoModel)
        writer.name("first_page_url")
        nullableStringAdapter.toJson(writer, value.firstPageUrl)
        writer.name("from")
        integerAdapter.toJson(writer, value.from)
        writer.name("last_page")
        integerAdapter.toJson(writer, value.lastPage)
        writer.name("last_page_url")
        stringAdapter.toJson(writer, value.lastPageUrl)
        writer.name("links")
        linkListAdapter.toJson(writer, value.links)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, value.nextPageUrl)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.name("per_page")
        integerAdapter.toJson(writer, value.perPage)
        writer.name("prev_page_url")
        nullableStringAdapter.toJson(writer, value.prevPageUrl)
        writer.name("to")
        integerAdapter.toJson(writer, value.to)
        writer.name("total")
        integerAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
