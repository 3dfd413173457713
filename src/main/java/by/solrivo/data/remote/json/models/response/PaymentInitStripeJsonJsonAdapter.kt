/*
 * Converts PaymentInitStripeJson to and from JSON. fromJson reads the object's keys in one pass,
 * uses options to map each name to a branch, and feeds every matched value through the single
 * stringAdapter. Only after endObject does it check that all four values arrived. toJson mirrors
 * this, writing the four keys in a fixed order through the same adapter.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [PaymentInitStripeJson], generated from its `@JsonClass` annotation.
 */
@Suppress("Unused")
public class PaymentInitStripeJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentInitStripeJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cancelUrl", "publicKey",
      "sessionId", "successUrl")

  /**
   * One String adapter serves all four fields because each is a non-null String; the null checks
   * live in fromJson, not in the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cancelUrl")

  override fun fromJson(reader: JsonReader): PaymentInitStripeJson {
    reader.beginObject()
    var cancelUrl: String? = null
    var publicKey: String? = null
    var sessionId: String? = null
    var successUrl: String? = null
    loop@while (reader.hasNext()) {
      // Branch numbers follow options: 0 cancelUrl, 1 publicKey, 2 sessionId, 3 successUrl.
      // Unknown keys give -1 and are skipped whole, including nested values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        // cancelUrl
        0 ->  {
          // A JSON null value fails here immediately with an unexpected-null error naming
          // cancelUrl, rather than waiting for the missing-property check.
          cancelUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelUrl",
              "cancelUrl", reader)
          continue
        }
        // publicKey
        1 ->  {
          publicKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey",
              "publicKey", reader)
          continue
        }
        // sessionId
        2 ->  {
          sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
              "sessionId", reader)
          continue
        }
        // successUrl
        3 ->  {
          successUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successUrl",
              "successUrl", reader)
          continue
        }
      }
    }
    reader.endObject()
    return PaymentInitStripeJson(
        cancelUrl = cancelUrl ?: throw Util.missingProperty("cancelUrl", "cancelUrl", reader),
        publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        successUrl = successUrl ?: throw Util.missingProperty("successUrl", "successUrl", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentInitStripeJson?) {

    // Writing a null object is refused outright; callers that need null output must wrap this
    // adapter with nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cancelUrl")
    stringAdapter.toJson(writer, value_.cancelUrl)
    writer.name("publicKey")
    stringAdapter.toJson(writer, value_.publicKey)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("successUrl")
    stringAdapter.toJson(writer, value_.successUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString {
  append("GeneratedJsonAdapter(PaymentInitStripeJson)")
	}
}
