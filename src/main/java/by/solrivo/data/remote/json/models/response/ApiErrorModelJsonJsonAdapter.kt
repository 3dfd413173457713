/*
 * Reads and writes ApiErrorModelJson, where every field is a nullable string. Because no field is
 * required or defaulted, fromJson needs neither a presence mask nor reflection. It calls the
 * primary constructor directly, and any key that is absent or null stays null. toJson writes the
 * five keys in declaration order.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiErrorModelJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorModelJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("debugMessage", "message",
      "reasonCode", "status", "timestamp")

  /**
   * One nullable string adapter serves all five fields, because they share a type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "debugMessage")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiErrorModelJson").append(')')
    }

  public override
      /**
       * The declared return type is nullable, but this body always returns a new object once the
       * reader holds a JSON object.
       */
      fun fromJson(reader: JsonReader): ApiErrorModelJson? {
    var debugMessage: String? = null
    var message: String? = null
    var reasonCode: String? = null
    var status: String? = null
    var timestamp: String? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          debugMessage = stringAdapter.fromJson(reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
        }
        2 -> {
          reasonCode = stringAdapter.fromJson(reader)
        }
        3 -> {
          status = stringAdapter.fromJson(reader)
        }
        4 -> {
          timestamp = stringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // No null checks are needed, since every constructor parameter accepts null.
    return ApiErrorModelJson(
        debugMessage = debugMessage,
        message = message,
        reasonCode = reasonCode,
        status = status,
        timestamp = timestamp
    )
  }

  /**
   * Each field goes through the nullable string adapter, so null fields are passed to the writer
   * rather than skipped here.
   */
  public override fun toJson(writer: JsonWriter, value: ApiErrorModelJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("debugMessage")
    stringAdapter.toJson(writer, value.debugMessage)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("reasonCode")
    stringAdapter.toJson(writer, value.reasonCode)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}
