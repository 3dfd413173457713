/*
 * Moshi adapter for BleBikeUnLockJson, whose JSON form is an object with one Long field,
 * timestamp. fromJson loops over the object's names, reads timestamp with Moshi's Long adapter,
 * skips anything else and fails if the field is null or absent. toJson writes only that field and
 * throws on a null value.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BleBikeUnLockJsonJsonAdapter(moshi: Moshi) : JsonAdapter<BleBikeUnLockJson>() {
    private val options: Options = Options.of("timestamp")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "timestamp")

    public override fun fromJson(reader: JsonReader): BleBikeUnLockJson {
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 means the name matched timestamp; -1 means it matched nothing in options and the
            // pair is discarded.
            when (reader.selectName(options)) {
                0 -> {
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
        // Unlike the null check in the loop, this catches an object that never contained
        // timestamp, such as an empty one.
        if (timestamp == null) {
            throw Util.missingProperty("timestamp", "timestamp", reader)
        }
        return BleBikeUnLockJson(
            timestamp = timestamp
        )
    }

    public override fun toJson(writer: JsonWriter, value: BleBikeUnLockJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BleBikeUnLockJson").append(')') }
}
