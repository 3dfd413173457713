/*
 * Converts PayForPenaltyJson to and from a JSON object with a single integer key, paymentMethodId.
 * fromJson skips any other names and throws if the key is absent or null; toJson writes just that
 * key.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi JSON adapter for [PayForPenaltyJson].
 */
@Suppress(
    "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantExplicitType",
    "RedundantLambdaArrow",
    "ObjectLiteralToLambda",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
class PayForPenaltyJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayForPenaltyJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodId")

    /**
     * Adapter for the primitive int type; the boxed local below holds null only until the key is
     * read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "paymentMethodId")

    override fun fromJson(reader: JsonReader): PayForPenaltyJson {
        var paymentMethodId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key repeats, the last value read is kept.
                0 -> paymentMethodId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodId", "paymentMethodId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input like {"paymentMethodId": 3, "extra": 1}, the extra name is skipped and the
        // result holds 3.
        return PayForPenaltyJson(
            paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId", "paymentMethodId", reader),
        )
    }

    /**
     * Writes {"paymentMethodId": n}; a null value throws.
     */
    override fun toJson(writer: JsonWriter, value: PayForPenaltyJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethodId")
        intAdapter.toJson(writer, value.paymentMethodId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PayForPenaltyJson)"
}
