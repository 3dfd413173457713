/*
 * Converts between JSON objects with the keys name, cc, code and mask and CountryCodeJson values
 * through Moshi's streaming reader and writer. fromJson stores each recognised value in a local
 * and builds the object only after the closing brace, so key order in the input does not matter.
 * name, cc and code must be present and non-null, while mask may be absent or null. toJson writes
 * all four keys in a fixed order.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryCodeJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CountryCodeJson>() {

  /**
   * Indices follow this order: selectName gives 0 for name through 3 for mask, and the when
   * branches in fromJson rely on it.
   */
  val options: JsonReader.Options = JsonReader.Options.of("name", "cc", "code", "mask")

  val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  val maskAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mask")

  override fun fromJson(reader: JsonReader): CountryCodeJson {
    reader.beginObject()

    var name: String? = null
    var cc: String? = null
    var code: String? = null
    var mask: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key missing from the options table is dropped together with its whole value, nested
          // objects included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          cc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cc", "cc", reader)
        }
        2 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        3 -> {
          // A JSON null for mask is kept as null instead of raising an error.
          mask = maskAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return CountryCodeJson(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        cc = cc ?: throw Util.missingProperty("cc", "cc", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        mask = mask
    )
  }

  override fun toJson(writer: JsonWriter, value: CountryCodeJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("cc")
    stringAdapter.toJson(writer, value.cc)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("mask")
    maskAdapter.toJson(writer, value.mask)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CountryCodeJson").append(')') }
}
