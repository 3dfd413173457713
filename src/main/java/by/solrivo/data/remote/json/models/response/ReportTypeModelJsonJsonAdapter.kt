/*
 * Converts between JSON objects and ReportTypeModelJson with Moshi. fromJson walks the object's
 * keys, reads id and name through shared Int and String adapters and ignores other keys. It then
 * calls the primary constructor directly, since there is no default-argument mask to pass. toJson
 * writes both keys in a fixed order.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ReportTypeModelJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ReportTypeModelJson>() {
    /**
     * Positions here match the branches in fromJson: 0 is id, 1 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
 emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ReportTypeModelJson").append(')') }

    override fun fromJson(reader: JsonReader): ReportTypeModelJson {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A JSON null for either property is rejected at once with unexpectedNull,
                    // which names the field.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent id or name throws missingProperty only after endObject, so the full object is
        // consumed first.
        return ReportTypeModelJson(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportTypeModelJson?) {
        // Null values are refused; wrap the adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
