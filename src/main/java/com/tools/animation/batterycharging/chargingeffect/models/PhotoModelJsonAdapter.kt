/*
 * Reads and writes PhotoModel as a JSON object using Moshi's streaming reader and writer. fromJson
 * collects each key into a nullable local, then checks that every required field arrived. It then
 * builds the model through one of two constructors, chosen by whether the optional ratio key was
 * seen. toJson writes all eighteen keys in a fixed order. The Int, String and nullable String
 * delegates are fetched once from the Moshi instance and shared by every field of their type,
 * while the reflective constructor is looked up lazily and cached.
 */
package com.tools.animation.batterycharging.chargingeffect.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhotoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhotoModel>() {
    /**
     * Key positions here must match the branch numbers in fromJson, because selectName returns the
     * index of the matched key: category_id is 0, ratio is 8 and view is 17. Reordering this list
     * without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_id", "created_at",
            "description", "filename", "filesize", "id", "path", "premium", "ratio", "resolution",
            "sort", "status", "tags", "thumbnail", "trending", "type", "updated_at", "view")

    /**
     * Serves all seven Int fields, not only categoryId. A JSON null read through it returns null,
     * which fromJson turns into an unexpectedNull error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "categoryId")

    /**
     * Shared by all ten required String fields, whose null results are rejected the same way.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "createdAt")

    /**
     * Only ratio goes through this adapter, so a JSON null for ratio is accepted and stored as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "ratio")

    /**
     * Caches the defaults constructor used when ratio is absent. If two threads race, each looks
     * up an equivalent constructor and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<PhotoModel>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("PhotoModel").append(')') }

    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): PhotoModel {
        // Every field starts as null, so after the loop a null means the key never appeared.
        // Required fields are checked only then, so a missing key fails after the whole object has
        // been read.
        var categoryId: Int? = null
        var createdAt: String? = null
        var description: String? = null
        var filename: String? = null
        var filesize: Int? = null
        var id: Int? = null
        var path: String? = null
        var premium: Int? = null
        var ratio: String? = null
        var resolution: String? = null
        var sort: Int? = null
        var status: String? = null
        var tags: String? = null
        var thumbnail: String? = null
        var trending: Int? = null
        var type: String? = null
        var updatedAt: String? = null
        var view: Int? = null
        // Bitmask of constructor parameters that still need their Kotlin default. -1 sets every
        // bit, and only bit 8, which matches ratio's position among the eighteen parameters, is
        // ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key runs its branch again, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                // A present key holding JSON null fails here immediately. A missing key is instead
                // reported by missingProperty after endObject.
                0 -> categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                        "category_id", reader)
                1 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "created_at", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                3 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename",
                        "filename", reader)
                4 -> filesize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filesize",
                        "filesize", reader)
                5 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                6 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
                        reader)
                7 -> premium = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium",
                        "premium", reader)
                8 -> {
                    ratio = nullableStringAdapter.fromJson(reader)
                    // Clears bit 8 (0xfffffeff is all ones except 256) to record that ratio was
                    // given explicitly, even when its value was null.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> resolution = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("resolution", "resolution", reader)
                10 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort",
                        reader)
                11 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                12 -> tags = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
                        reader)
                13 -> thumbnail = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("thumbnail", "thumbnail", reader)
                14 -> trending = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trending",
                        "trending", reader)
                15 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                16 -> updatedAt = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("updatedAt", "updated_at", reader)
                17 -> view = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("view", "view",
                        reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // skipValue skips a nested object or array as a whole, so unknown keys of any
                // shape are tolerated.
                reader.skipValue()
            }
         }
     }
        reader.endObject()
        // Example: if the JSON contains ratio, mask0 equals 0xfffffeff and the primary constructor
        // receives ratio directly. If ratio is absent, mask0 stays -1 with bit 8 set, and the
        // other branch lets Kotlin fill ratio with its default of null.
        return if (mask0 == 0xfffffeff.toInt()) {
            PhotoModel(categoryId = categoryId ?: throw Util.missingProperty("categoryId",
                    "category_id", reader), createdAt = createdAt ?: throw
                    Util.missingProperty("createdAt", "created_at", reader), description =
                    description ?: throw Util.missingProperty("description", "description", reader), filename =
                    filename ?: throw Util.missingProperty("filename", "filename", reader), filesize =
                    filesize ?: throw Util.missingProperty("filesize", "filesize", reader), id = id ?: throw
                    Util.missingProperty("id", "id", reader), path = path ?: throw Util.missingProperty("path",
                    "path", reader), premium = premium ?: throw Util.missingProperty("premium", "premium", reader),
                    resolution = resolution ?: throw Util.missingProperty("resolution", "resolution", reader), sort =
                    sort ?: throw Util.missingProperty("sort", "sort", reader), status = status ?: throw
                    Util.missingProperty("status", "status", reader), tags = tags ?: throw
                    Util.missingProperty("tags", "tags", reader), thumbnail = thumbnail ?: throw
                    Util.missingProperty("thumbnail", "thumbnail", reader), trending = trending ?: throw
                    Util.missingProperty("trending", "trending", reader), type = type ?: throw
                    Util.missingProperty("type", "type", reader), updatedAt = updatedAt ?: throw
                    Util.missingProperty("updatedAt", "updated_at", reader), view = view ?: throw
                    Util.missingProperty("view", "view", reader), ratio = ratio)
            } else {
                // The parameter list is the eighteen property types in declaration order, followed
                // by an Int for the mask and the marker type. It must change whenever PhotoModel's
                // constructor changes, or getDeclaredConstructor throws NoSuchMethodException.
                @Suppress("UNCHECKED_CAST")
                val localConstructor: Constructor<PhotoModel> = this.constructorRef
                        ?: PhotoModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also {
                    // Stores the constructor so that later reads without ratio skip the reflective
                    // lookup.
                    this.constructorRef = it
                }
                // Arguments follow PhotoModel's parameter order. ratio is passed as null and
                // replaced by its default because its mask bit is set, and the trailing null fills
                // the marker slot. A missing required field throws while the arguments are
                // evaluated, before any instance is created.
                localConstructor.newInstance(
                        categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
                        createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                        description ?: throw Util.missingProperty("description", "description", reader),
                        filename ?: throw Util.missingProperty("filename", "filename", reader),
                        filesize ?: throw Util.missingProperty("filesize", "filesize", reader),
                        id ?: throw Util.missingProperty("id", "id", reader),
                        path ?: throw Util.missingProperty("path", "path", reader),
                        premium ?: throw Util.missingProperty("premium", "premium", reader),
                        ratio,
                        resolution ?: throw Util.missingProperty("resolution", "resolution", reader),
                        sort ?: throw Util.missingProperty("sort", "sort", reader),
                        status ?: throw Util.missingProperty("status", "status", reader),
                        tags ?: throw Util.missingProperty("tags", "tags", reader),
                        thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                        trending ?: throw Util.missingProperty("trending", "trending", reader),
                        type ?: throw Util.missingProperty("type", "type", reader),
                        updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
                        view ?: throw Util.missingProperty("view", "view", reader),
                        mask0,
                        null // DefaultConstructorMarker
        )
            }
    }

    /**
     * Writes all eighteen keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: PhotoModel?) {
        // A null model is rejected rather than written as JSON null; writing null needs the
        // nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_id")
        intAdapter.toJson(writer, value.categoryId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("filename")
        stringAdapter.toJson(writer, value.filename)
        writer.name("filesize")
        intAdapter.toJson(writer, value.filesize)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("premium")
        intAdapter.toJson(writer, value.premium)
        // ratio may be null, and the writer's own null setting decides whether the key is kept or
        // dropped. A dropped key sends fromJson down the defaults-constructor branch, which still
        // yields null.
        writer.name("ratio")
        nullableStringAdapter.toJson(writer, value.ratio)
        writer.name("resolution")
        stringAdapter.toJson(writer, value.resolution)
        writer.name("sort")
        intAdapter.toJson(writer, value.sort)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("tags")
        stringAdapter.toJson(writer, value.tags)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("trending")
        intAdapter.toJson(writer, value.trending)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("view")
        intAdapter.toJson(writer, value.view)
        writer.endObject()
    }
}
