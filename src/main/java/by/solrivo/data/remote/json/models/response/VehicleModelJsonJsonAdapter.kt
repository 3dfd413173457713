/*
 * Converts VehicleModelJson to and from JSON with Moshi. fromJson reads keys in any order into
 * nullable locals, handing each value to a per-type adapter obtained from the Moshi instance at
 * construction. It then builds the object through a reflectively found constructor that also
 * handles defaults, cached in constructorRef. toJson writes the seventeen keys in one fixed order.
 * Required fields are checked twice: for an explicit null while reading, and for absence after the
 * object ends.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleModelJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleModelJson>() {
  /**
   * The position of each name here is the number selectName returns, so this order must match the
   * when branches below; for example, "price" is at index 13 and is handled by branch 13.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("estimatedDistanceKm", "areaId",
      "id", "lat", "lng", "mac", "model", "online", "number", "powerInPercent", "reserved",
      "protocol", "rentError", "price", "type", "reserveStartTime", "reserveEndTime")

  /**
   * One adapter per Kotlin type is shared by every field of that type: this one also reads areaId
   * and powerInPercent, and the field name passed is only the first field that uses it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "estimatedDistanceKm")

  /**
   * Primitive int type, because id is a non-null Int in the data class.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mac")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "model")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "online")

  private val nullableApiErrorModelJsonAdapter: JsonAdapter<ApiErrorModelJson?> =
      moshi.adapter(ApiErrorModelJson::class.java, emptySet(), "rentError")

  private val priceModelJsonAdapter: JsonAdapter<PriceModelJson> =
      moshi.adapter(PriceModelJson::class.java, emptySet(), "price")

  @Volatile
  private var constructorRef: Constructor<VehicleModelJson>? = null

  override fun toString(): String = "GeneratedJsonAdapter(VehicleModelJson)"

  override fun fromJson(reader: JsonReader): VehicleModelJson {
    reader.beginObject()
    // A set bit tells the constructor to use that parameter's default. Bit 0 belongs to
    // estimatedDistanceKm. If the key is absent, mask0 stays -1, bit 0 is set and the default null
    // is used; if the key is read, mask0 becomes -2 and the value read is used.
    var mask0: Int = -1
    // Every local is nullable so that a key that never appeared can be detected after the loop.
    var estimatedDistanceKm: Int? = null
    var areaId: Int? = null
    var id: Int? = null
    var lat: Double? = null
    var lng: Double? = null
    var mac: String? = null
    var model: String? = null
    var online: Boolean? = null
    var number: String? = null
    var powerInPercent: Int? = null
    var reserved: Boolean? = null
    var protocol: String? = null
    var rentError: ApiErrorModelJson? = null
    var price: PriceModelJson? = null
    var type: String? = null
    var reserveStartTime: String? = null
    var reserveEndTime: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          estimatedDistanceKm = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as a
          // supplied value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> areaId = nullableIntAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails here with unexpectedNull. A key that is
        // missing altogether is reported only after endObject, through missingProperty.
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> lat = nullableDoubleAdapter.fromJson(reader)
        4 -> lng = nullableDoubleAdapter.fromJson(reader)
        5 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
        6 -> model = nullableStringAdapter.fromJson(reader)
        7 -> online = nullableBooleanAdapter.fromJson(reader)
        8 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        9 -> powerInPercent = nullableIntAdapter.fromJson(reader)
        10 -> reserved = nullableBooleanAdapter.fromJson(reader)
        11 -> protocol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protocol",
            "protocol", reader)
        12 -> rentError = nullableApiErrorModelJsonAdapter.fromJson(reader)
        13 -> price = priceModelJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "price", reader)
        14 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        15 -> reserveStartTime = nullableStringAdapter.fromJson(reader)
        16 -> reserveEndTime = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, including nested objects or arrays, are skipped, so
          // extra keys in a response do not make decoding fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types are the data class's seventeen parameters in declaration order, followed
    // by an Int bitmask and DEFAULT_CONSTRUCTOR_MARKER. This is the shape of the constructor
    // Kotlin adds for classes with default values. id uses the primitive int so that the lookup
    // matches the non-null Int parameter.
    val localConstructor: Constructor<VehicleModelJson> = this.constructorRef ?:
        VehicleModelJson::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Double::class.javaObjectType,
        Double::class.javaObjectType, String::class.java, String::class.java,
        Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
        Boolean::class.javaObjectType, String::class.java, ApiErrorModelJson::class.java,
        PriceModelJson::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        }
    // Arguments follow declaration order, then mask0, then null in the marker slot. Each required
    // value that is still null here was never read, so missingProperty is thrown before the
    // instance is built.
    return localConstructor.newInstance(
        estimatedDistanceKm,
        areaId,
        id ?: throw Util.missingProperty("id", "id", reader),
        lat,
        lng,
        mac ?: throw Util.missingProperty("mac", "mac", reader),
        model,
        online,
        number ?: throw Util.missingProperty("number", "number", reader),
        powerInPercent,
        reserved,
        protocol ?: throw Util.missingProperty("protocol", "protocol", reader),
        rentError,
        price ?: throw Util.missingProperty("price", "price", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        reserveStartTime,
        reserveEndTime,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: VehicleModelJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those whose value is null. Whether a null pair actually
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("estimatedDistanceKm")
    nullableIntAdapter.toJson(writer, value.estimatedDistanceKm)
    writer.name("areaId")
    nullableIntAdapter.toJson(writer, value.areaId)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    nullableDoubleAdapter.toJson(writer, value.lng)
    writer.name("mac")
    stringAdapter.toJson(writer, value.mac)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value.model)
    writer.name("online")
    nullableBooleanAdapter.toJson(writer, value.online)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("powerInPercent")
    nullableIntAdapter.toJson(writer, value.powerInPercent)
    writer.name("reserved")
    nullableBooleanAdapter.toJson(writer, value.reserved)
    writer.name("protocol")
    stringAdapter.toJson(writer, value.protocol)
    writer.name("rentError")
    nullableApiErrorModelJsonAdapter.toJson(writer, value.rentError)
    writer.name("price")
    priceModelJsonAdapter.toJson(writer, value.price)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("reserveStartTime")
    nullableStringAdapter.toJson(writer, value.reserveStartTime)
    writer.name("reserveEndTime")
    nullableStringAdapter.toJson(writer, value.reserveEndTime)
    writer.endObject()
  }
}
