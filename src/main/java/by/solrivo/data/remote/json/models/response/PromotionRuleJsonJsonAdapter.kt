/*
 * Converts PromotionRuleJson to and from a JSON object by walking Moshi's streaming reader and
 * writer. The Long and String adapters are fetched once from the Moshi instance at construction
 * and reused for every field of that type. fromJson gathers each field into a nullable local, so
 * field order in the input does not matter. It builds the object only after the closing brace, so
 * all four keys must be present.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromotionRuleJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionRuleJson>() {
  /**
   * Index order here must match the when branches in fromJson: 0 id, 1 name, 2 type, 3 value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "value")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(" + "PromotionRuleJson" + ")"

  override fun fromJson(reader: JsonReader): PromotionRuleJson {
    var id: Long? = null
    var name: String? = null
    var type: String? = null
    var value_: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal JSON null for any field throws here at once, while an absent field is caught
        // after the loop by missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> value_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionRuleJson(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value_ ?: throw Util.missingProperty("value_", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PromotionRuleJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written in the fixed order id, name, type, value, whatever order they were
    // read in.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("value")
    longAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
