/*
 * Converts VehicleModelMinifiedJson objects to and from JSON with Moshi. fromJson reads the
 * object's keys once, in any order, and matches each against options by position. It sends each
 * value to the adapter for that field's type and keeps it in a local until the object ends, then
 * builds the instance. toJson writes all ten keys in one fixed order. The adapters are created
 * once in the constructor and shared by both directions and by every field of the same type.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleModelMinifiedJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleModelMinifiedJson>() {
  /**
   * selectName returns a name's position in this list, so the numbered branches in fromJson depend
   * on this exact order, and inserting a name shifts every branch after it.
   */
  val options: JsonReader.Options = JsonReader.Options.of("estimatedDistanceKm", "id", "areaId", "lat", "lng",
                                    "model", "number", "powerInPercent", "reserved", "type")

  /**
   * Uses the boxed Integer type so that JSON null can be read and written; estimatedDistanceKm,
   * areaId and powerInPercent all share this one instance.
   */
  val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "estimatedDistanceKm")

  /**
   * Bound to the primitive int type, unlike nullableIntAdapter, and used only for the required id.
   */
  val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "lat")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "model")

  /**
   * Serves both required strings, number and type, while model goes through nullableStringAdapter.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "number")

  val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "reserved")

  /**
   * A repeated key overwrites the earlier value, so the last one wins. A nullable field sent as
   * explicit null ends up the same as an absent one. Example:
   * {"id":5,"number":"A1","type":"x","extra":1} matches indices 1, 6 and 9, skips "extra" through
   * -1, and returns an instance whose seven nullable fields are null.
   */
  override fun fromJson(reader: JsonReader): VehicleModelMinifiedJson {
    var estimatedDistanceKm: Int? = null
    var id: Int? = null
    var areaId: Int? = null
    var lat: Double? = null
    var lng: Double? = null
    var model: String? = null
    var number: String? = null
    var powerInPercent: Int? = null
    var reserved: Boolean? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> estimatedDistanceKm = nullableIntAdapter.fromJson(reader)
        // An explicit null for id fails here, while a missing id key fails only at construction
        // below.
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> areaId = nullableIntAdapter.fromJson(reader)
        3 -> lat = nullableDoubleAdapter.fromJson(reader)
        4 -> lng = nullableDoubleAdapter.fromJson(reader)
        5 -> model = nullableStringAdapter.fromJson(reader)
        6 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        7 -> powerInPercent = nullableIntAdapter.fromJson(reader)
        8 -> reserved = nullableBooleanAdapter.fromJson(reader)
        9 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked only after endObject, so a missing id, number or type is
    // reported once the whole object has been consumed.
    return VehicleModelMinifiedJson(
        estimatedDistanceKm = estimatedDistanceKm,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        areaId = areaId,
        lat = lat,
        lng = lng,
        model = model,
        number = number ?: throw Util.missingProperty("number", "number", reader),
        powerInPercent = powerInPercent,
        reserved = reserved,
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null. Every field, including null ones, is passed
   * to its adapter in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: VehicleModelMinifiedJson?) {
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
    writer.name("model")
    nullableStringAdapter.toJson(writer, value.model)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("powerInPercent")
    nullableIntAdapter.toJson(writer, value.powerInPercent)
    writer.name("reserved")
    nullableBooleanAdapter.toJson(writer, value.reserved)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("VehicleModelMinifiedJson").append(')') }
}
