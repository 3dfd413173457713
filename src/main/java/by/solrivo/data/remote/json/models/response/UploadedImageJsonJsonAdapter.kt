/*
 * Converts UploadedImageJson to and from a JSON object keyed id, name, originalName and path.
 * Reading walks the object once and keeps one nullable local per key, so keys may come in any
 * order, then builds the model; id, name and path must be present and non-null. Writing emits all
 * four keys in a fixed order through delegate adapters fetched once from Moshi at construction.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadedImageJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UploadedImageJson>() {
    /**
     * Positions here are the numbers selectName returns, so the branches in fromJson at 0 to 3
     * must keep this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "originalName",
            "path")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val originalNameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "originalName")

    override fun fromJson(reader: JsonReader): UploadedImageJson {
        var id: Long? = null
        var name: String? = null
        var originalName: String? = null
        var path: String? = null
        reader.beginObject()
        // A key repeated in the object overwrites the value read earlier, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                // No null check here: an explicit JSON null and an absent key both leave
                // originalName null, and the two cases cannot be told apart afterwards.
                2 -> originalName = originalNameAdapter.fromJson(reader)
                3 -> path = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UploadedImageJson(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                originalName = originalName,
                path = path ?: throw Util.missingProperty("path", "path", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UploadedImageJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("originalName")
        originalNameAdapter.toJson(writer, value.originalName)
        writer.name("path")
        nameAdapter.toJson(writer, value.path)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UploadedImageJson)"
}
