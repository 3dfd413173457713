/*
 * Reads and writes PaymentCardJson as a JSON object through Moshi. All three fields are required
 * non-null strings. fromJson collects them by options index and skips unknown keys. It throws
 * unexpectedNull for a JSON null, or missingProperty for an absent key once the object ends.
 * toJson writes cardNumber, cardType and expirationDate in that order with one shared String
 * adapter.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentCardJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCardJson>() {
    /**
     * Positions give the when indices: cardNumber 0, cardType 1, expirationDate 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber", "cardType",
        "expirationDate")

    /**
     * One adapter serves all three fields, since each is a non-null String with no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardNumber")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCardJson)"

    override fun fromJson(reader: JsonReader): PaymentCardJson {
        var cardNumber: String? = null
        var cardType: String? = null
        var expirationDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Each unrecognised key is consumed together with its value so the loop can
                    // move on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
                        "cardNumber", reader)

                1 -> cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
                        "cardType", reader)

                2 -> expirationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expirationDate", "expirationDate", reader)

            }
        }
        // Duplicate keys are accepted: a later value overwrites the earlier local before these
        // checks run.
        reader.endObject()
        return PaymentCardJson(
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber",
                    reader),
            cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
            expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
                    "expirationDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentCardJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("cardType")
        stringAdapter.toJson(writer, value.cardType)
        writer.name("expirationDate")
        stringAdapter.toJson(writer, value.expirationDate)
        writer.endObject()
    }
}
