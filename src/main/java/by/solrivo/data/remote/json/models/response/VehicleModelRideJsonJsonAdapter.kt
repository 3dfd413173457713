/*
 * Converts VehicleModelRideJson objects to and from JSON with Moshi, following the same pattern as
 * the minified adapter but with thirteen keys. fromJson matches each key by its position in
 * options, reads the value through the adapter for its type, and collects results in locals. It
 * checks the five required fields only after the object is closed, then builds the instance.
 * toJson writes every key in a fixed order. Both directions share adapter fields that are built
 * once from the Moshi instance passed in.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleModelRideJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleModelRideJson>() {
  /**
   * Positions here drive the branch numbers in fromJson, and they differ from the minified
   * adapter. For example, "mac" takes index 5, which moves "model" to 6 and "type" to 12.
   */
  val options: JsonReader.Options = JsonReader.Options.of("estimatedDistanceKm", "id", "areaId", "lat", "lng", "mac",
                                    "model", "number", "online", "protocol", "powerInPercent",
      "reserved", "type")

  val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "estimatedDistanceKm")

  val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "lat")

  /**
   * One instance handles all four required strings: mac, number, protocol and type.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "mac")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "model")

  /**
   * Handles both optional flags, online and reserved, with JSON null allowed.
   */
  val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "online")

  /**
   * Later duplicates replace earlier values, and explicit nulls on optional keys leave them null.
   * Example: {"id":7,"mac":"m","number":"n","protocol":"p","type":"t"} fills indices 1, 5, 7, 9
   * and 12, and leaves the other eight properties null.
   */
  override fun fromJson(reader: JsonReader): VehicleModelRideJson {
    var estimatedDistanceKm: Int? = null
    var id: Int? = null
    var areaId: Int? = null
    var lat: Double? = null
    var lng: Double? = null
    var mac: String? = null
    var model: String? = null
    var number: String? = null
    var online: Boolean? = null
    var protocol: String? = null
    var powerInPercent: Int? = null
    var reserved: Boolean? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> estimatedDistanceKm = nullableIntAdapter.fromJson(reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> areaId = nullableIntAdapter.fromJson(reader)
        3 -> lat = nullableDoubleAdapter.fromJson(reader)
        4 -> lng = nullableDoubleAdapter.fromJson(reader)
        // An explicit null for mac throws immediately. The same rule applies to id, number,
        // protocol and type in their branches.
        5 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
        6 -> model = nullableStringAdapter.fromJson(reader)
        7 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        8 -> online = nullableBooleanAdapter.fromJson(reader)
        9 -> protocol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protocol",
            "protocol", reader)
        10 -> powerInPercent = nullableIntAdapter.fromJson(reader)
        11 -> reserved = nullableBooleanAdapter.fromJson(reader)
        12 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the reader would still sit on it when the loop
          // asks for the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here through missingProperty. For example, an object without
    // "protocol" throws even when every other required key is present.
    return VehicleModelRideJson(
        estimatedDistanceKm = estimatedDistanceKm,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        areaId = areaId,
        lat = lat,
        lng = lng,
        mac = mac ?: throw Util.missingProperty("mac", "mac", reader),
        model = model,
        number = number ?: throw Util.missingProperty("number", "number", reader),
        online = online,
        protocol = protocol ?: throw Util.missingProperty("protocol", "protocol", reader),
        powerInPercent = powerInPercent,
        reserved = reserved,
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * Throws on a null value rather than writing JSON null. Optional properties that are null are
   * still passed to their nullable adapters in options order.
   */
  override fun toJson(writer: JsonWriter, value: VehicleModelRideJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("estimatedDistanceKm")
    nullableIntAdapter.toJson(writer, value.estimatedDistanceKm)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("areaId")
    nullableIntAdapter.toJson(writer, value.areaId)
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    nullableDoubleAdapter.toJson(writer, value.lng)
    writer.name("mac")
    stringAdapter.toJson(writer, value.mac)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value.model)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("online")
    nullableBooleanAdapter.toJson(writer, value.online)
    writer.name("protocol")
    stringAdapter.toJson(writer, value.protocol)
    writer.name("powerInPercent")
    nullableIntAdapter.toJson(writer, value.powerInPercent)
    writer.name("reserved")
    nullableBooleanAdapter.toJson(writer, value.reserved)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * Only labels the adapter in logs and debugging output; it plays no part in reading or writing.
   */
  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("VehicleModelRideJson").append(')') }
}
