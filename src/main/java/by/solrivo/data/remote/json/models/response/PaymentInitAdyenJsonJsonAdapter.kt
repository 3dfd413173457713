/*
 * Reads and writes PaymentInitAdyenJson as a JSON object with two required string keys. fromJson
 * accepts the keys in any order, skips unknown ones, and builds the object only when both are
 * present. toJson always writes url before resultUrl.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentInitAdyenJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentInitAdyenJson>() {

    /**
     * Index 0 is url and index 1 is resultUrl, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "resultUrl"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): PaymentInitAdyenJson {
        reader.beginObject()

        var url: String? = null
        var resultUrl: String? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // For {"url":"a","resultUrl":"b","id":7}, the id key selects -1 and its value
                    // 7 is skipped.
                    reader.skipName(); reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }

                1 -> {
                    resultUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultUrl", "resultUrl", reader)
                }
            }
        }
        reader.endObject()

        // An object lacking resultUrl arrives here with it null and fails with a missing-property
        // error.
        return PaymentInitAdyenJson(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            resultUrl = resultUrl ?: throw Util.missingProperty("resultUrl", "resultUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentInitAdyenJson?) {
        // Writing a null model requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("url")
            stringAdapter.toJson(this, value.url)
            name("resultUrl")
            stringAdapter.toJson(this, value.resultUrl)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentInitAdyenJson)"
}
