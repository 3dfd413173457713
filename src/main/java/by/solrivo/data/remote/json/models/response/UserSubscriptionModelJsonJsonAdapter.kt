/*
 * Converts UserSubscriptionModelJson to and from JSON. fromJson reads the object into nullable
 * locals in whatever key order it arrives, skips unknown keys, and then builds the model,
 * requiring id, rideCountPerInterval, rideDurationSec and spent while leaving endTime and
 * startTime null when they are absent or null. toJson writes all six keys in declaration order
 * using three delegate adapters fetched once from Moshi.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSubscriptionModelJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserSubscriptionModelJson>() {
    /**
     * Index positions 0 to 5 match the when branches in fromJson; reordering this list without
     * them would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rideCountPerInterval",
            "rideDurationSec", "endTime", "startTime", "spent")

    /**
     * Reused for id, rideCountPerInterval and rideDurationSec, so a number that does not fit an
     * Int fails for any of the three.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by endTime and startTime; the times are kept as raw strings, with no date parsing
     * here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "endTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "spent")

    override fun fromJson(reader: JsonReader): UserSubscriptionModelJson {
        var id: Int? = null
        var rideCountPerInterval: Int? = null
        var rideDurationSec: Int? = null
        var endTime: String? = null
        var startTime: String? = null
        var spent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> rideCountPerInterval = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rideCountPerInterval", "rideCountPerInterval", reader)
                2 -> rideDurationSec = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rideDurationSec", "rideDurationSec", reader)
                // Unlike the other fields, there is no null check here or for startTime on the
                // next line: a JSON null simply leaves the value null, the same as an absent key.
                3 -> endTime = stringAdapter.fromJson(reader)
                4 -> startTime = stringAdapter.fromJson(reader)
                5 -> spent = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("spent", "spent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported one at a time in argument order; for an object
        // holding only spent, the error names id.
        return UserSubscriptionModelJson(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                rideCountPerInterval = rideCountPerInterval ?: throw
                        Util.missingProperty("rideCountPerInterval", "rideCountPerInterval", reader),
                rideDurationSec = rideDurationSec ?: throw Util.missingProperty("rideDurationSec",
                        "rideDurationSec", reader),
                endTime = endTime,
                startTime = startTime,
                spent = spent ?: throw Util.missingProperty("spent", "spent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserSubscriptionModelJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("rideCountPerInterval")
        intAdapter.toJson(writer, value.rideCountPerInterval)
        writer.name("rideDurationSec")
        intAdapter.toJson(writer, value.rideDurationSec)
        writer.name("endTime")
        stringAdapter.toJson(writer, value.endTime)
        writer.name("startTime")
        stringAdapter.toJson(writer, value.startTime)
        writer.name("spent")
        booleanAdapter.toJson(writer, value.spent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSubscriptionModelJson)"
}
