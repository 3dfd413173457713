/*
 * Maps the sender object of a chat message to and from ChatMessageSenderModelJson. fromJson
 * accepts keys in any order and ignores unknown ones. It requires id and name, while avatarUrl may
 * be null or missing.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatMessageSenderModelJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessageSenderModelJson>() {
    /**
     * Index 0 is avatarUrl, 1 is id and 2 is name, matching the branches below rather than the
     * order in which the locals are declared in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatarUrl", "id",
            "name")

    private val avatarUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "avatarUrl")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    override fun fromJson(reader: JsonReader): ChatMessageSenderModelJson {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var avatarUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null and an absent avatarUrl both reach
                // the constructor as null.
                0 ->
                    avatarUrl = avatarUrlAdapter.fromJson(reader)
                1 ->
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                2 ->
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments follow the constructor's order. For example, {"id":7} with no name throws
        // a missing-property error for name.
        return ChatMessageSenderModelJson(
                avatarUrl,
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Writes avatarUrl, id and name in that order. A null sender has to be handled by a nullSafe()
     * wrapper at the call site.
     */
    override fun toJson(writer: JsonWriter, value: ChatMessageSenderModelJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatarUrl")
        avatarUrlAdapter.toJson(writer, value.avatarUrl)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * 48 is the exact built length: 21 for the prefix, plus 26 for ChatMessageSenderModelJson,
     * plus 1.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ChatMessageSenderModelJson").append(")") }
}
