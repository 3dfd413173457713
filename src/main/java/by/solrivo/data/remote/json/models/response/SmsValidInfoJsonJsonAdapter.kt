/*
 * Reads and writes SmsValidInfoJson for Moshi, using one Int delegate and one shared Long
 * delegate. fromJson collects the three fields into nullable locals while matching names by their
 * options index. It then calls the data class constructor directly, because no parameter has a
 * default and no mask is needed. toJson writes the three fields back in the same order.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsValidInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SmsValidInfoJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("smsCodeLength",
      "smsExpiredInSeconds", "smsRequestIntervalInSeconds")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "smsCodeLength")
  /**
   * Shared by both Long fields; a JSON null for either one throws unexpectedNull.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "smsExpiredInSeconds")

  override fun fromJson(reader: JsonReader): SmsValidInfoJson {
    var smsCodeLength: Int? = null
    var smsExpiredInSeconds: Long? = null
    var smsRequestIntervalInSeconds: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 2 follow the options order. Unknown names return -1 and are skipped together
      // with their values, and a repeated name overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> smsCodeLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCodeLength",
            "smsCodeLength", reader)
        1 -> smsExpiredInSeconds = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("smsExpiredInSeconds", "smsExpiredInSeconds", reader)
        2 -> smsRequestIntervalInSeconds = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("smsRequestIntervalInSeconds", "smsRequestIntervalInSeconds",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null here was absent from the JSON, so missingProperty throws instead of
    // building a partial object.
    return SmsValidInfoJson(
        smsCodeLength = smsCodeLength ?: throw Util.missingProperty("smsCodeLength",
            "smsCodeLength", reader),
        smsExpiredInSeconds = smsExpiredInSeconds ?: throw Util.missingProperty("smsExpiredInSeconds",
            "smsExpiredInSeconds", reader),
        smsRequestIntervalInSeconds = smsRequestIntervalInSeconds ?:
            throw Util.missingProperty("smsRequestIntervalInSeconds", "smsRequestIntervalInSeconds",
            reader)
    )
  }

  /**
   * Rejects a null value, then writes all three names in options order.
   */
  override fun toJson(writer: JsonWriter, value_: SmsValidInfoJson?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("smsCodeLength")
    intAdapter.toJson(writer, value_.smsCodeLength)
    writer.name("smsExpiredInSeconds")
    longAdapter.toJson(writer, value_.smsExpiredInSeconds)
    writer.name("smsRequestIntervalInSeconds")
    longAdapter.toJson(writer, value_.smsRequestIntervalInSeconds)
    writer.endObject()
  }

  /**
   * Builds GeneratedJsonAdapter(SmsValidInfoJson), which is 38 characters; 45 is only the initial
   * capacity.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SmsValidInfoJson").append(')') }
}
