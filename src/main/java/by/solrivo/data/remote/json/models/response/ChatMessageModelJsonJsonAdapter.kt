/*
 * Reads and writes ChatMessageModelJson objects through Moshi's streaming API. A shared Long
 * adapter covers chatId and id, and a shared String adapter covers created and type. fromJson
 * fills locals by key index and skips unknown keys, and only afterwards checks that every required
 * value arrived. toJson emits all seven keys in declaration order.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatMessageModelJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessageModelJson>() {
    /**
     * These positions must stay aligned with the when branches, so selectName returning 4 means
     * sender and 5 means text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chatId", "created",
            "id", "read", "sender", "text", "type")

    /**
     * This single Long adapter is reused for both chatId and id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "chatId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "created")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "read")

    /**
     * sender and text use nullable adapters and their branches have no null check, so a JSON null
     * or a missing key yields a message without a sender or text.
     */
    private val senderAdapter: JsonAdapter<ChatMessageSenderModelJson?> =
            moshi.adapter<ChatMessageSenderModelJson?>(ChatMessageSenderModelJson::class.java,
                    emptySet(), "sender")

    private val textAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "text")

    override fun fromJson(reader: JsonReader): ChatMessageModelJson {
        reader.beginObject()
        var chatId: Long? = null
        var created: String? = null
        var id: Long? = null
        var read: Boolean? = null
        var sender: ChatMessageSenderModelJson? = null
        var text: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required fields, an explicit JSON null fails at once, while an absent key
                // only fails later, at construction.
                0 ->
                    chatId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "chatId", "chatId", reader)
                1 ->
                    created = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "created", "created", reader)
                2 ->
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                3 ->
                    read = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("read", "read", reader)
                4 ->
                    sender = senderAdapter.fromJson(reader)
                5 ->
                    text = textAdapter.fromJson(reader)
                6 ->
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor arguments are checked for required values left to right, so {"chatId":1}
        // fails on created first. By this point a later duplicate key has already overwritten the
        // earlier one.
        return ChatMessageModelJson(
                chatId
                        ?: throw Util.missingProperty("chatId", "chatId", reader),
                created ?: throw Util.missingProperty("created", "created", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                read ?: throw Util.missingProperty("read", "read", reader),
                sender,
                text,
                type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * A null input throws instead of writing JSON null. sender is written through its own adapter,
     * which produces a nested object or null.
     */
    override fun toJson(writer: JsonWriter, value: ChatMessageModelJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatId")
        longAdapter.toJson(writer, value.chatId)
        writer.name("created")
        stringAdapter.toJson(writer, value.created)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("read")
        booleanAdapter.toJson(writer, value.read)
        writer.name("sender")
        senderAdapter.toJson(writer, value.sender)
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 42 is the exact result length: 21 for the prefix, plus 20 for ChatMessageModelJson, plus 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ChatMessageModelJson").append(")")
    }
}
