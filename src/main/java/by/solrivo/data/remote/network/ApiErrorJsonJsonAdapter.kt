/*
 * Converts an ApiErrorJson to and from its JSON object. fromJson matches each key against the four
 * names in options. It reads timestamp, status and message through a String adapter that rejects
 * null, reads reasonCode through a second adapter that accepts null, and skips unknown keys. Once
 * the object closes, a required key that never appeared raises a missing-property error, and an
 * absent reasonCode becomes null. toJson writes the four keys in a fixed order.
 */
package by.solrivo.data.remote.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiErrorJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "status", "message",
      "reasonCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  /**
   * This is the same String type as stringAdapter, but declared nullable so that a JSON null
   * reasonCode is accepted and not thrown on.
   */
  private val reasonCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "reasonCode")

  override fun fromJson(reader: JsonReader): ApiErrorJson {
    var timestamp: String? = null
    var status: String? = null
    var message: String? = null
    var reasonCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // A missing key and an explicit null both leave reasonCode null, so the two cases look the
        // same after reading.
        3 -> reasonCode = reasonCodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run only after endObject, so for input like {"status":"500"} the error names
    // timestamp, which is the first required field still null.
    return ApiErrorJson(
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        reasonCode = reasonCode
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiErrorJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("reasonCode")
    reasonCodeAdapter.toJson(writer, value.reasonCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiErrorJson)"
}
