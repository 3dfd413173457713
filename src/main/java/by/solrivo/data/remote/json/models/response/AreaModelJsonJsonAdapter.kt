/*
 * Converts between JSON objects and AreaModelJson with Moshi's streaming reader and writer. The
 * sub-adapters are looked up once from the Moshi instance at construction and then reused. One
 * String adapter serves bikeType, orbit, type and definitionType, and one Int adapter serves id
 * and vehicleCount. fromJson matches each key against a fixed name table and keeps the values in
 * locals, then builds the model, throwing if a required value is null or absent. toJson writes
 * every property back in a fixed order.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import by.solrivo.data.remote.json.models.request.LocationModelJson

class AreaModelJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AreaModelJson>() {
    /**
     * The index of each name here is the branch number selectName returns in fromJson. Reordering
     * this list without the when branches would put values into the wrong properties. Names not in
     * the list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bikeType",
            "id", "radius", "vehicleCount", "locations", "orbit", "address", "center", "type",
            "definitionType")

    private val bikeTypeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "bikeType")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null for radius reads as Kotlin null
     * instead of failing.
     */
    private val radiusAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "radius")

    private val locationsAdapter: JsonAdapter<List<LocationModelJson>> =
            moshi.adapter<List<LocationModelJson>>(Types.newParameterizedType(List::class.java,
                    LocationModelJson::class.java), emptySet(), "locations")

    private val addressAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "address")

    private val centerAdapter: JsonAdapter<LocationModelJson> =
            moshi.adapter<LocationModelJson>(LocationModelJson::class.java, emptySet(), "center")

    override fun fromJson(reader: JsonReader): AreaModelJson {
        reader.beginObject()
        var bikeType: String? = null
        var id: Int? = null
        var radius: Int? = null
        var vehicleCount: Int? = null
        var locations: List<LocationModelJson>? = null
        var orbit: String? = null
        var address: String? = null
        var center: LocationModelJson? = null
        var type: String? = null
        var definitionType: String? = null
        // A key that appears twice is read twice and the later value wins, because each branch
        // only reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    bikeType = bikeTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bikeType", "bikeType", reader)
                1 ->
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                // radius and address (branch 6) have no null check, so a JSON null or an absent
                // key leaves them null and the constructor takes them as they are.
                2 ->
                    radius = radiusAdapter.fromJson(reader)
                3 ->
                    vehicleCount = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleCount", "vehicleCount", reader)
                4 ->
                    locations = locationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locations", "locations", reader)
                5 ->
                    orbit = bikeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orbit",
                            "orbit", reader)
                6 ->
                    address = addressAdapter.fromJson(reader)
                7 ->
                    center = centerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("center", "center", reader)
                8 ->
                    type = bikeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                9 ->
                    definitionType = bikeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("definitionType",
                            "definitionType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed after its key; leaving it unread would make the
                    // next loop step fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after endObject, and the arguments are checked left
        // to right. For example, {"id":1} fails on bikeType, the first check reached.
        return AreaModelJson(
                bikeType
                        ?: throw Util.missingProperty("bikeType", "bikeType", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                radius,
                vehicleCount ?: throw Util.missingProperty("vehicleCount", "vehicleCount", reader),
                locations ?: throw Util.missingProperty("locations", "locations", reader),
                orbit ?: throw Util.missingProperty("orbit", "orbit", reader),
                address,
                center ?: throw Util.missingProperty("center", "center", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                definitionType ?: throw Util.missingProperty("definitionType",
                        "definitionType", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null, so nullable call sites need the
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: AreaModelJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bikeType")
        bikeTypeAdapter.toJson(writer, value.bikeType)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("radius")
        // A null radius goes through the nullable adapter, and whether the key then shows in the
        // output depends on the writer's serializeNulls setting.
        radiusAdapter.toJson(writer, value.radius)
        writer.name("vehicleCount")
        idAdapter.toJson(writer, value.vehicleCount)
        writer.name("locations")
        locationsAdapter.toJson(writer, value.locations)
        writer.name("orbit")
        bikeTypeAdapter.toJson(writer, value.orbit)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("center")
        centerAdapter.toJson(writer, value.center)
        writer.name("type")
        bikeTypeAdapter.toJson(writer, value.type)
        writer.name("definitionType")
        bikeTypeAdapter.toJson(writer, value.definitionType)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the text built here: 21 for the prefix with its parenthesis, 13
     * for AreaModelJson and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AreaModelJson").append(")")
    }
}
