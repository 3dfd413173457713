/*
 * Maps PaymentInitAssistJson to and from a JSON object of eight required keys: a Float amount and
 * seven strings. fromJson scans keys in any order with selectName and stores each value in a local
 * nullable variable. It rejects an explicit null at once. After endObject it builds the model and
 * fails on the first key that never appeared. toJson writes all eight keys in the table's order,
 * using one Float adapter and one String adapter shared across fields.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentInitAssistJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentInitAssistJson>() {

    /**
     * Positions 0 to 7 are the branch numbers in fromJson, so "tradeId" selects 6 and "userId" 7;
     * the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "currency",
        "paymentBaseUrl",
        "paymentMerchantId",
        "redirectFailUrl",
        "redirectSuccessUrl",
        "tradeId",
        "userId"
    )

    /**
     * Used only for amount, which is read as a non-null Float.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "amount")
    /**
     * One String adapter serves all seven string fields, although it is created with the name
     * currency.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): PaymentInitAssistJson {
        reader.beginObject()

        // Null after the loop means the key was absent; a duplicate key keeps the last value read.
        var amount: Float? = null
        var currency: String? = null
        var paymentBaseUrl: String? = null
        var paymentMerchantId: String? = null
        var redirectFailUrl: String? = null
        var redirectSuccessUrl: String? = null
        var tradeId: String? = null
        var userId: String? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Keys outside the table, such as "status", select -1; skipName and skipValue
                    // consume both the name and the value, so the next hasNext sees the following
                    // key.
                    reader.skipName(); reader.skipValue()
                }
                0 -> {
                    // An explicit {"amount": null} stops parsing here with a JsonDataException,
                    // before the missing-property checks below.
                    amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                }

                1 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                }

                2 -> {
                    paymentBaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentBaseUrl", "paymentBaseUrl", reader)
                }

                3 -> {
                    paymentMerchantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMerchantId", "paymentMerchantId", reader)
                }

                4 -> {
                    redirectFailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectFailUrl", "redirectFailUrl", reader)
                }

                5 -> {
                    redirectSuccessUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectSuccessUrl", "redirectSuccessUrl", reader)
                }

                6 -> {
                    tradeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tradeId", "tradeId", reader)
                }

                7 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
            }
        }
        // The reader leaves the whole object consumed before the model is built.
        reader.endObject()

        // Arguments are checked in this order, so JSON missing both currency and userId reports
        // currency.
        return PaymentInitAssistJson(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            paymentBaseUrl = paymentBaseUrl ?: throw Util.missingProperty("paymentBaseUrl", "paymentBaseUrl", reader),
            paymentMerchantId = paymentMerchantId ?: throw Util.missingProperty("paymentMerchantId", "paymentMerchantId", reader),
            redirectFailUrl = redirectFailUrl ?: throw Util.missingProperty("redirectFailUrl", "redirectFailUrl", reader),
            redirectSuccessUrl = redirectSuccessUrl ?: throw Util.missingProperty("redirectSuccessUrl", "redirectSuccessUrl", reader),
            tradeId = tradeId ?: throw Util.missingProperty("tradeId", "tradeId", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentInitAssistJson?) {
        if (value == null) {
            // A null model is rejected here; wrapping the adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("amount")
            floatAdapter.toJson(this, value.amount)
            name("currency")
            stringAdapter.toJson(this, value.currency)
            name("paymentBaseUrl")
            stringAdapter.toJson(this, value.paymentBaseUrl)
            name("paymentMerchantId")
            stringAdapter.toJson(this, value.paymentMerchantId)
            name("redirectFailUrl")
            stringAdapter.toJson(this, value.redirectFailUrl)
            name("redirectSuccessUrl")
            stringAdapter.toJson(this, value.redirectSuccessUrl)
            name("tradeId")
            stringAdapter.toJson(this, value.tradeId)
            name("userId")
            stringAdapter.toJson(this, value.userId)
            endObject()
        }
    }

    /**
     * Every instance returns the same fixed label.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PaymentInitAssistJson)"
}
