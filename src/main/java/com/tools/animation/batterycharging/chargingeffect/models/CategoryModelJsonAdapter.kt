/*
 * Reads and writes CategoryModel as JSON while keeping the default values of its optional
 * properties. fromJson records in a bit mask which optional keys it saw. If all of them were
 * present, it calls the primary constructor directly. Otherwise it reflectively calls the
 * constructor variant that takes a mask and a DefaultConstructorMarker, so unseen properties take
 * their declared defaults. That constructor is looked up once and cached in constructorRef. toJson
 * writes all seven keys in a fixed order.
 */
package com.tools.animation.batterycharging.chargingeffect.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryModelJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryModel>() {
    val options: JsonReader.Options = JsonReader.Options.of("created_at", "id", "name", "preview", "sort", "updated_at", "isCheck")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdAt")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sort")
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCheck")
    /**
     * Volatile, so a constructor stored by one thread is seen by the others; two threads that race
     * here may each look it up and store it.
     */
    @Volatile
    var constructorRef: Constructor<CategoryModel>? = null

    override fun fromJson(reader: JsonReader): CategoryModel {
        reader.beginObject()
        // A cleared bit marks a constructor parameter read from JSON; set bits fall back to the default value
        var mask: Int = -1
        var id: Int? = null
        var createdAt: String? = null
        var name: String? = null
        var preview: String? = null
        var sort: Int? = null
        var updatedAt: String? = null
        var isCheck: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    // Bit positions follow parameter positions: createdAt is parameter 0, so it
                    // clears bit value 1; id is parameter 1 and has no default, so bit value 2 is
                    // never cleared.
                    mask = mask and 1.inv()
                }
                1 -> {
                    // id clears no bit because it has no default; an explicit null fails here,
                    // while an absent id fails after the loop.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    preview = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    sort = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    // Presence, not value, clears the bit: "isCheck": null stores null, whereas an
                    // absent key leaves the bit set and yields the default false.
                    isCheck = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -126 means every optional parameter was present, so no defaults are needed
        return if (mask == -126) {
            // With no defaults needed, the primary constructor is called directly and reflection
            // is avoided.
            CategoryModel(
                    createdAt = createdAt,
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name,
                    preview = preview,
                    sort = sort,
                    updatedAt = updatedAt,
                    isCheck = isCheck
            )
        } else {
            // These parameter types must match the declaration exactly: the seven properties, then
            // an int for the mask, then the marker type. For {"id":5,"name":"A"} the mask is -1
            // with bit 4 cleared, which is -5, so createdAt, preview, sort and updatedAt become
            // null and isCheck becomes false.
            val localConstructor: Constructor<CategoryModel> =
                    this.constructorRef ?: CategoryModel::class.java.getDeclaredConstructor(String::class.java,
                            Integer.TYPE, String::class.java, String::class.java, Int::class.javaObjectType,
                            String::class.java, Boolean::class.javaObjectType, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null fills the marker slot. The id check is repeated here because this
            // branch also needs a non-null id.
            localConstructor.newInstance(createdAt, id ?: throw Util.missingProperty("id", "id", reader), name,
                    preview, sort, updatedAt, isCheck, mask, null)
        }
    }

    /**
     * isCheck is written under its property name as well, so a model written out and read back
     * keeps its flag.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("preview")
        stringAdapter.toJson(writer, value_.preview)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("isCheck")
        nullableBooleanAdapter.toJson(writer, value_.isCheck)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryModel)"
    }
}
