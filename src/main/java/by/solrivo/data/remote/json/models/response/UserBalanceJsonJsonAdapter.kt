/*
 * Reads and writes UserBalanceJson as a flat JSON object with six required keys. fromJson scans
 * the object into nullable locals, matching names against a prepared option list and skipping
 * unknown keys, then constructs the model, throwing when any key is absent or null. toJson writes
 * every property back in declaration order. One float adapter serves all four numeric amounts, and
 * the boolean, float and string delegates are resolved once from the Moshi instance passed to the
 * constructor.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserBalanceJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserBalanceJson>() {
    /**
     * selectName returns the index of a matched name in this list, or -1 if none matches; the when
     * branches 0 to 5 rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("autoTopUp", "autoTopUpAmount",
            "currency", "giftMoney", "minimalStartRideAmount", "money")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "autoTopUp")

    /**
     * Shared by autoTopUpAmount, giftMoney, minimalStartRideAmount and money; the name passed is
     * only the one Moshi uses when it reports a lookup failure.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "autoTopUpAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "currency")

    override fun fromJson(reader: JsonReader): UserBalanceJson {
        var autoTopUp: Boolean? = null
        var autoTopUpAmount: Float? = null
        var currency: String? = null
        var giftMoney: Float? = null
        var minimalStartRideAmount: Float? = null
        var money: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field fails right away with an unexpected-null error naming
                // the key, instead of waiting for the missing-property check below.
                0 -> autoTopUp = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("autoTopUp", "autoTopUp", reader)
                1 -> autoTopUpAmount = floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("autoTopUpAmount", "autoTopUpAmount", reader)
                2 -> currency = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currency", "currency", reader)
                3 -> giftMoney = floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("giftMoney", "giftMoney", reader)
                4 -> minimalStartRideAmount = floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("minimalStartRideAmount", "minimalStartRideAmount", reader)
                5 -> money = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money",
                        "money", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including a nested object or array, so
                    // the reader is left at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in declaration order, so for {"money": 5} the error names
        // autoTopUp, the first absent property, not every missing one.
        return UserBalanceJson(
                autoTopUp = autoTopUp ?: throw Util.missingProperty("autoTopUp", "autoTopUp",
                        reader),
                autoTopUpAmount = autoTopUpAmount ?: throw
                        Util.missingProperty("autoTopUpAmount", "autoTopUpAmount", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                giftMoney = giftMoney ?: throw Util.missingProperty("giftMoney", "giftMoney",
                        reader),
                minimalStartRideAmount = minimalStartRideAmount ?: throw
                        Util.missingProperty("minimalStartRideAmount", "minimalStartRideAmount", reader),
                money = money ?: throw Util.missingProperty("money", "money", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserBalanceJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoTopUp")
        booleanAdapter.toJson(writer, value.autoTopUp)
        writer.name("autoTopUpAmount")
        floatAdapter.toJson(writer, value.autoTopUpAmount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("giftMoney")
        floatAdapter.toJson(writer, value.giftMoney)
        writer.name("minimalStartRideAmount")
        floatAdapter.toJson(writer, value.minimalStartRideAmount)
        writer.name("money")
        floatAdapter.toJson(writer, value.money)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserBalanceJson)"
}
