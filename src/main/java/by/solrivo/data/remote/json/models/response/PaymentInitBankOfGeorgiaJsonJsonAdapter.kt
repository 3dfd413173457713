/*
 * Converts the three-URL Bank of Georgia payment-init response between JSON and
 * PaymentInitBankOfGeorgiaJson, in both directions. fromJson walks the object's keys once,
 * matching each against options by index and routing matched values through the one shared
 * stringAdapter. toJson writes the same three keys back in a fixed order. Each of the three
 * properties is required and non-null on both paths.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [PaymentInitBankOfGeorgiaJson], generated from its `@JsonClass` annotation.
 */
@Suppress("Unused")
public class PaymentInitBankOfGeorgiaJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentInitBankOfGeorgiaJson>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is failUrl, 1 redirectUrl, 2
   * successUrl. Reordering this list without the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("failUrl", "redirectUrl",
      "successUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "failUrl")

  override fun fromJson(reader: JsonReader): PaymentInitBankOfGeorgiaJson {
    reader.beginObject()
    var failUrl: String? = null
    var redirectUrl: String? = null
    var successUrl: String? = null
    loop@while (reader.hasNext()) {
      // Example: for {"failUrl":"a","x":1,"redirectUrl":"b"}, x selects -1 and is skipped, but
      // successUrl stays null, so the build below throws a missing-property error. A repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        // failUrl
        0 ->  {
          failUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failUrl",
              "failUrl", reader)
          continue
        }
        // redirectUrl
        1 ->  {
          redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl",
              "redirectUrl", reader)
          continue
        }
        // successUrl
        2 ->  {
          successUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successUrl",
              "successUrl", reader)
          continue
        }
      }
    }
    reader.endObject()
    return PaymentInitBankOfGeorgiaJson(
        failUrl = failUrl ?: throw Util.missingProperty("failUrl", "failUrl", reader),
        redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl",
            reader),
        successUrl = successUrl ?: throw Util.missingProperty("successUrl", "successUrl", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentInitBankOfGeorgiaJson?) {

    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("failUrl")
    stringAdapter.toJson(writer, value_.failUrl)
    writer.name("redirectUrl")
    stringAdapter.toJson(writer, value_.redirectUrl)
    writer.name("successUrl")
    stringAdapter.toJson(writer, value_.successUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString {
  append("GeneratedJsonAdapter(PaymentInitBankOfGeorgiaJson)")
	}
}
