/*
 * Converts ChatMessageReqJson to and from a JSON object with two required string keys, text and
 * type, using one String adapter for both. Parsing accepts the keys in any order, skips unknown
 * ones, and fails if either value is missing or null.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChatMessageReqJsonJsonAdapter(moshi: Moshi): JsonAdapter<ChatMessageReqJson>() {
    public override fun fromJson(reader: JsonReader): ChatMessageReqJson {
      var text: String? = null
      var type: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // Index 0 is text and index 1 is type, matching the order given to options.
        when (reader.selectName(options)) {
          0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)

          1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)

          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Both checks run only after the whole object has been read, so {"type":"x"} fails on the
      // missing text after the closing brace is consumed.
      return ChatMessageReqJson(
          text = text ?: throw Util.missingProperty("text", "text", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader)
      )
    }

    public override fun toJson(writer: JsonWriter, value: ChatMessageReqJson?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("text")
      stringAdapter.toJson(writer, value.text)
      writer.name("type")
      stringAdapter.toJson(writer, value.type)
      writer.endObject()
    }

    public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ChatMessageReqJson").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

    /**
     * Although it is fetched for the text property, this adapter also serves type, since both are
     * plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")
    
}
