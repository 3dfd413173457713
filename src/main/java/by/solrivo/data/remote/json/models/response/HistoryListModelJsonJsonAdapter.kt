/*
 * Reads and writes HistoryListModelJson as a JSON object through Moshi. fromJson matches keys
 * against options, keeps each value in a local and constructs the model after endObject. currency,
 * id and totalRideCost must appear, while routeImageUrl, startTime and status start as empty
 * strings, so an absent key keeps that default. toJson emits all seven keys in a fixed order and
 * shares currencyAdapter for every non-null String field.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoryListModelJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryListModelJson>() {
    /**
     * The index of each name here is its branch number in fromJson, from 0 for currency through 6
     * for totalRideCost.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("currency", "id", "parkingImageStatus",
        "routeImageUrl", "startTime", "status", "totalRideCost")

    /**
     * Despite its name, this adapter serves all four non-null String fields: currency,
     * routeImageUrl, startTime and status.
     */
    private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "currency")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val parkingImageStatusAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "parkingImageStatus")

    private val totalRideCostAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "totalRideCost")

    override fun toString(): String = "GeneratedJsonAdapter(HistoryListModelJson)"

    override fun fromJson(reader: JsonReader): HistoryListModelJson {
        var currency: String? = null
        var id: Long? = null
        var parkingImageStatus: String? = null
        // These defaults mirror the data class. For {"currency":"EUR","id":7,"totalRideCost":1.5},
        // the result has routeImageUrl, startTime and status all equal to "".
        var routeImageUrl: String = ""
        var startTime: String = ""
        var status: String = ""
        var totalRideCost: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)

                1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                // Only parkingImageStatus accepts a JSON null, and it also stays null when the key
                // is absent.
                2 -> parkingImageStatus = parkingImageStatusAdapter.fromJson(reader)
                // An explicit null still throws even though the field has a default, because only
                // an absent key falls back to "".
                3 -> routeImageUrl = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routeImageUrl",
                        "routeImageUrl", reader)

                4 -> startTime = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                        "startTime", reader)

                5 -> status = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)

                6 -> totalRideCost = totalRideCostAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalRideCost",
                        "totalRideCost", reader)

            }
        }
        reader.endObject()
        // Any required key that was never seen leaves its local null and throws missingProperty
        // here, after the whole object has been consumed.
        return HistoryListModelJson(
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            parkingImageStatus = parkingImageStatus,
            routeImageUrl = routeImageUrl,
            startTime = startTime,
            status = status,
            totalRideCost = totalRideCost ?: throw Util.missingProperty("totalRideCost",
                    "totalRideCost", reader)

        )
    }

    override fun toJson(writer: JsonWriter, value: HistoryListModelJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("parkingImageStatus")
        parkingImageStatusAdapter.toJson(writer, value.parkingImageStatus)
        writer.name("routeImageUrl")
        // Default values are written out as well, so an empty routeImageUrl appears as "" instead
        // of being omitted.
        currencyAdapter.toJson(writer, value.routeImageUrl)
        writer.name("startTime")
        currencyAdapter.toJson(writer, value.startTime)
        writer.name("status")
        currencyAdapter.toJson(writer, value.status)
        writer.name("totalRideCost")
        totalRideCostAdapter.toJson(writer, value.totalRideCost)
        writer.endObject()
    }
}
