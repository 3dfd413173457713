/*
 * Converts a BuySubscriptionJson to and from a JSON object holding one integer, paymentMethodId,
 * using Moshi's Int adapter in both directions. Parsing stops with an error if that value is
 * absent or null, and any other key is skipped.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BuySubscriptionJsonJsonAdapter(moshi: Moshi): JsonAdapter<BuySubscriptionJson>() {
    public override fun fromJson(reader: JsonReader): BuySubscriptionJson {
      var paymentMethodId: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName returns the index of the name in options (0 for paymentMethodId), or -1 for
        // any name that is not listed, so the branch numbers must match the order of the options
        // list.
        when (reader.selectName(options)) {
          0 -> paymentMethodId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentMethodId", "paymentMethodId", reader)

          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping both the name and its value leaves the reader positioned at the next key.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return BuySubscriptionJson(
          paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId",
              "paymentMethodId", reader)
      )
    }

    public override fun toJson(writer: JsonWriter, value: BuySubscriptionJson?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("paymentMethodId")
      intAdapter.toJson(writer, value.paymentMethodId)
      writer.endObject()
    }

    public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("BuySubscriptionJson").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "paymentMethodId")
}
