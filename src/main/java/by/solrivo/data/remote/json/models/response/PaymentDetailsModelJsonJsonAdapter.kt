/*
 * Converts between JSON objects and PaymentDetailsModelJson using Moshi's streaming reader and
 * writer. fromJson matches each key against the options table and keeps values in local nullable
 * variables until the object closes. It then checks that every required value arrived. toJson
 * writes the six keys back in one fixed order. Five values are required Floats; subscriptionCost
 * alone may be null or absent.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentDetailsModelJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDetailsModelJson>() {

    /**
     * Key order fixes the indexes that selectName returns and the when branches test, so
     * reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "debitBalance",
        "debitCash",
        "debitGiftAmount",
        "subscriptionCost",
        "totalPauseCost",
        "unlockPrice"
    )

    /**
     * One instance serves all five required Float values, not only debitBalance.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "debitBalance")
    /**
     * The boxed Float type lets subscriptionCost be read and written as JSON null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "subscriptionCost")

    override fun fromJson(reader: JsonReader): PaymentDetailsModelJson {
        reader.beginObject()

        // Each slot starts null, so null after the loop means the key never appeared; a repeated
        // key overwrites the earlier value.
        var debitBalance: Float? = null
        var debitCash: Float? = null
        var debitGiftAmount: Float? = null
        var subscriptionCost: Float? = null
        var totalPauseCost: Float? = null
        var unlockPrice: Float? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName(); reader.skipValue()
                }
                0 -> {
                    // A null from the adapter becomes a JsonDataException naming the property and
                    // the reader's path.
                    debitBalance = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("debitBalance", "debitBalance", reader)
                }

                1 -> {
                    debitCash = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("debitCash", "debitCash", reader)
                }

                2 -> {
                    debitGiftAmount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("debitGiftAmount", "debitGiftAmount", reader)
                }

                3 -> {
                    // There is no null check here, so {"subscriptionCost": null} and a missing key
                    // both leave this null.
                    subscriptionCost = nullableFloatAdapter.fromJson(reader)
                }

                4 -> {
                    totalPauseCost = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPauseCost", "totalPauseCost", reader)
                }

                5 -> {
                    unlockPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unlockPrice", "unlockPrice", reader)
                }
            }
        }
        reader.endObject()

        // Missing keys are reported only here, one at a time in argument order; input holding only
        // debitCash fails on debitBalance first.
        return PaymentDetailsModelJson(
            debitBalance = debitBalance ?: throw Util.missingProperty("debitBalance", "debitBalance", reader),
            debitCash = debitCash ?: throw Util.missingProperty("debitCash", "debitCash", reader),
            debitGiftAmount = debitGiftAmount ?: throw Util.missingProperty("debitGiftAmount", "debitGiftAmount", reader),
            subscriptionCost = subscriptionCost,
            totalPauseCost = totalPauseCost ?: throw Util.missingProperty("totalPauseCost", "totalPauseCost", reader),
            unlockPrice = unlockPrice ?: throw Util.missingProperty("unlockPrice", "unlockPrice", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentDetailsModelJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("debitBalance")
            floatAdapter.toJson(this, value.debitBalance)
            name("debitCash")
            floatAdapter.toJson(this, value.debitCash)
            name("debitGiftAmount")
            floatAdapter.toJson(this, value.debitGiftAmount)
            name("subscriptionCost")
            // A null subscriptionCost is written as JSON null, which the writer drops together
            // with its name unless serializeNulls is on.
            nullableFloatAdapter.toJson(this, value.subscriptionCost)
            name("totalPauseCost")
            floatAdapter.toJson(this, value.totalPauseCost)
            name("unlockPrice")
            floatAdapter.toJson(this, value.unlockPrice)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentDetailsModelJson)"
}
