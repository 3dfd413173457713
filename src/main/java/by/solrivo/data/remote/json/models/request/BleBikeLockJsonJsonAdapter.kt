/*
 * Moshi adapter for BleBikeLockJson, a JSON object with the two numeric fields runTime and
 * timestamp. fromJson accepts the names in any order, reads runTime through Moshi's Int adapter
 * and timestamp through its Long adapter, and skips unknown entries. It builds the data class only
 * when both fields were seen and neither was null. toJson writes runTime and then timestamp.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BleBikeLockJsonJsonAdapter(moshi: Moshi) : JsonAdapter<BleBikeLockJson>() {
    private val options: Options = Options.of("runTime", "timestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "runTime")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "timestamp")

    public override fun fromJson(reader: JsonReader): BleBikeLockJson {
        var runTime: Int? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order in options: 0 is runTime, 1 is timestamp, and -1 is an
            // unknown name whose value is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    runTime = intAdapter.fromJson(reader)
                    if (runTime == null) {
                        throw Util.unexpectedNull("runTime", "runTime", reader)
                    }
                }
                1 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in this order, so an object with neither field reports runTime as missing. An
        // object with only timestamp 5 also fails on runTime.
        if (runTime == null) {
            throw Util.missingProperty("runTime", "runTime", reader)
        }
        if (timestamp == null) {
            throw Util.missingProperty("timestamp", "timestamp", reader)
        }
        return BleBikeLockJson(
            runTime = runTime,
            timestamp = timestamp
        )
    }

    public override fun toJson(writer: JsonWriter, value: BleBikeLockJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output order is fixed to runTime then timestamp, whatever order they were read in.
        writer.name("runTime")
        intAdapter.toJson(writer, value.runTime)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BleBikeLockJson").append(')') }
}
