/*
 * Moshi adapter for BalanceSettingsRequestJson, a JSON object with the single boolean autoTopUp.
 * fromJson reads names in any order, passes the autoTopUp value to Moshi's Boolean adapter, skips
 * unknown entries and requires the field to be present and non-null. toJson writes just that one
 * entry for a non-null value.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BalanceSettingsRequestJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<BalanceSettingsRequestJson>() {
    private val options: Options = Options.of("autoTopUp")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "autoTopUp")

    public override fun fromJson(reader: JsonReader): BalanceSettingsRequestJson {
        var autoTopUp: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is autoTopUp and -1 marks an unknown name. For example, autoTopUp true
            // followed by an extra field x yields autoTopUp = true, with x skipped.
            when (reader.selectName(options)) {
                0 -> {
                    autoTopUp = booleanAdapter.fromJson(reader)
                    if (autoTopUp == null) {
                        throw Util.unexpectedNull("autoTopUp", "autoTopUp", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only when the object ended without autoTopUp, for example an empty
        // object, which throws here.
        if (autoTopUp == null) {
            throw Util.missingProperty("autoTopUp", "autoTopUp", reader)
        }
        return BalanceSettingsRequestJson(
            autoTopUp = autoTopUp
        )
    }

    public override fun toJson(writer: JsonWriter, value: BalanceSettingsRequestJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoTopUp")
        booleanAdapter.toJson(writer, value.autoTopUp)
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("BalanceSettingsRequestJson").append(')') }
}
