/*
 * Reads and writes RechargeItemJson as a JSON object through Moshi's streaming API. One Float
 * adapter serves both amount and bonusAmount, and a String adapter serves currency; each is
 * fetched once from Moshi at construction. fromJson gathers fields into nullable locals in any
 * input order and skips unknown keys. It constructs the object only after endObject, so all three
 * fields must be present.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RechargeItemJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RechargeItemJson>() {
  /**
   * Positions 0, 1 and 2 map to the when branches in fromJson, so reordering these names would put
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "bonusAmount",
      "currency")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  override fun toString(): String = "GeneratedJsonAdapter(" + "RechargeItemJson" + ")"

  override fun fromJson(reader: JsonReader): RechargeItemJson {
    var amount: Float? = null
    var bonusAmount: Float? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Amounts pass through the Float adapter, so a JSON 10.5 becomes 10.5f; a literal null
        // throws unexpectedNull rather than missingProperty.
        0 -> amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> bonusAmount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonusAmount",
            "bonusAmount", reader)
        2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RechargeItemJson(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        bonusAmount = bonusAmount ?: throw Util.missingProperty("bonusAmount", "bonusAmount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RechargeItemJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always contains all three keys, since none of the properties can be null.
    writer.beginObject()
    writer.name("amount")
    floatAdapter.toJson(writer, value.amount)
    writer.name("bonusAmount")
    floatAdapter.toJson(writer, value.bonusAmount)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.endObject()
  }
}
