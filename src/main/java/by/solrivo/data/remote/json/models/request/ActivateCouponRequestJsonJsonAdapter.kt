/*
 * Moshi adapter that converts ActivateCouponRequestJson to and from a JSON object with one string
 * field, code. fromJson scans the object's names, hands the value of code to Moshi's String
 * adapter, skips everything else and then builds the data class. toJson writes that single field
 * and accepts only a non-null value.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActivateCouponRequestJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivateCouponRequestJson>() {
    private val options: Options = Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    public override fun fromJson(reader: JsonReader): ActivateCouponRequestJson {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for code and -1 for any other name. The -1 branch discards that
            // name and its value, so extra fields are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null fails inside the loop, while an absent key fails here. With duplicate
        // keys the last value wins.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        return ActivateCouponRequestJson(
            code = code
        )
    }

    public override fun toJson(writer: JsonWriter, value: ActivateCouponRequestJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ActivateCouponRequestJson").append(')') }
}
