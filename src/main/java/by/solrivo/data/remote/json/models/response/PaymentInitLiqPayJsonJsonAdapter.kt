/*
 * Maps PaymentInitLiqPayJson to and from JSON with a single pass over the object's keys. Three
 * fields, checkoutUrl, data and signature, share stringAdapter and are enforced as present and
 * non-null. resultUrl has its own adapter and no checks, because its property is nullable. toJson
 * writes all four keys in declaration order, whatever order they arrived in.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [PaymentInitLiqPayJson], generated from its `@JsonClass` annotation.
 */
@Suppress("Unused")
public class PaymentInitLiqPayJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentInitLiqPayJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("checkoutUrl", "data", "signature",
      "resultUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "checkoutUrl")

  /**
   * Kept separate from stringAdapter so resultUrl can be read and written without the null checks
   * applied to the required fields.
   */
  private val resultUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resultUrl")

  override fun fromJson(reader: JsonReader): PaymentInitLiqPayJson {
    reader.beginObject()
    var checkoutUrl: String? = null
    var data: String? = null
    var signature: String? = null
    var resultUrl: String? = null
    loop@while (reader.hasNext()) {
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
        // data
        1 ->  {
          data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
          continue
        }
        // signature
        2 ->  {
          signature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature",
              "signature", reader)
          continue
        }
        // resultUrl
        3 ->  {
          // No null check: a JSON null here, or the key never appearing, both leave resultUrl
          // null, and the constructor below accepts that.
          resultUrl = resultUrlAdapter.fromJson(reader)
          continue
        }
      }
    }
    reader.endObject()
    // Example: {"checkoutUrl":"c","data":"d","signature":"s"} builds an object with resultUrl
    // null, while dropping signature instead throws a missing-property error.
    return PaymentInitLiqPayJson(
        checkoutUrl = checkoutUrl ?: throw Util.missingProperty("checkoutUrl", "checkoutUrl",
            reader),
        data = data ?: throw Util.missingProperty("data", "data", reader),
        signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
        resultUrl = resultUrl
        )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentInitLiqPayJson?) {

    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("checkoutUrl")
    stringAdapter.toJson(writer, value_.checkoutUrl)
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.name("resultUrl")
    // The value may be null here; it goes straight to resultUrlAdapter rather than throwing as the
    // required fields would.
    resultUrlAdapter.toJson(writer, value_.resultUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString {
  append("GeneratedJsonAdapter(PaymentInitLiqPayJson)")
	}
}
