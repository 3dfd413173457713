/*
 * Reads and writes PaymentInitFondyJson, whose two string properties, checkoutUrl and resultUrl,
 * must both be present and non-null. fromJson scans the object once, skipping unknown keys and
 * storing matched ones in local nullable variables. It builds the data class only after endObject,
 * so that an absent key can be detected. toJson emits the keys in a fixed order.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [PaymentInitFondyJson], generated from its `@JsonClass` annotation.
 */
@Suppress("Unused")
public class PaymentInitFondyJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentInitFondyJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("checkoutUrl", "resultUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "checkoutUrl")

  override fun fromJson(reader: JsonReader): PaymentInitFondyJson {
    reader.beginObject()
    var checkoutUrl: String? = null
    var resultUrl: String? = null
    loop@while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for any other key. The name and
      // value of such a key are then skipped, so unrelated server fields do not fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        // checkoutUrl
        0 ->  {
          checkoutUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutUrl",
              "checkoutUrl", reader)
          continue
        }
        // resultUrl
        1 ->  {
          resultUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultUrl",
              "resultUrl", reader)
          continue
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws a missing-property error here,
    // distinct from the explicit-null error raised inside the loop.
    return PaymentInitFondyJson(
        checkoutUrl = checkoutUrl ?: throw Util.missingProperty("checkoutUrl", "checkoutUrl",
            reader),
        resultUrl = resultUrl ?: throw Util.missingProperty("resultUrl", "resultUrl", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentInitFondyJson?) {

    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("checkoutUrl")
    stringAdapter.toJson(writer, value_.checkoutUrl)
    writer.name("resultUrl")
    stringAdapter.toJson(writer, value_.resultUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString {
  append("GeneratedJsonAdapter(PaymentInitFondyJson)")
	}
}
