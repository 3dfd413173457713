/*
 * Converts between a JSON ride object and RideModelJson for Moshi. Each value type has a delegate
 * adapter, fetched once from the Moshi instance when this adapter is built. fromJson reads the
 * object's names once and sends each one to its delegate by its position in options. It keeps the
 * results in local variables and records in mask0 which defaultable parameters were seen. It then
 * builds the object through Kotlin's synthetic default-argument constructor, which is found by
 * reflection on first use and cached. The names in options, the when branches, the constructor's
 * parameter list and the mask bits all share one positional order.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class RideModelJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RideModelJson>() {
  @Volatile
  private var rideModelConstructor: Constructor<RideModelJson>? = null
  /**
   * selectName returns the position of a matched name in this list, so this order fixes the
   * numbers in fromJson's when branches. Inserting a name in the middle means renumbering every
   * later branch. Names not listed come back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bike",
      "calories", "carbonDioxide", "currency", "distance", "endLat", "endLng", "endTime", "gear",
      "id", "lightsOn", "orbit", "parkingImageStatus", "parkingImageUrl", "pauseEndTime",
      "pauseStartTime", "paymentDetails", "penalties", "price", "routeImageUrl", "startLat",
      "startLng", "startTime", "status", "subscription", "totalPauseDurationSec", "totalRideCost",
      "locationZoneType", "version")
  private val bikeAdapter: JsonAdapter<VehicleModelRideJson> =
      moshi.adapter(VehicleModelRideJson::class.java, emptySet(), "bike")
  private val optionalFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "calories")
  /**
   * Non-null String delegate that fromJson also uses for status and locationZoneType. At each of
   * those uses, a JSON null throws unexpectedNull.
   */
  private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "distance")
  private val optionalDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "endLat")
  /**
   * Shared by endTime, orbit, the parking and pause fields, routeImageUrl and startTime. fromJson
   * stores its result without a null check, so a JSON null leaves these fields null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endTime")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gear")
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lightsOn")
  private val paymentDetailsAdapter: JsonAdapter<PaymentDetailsModelJson> =
      moshi.adapter(PaymentDetailsModelJson::class.java, emptySet(), "paymentDetails")
  private val penaltiesAdapter: JsonAdapter<List<PenaltyModelJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PenaltyModelJson::class.java),
      emptySet(), "penalties")
  private val priceAdapter: JsonAdapter<PriceModelJson> =
      moshi.adapter(PriceModelJson::class.java, emptySet(), "price")
  /**
   * Primitive double delegate for the required startLat and startLng. endLat and endLng go through
   * optionalDoubleAdapter instead and may be null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "startLat")
  private val subscriptionAdapter: JsonAdapter<SubscriptionModelJson> =
      moshi.adapter(SubscriptionModelJson::class.java, emptySet(), "subscription")
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "totalRideCost")
  private val optionalLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "version")

  override fun fromJson(reader: JsonReader): RideModelJson {
    var bike: VehicleModelRideJson? = null
    var calories: Float? = null
    var carbonDioxide: Float? = null
    var currency: String? = null
    var distance: Int? = null
    var endLat: Double? = null
    var endLng: Double? = null
    var endTime: String? = null
    var gear: Int? = null
    var id: Int? = null
    var lightsOn: Boolean? = null
    var orbit: String? = null
    var parkingImageStatus: String? = null
    var parkingImageUrl: String? = null
    var pauseEndTime: String? = null
    var pauseStartTime: String? = null
    var paymentDetails: PaymentDetailsModelJson? = null
    var penalties: List<PenaltyModelJson>? = null
    var price: PriceModelJson? = null
    var routeImageUrl: String? = null
    var startLat: Double? = null
    var startLng: Double? = null
    var startTime: String? = null
    var status: String? = null
    var subscription: SubscriptionModelJson? = null
    var totalPauseDurationSec: Int? = null
    var totalRideCost: Float? = null
    var locationZoneType: String? = null
    var version: Long? = null
    // One bit per constructor parameter, all set at the start; a set bit tells the synthetic
    // constructor to use that parameter's declared default. Only endLat (bit 5), endLng (bit 6)
    // and price (bit 18) are cleared when their names appear. For example, a payload with endLat
    // but no endLng or price ends with mask0 = 0xffffffdf, so the constructor keeps the defaults
    // for endLng and price.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Each name is matched against options. A repeated name overwrites the earlier value, and a
      // masked field's bit stays cleared.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including any nested object or array, are
          // consumed so the reader sits at the next name.
          reader.skipValue()
        }
        // Required property: an explicit JSON null throws unexpectedNull here. An absent name is
        // caught later by missingProperty when the constructor arguments are built.
        0 -> bike = bikeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bike", "bike",
            reader)
        1 -> calories = optionalFloatAdapter.fromJson(reader)
        2 -> carbonDioxide = optionalFloatAdapter.fromJson(reader)
        3 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        4 -> distance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
            "distance", reader)
        5 -> {
          endLat = optionalDoubleAdapter.fromJson(reader)
          // Clears bit 5, the position of endLat in the constructor, so a present value, even JSON
          // null, overrides the default; -1 and 0xffffffdf gives 0xffffffdf.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          endLng = optionalDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> endTime = stringAdapter.fromJson(reader)
        8 -> gear = nullableIntAdapter.fromJson(reader)
        9 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        10 -> lightsOn = booleanAdapter.fromJson(reader)
        11 -> orbit = stringAdapter.fromJson(reader)
        12 -> parkingImageStatus = stringAdapter.fromJson(reader)
        13 -> parkingImageUrl = stringAdapter.fromJson(reader)
        14 -> pauseEndTime = stringAdapter.fromJson(reader)
        15 -> pauseStartTime = stringAdapter.fromJson(reader)
        16 -> paymentDetails = paymentDetailsAdapter.fromJson(reader)
        17 -> penalties = penaltiesAdapter.fromJson(reader)
        18 -> {
          price = priceAdapter.fromJson(reader)
          // Clears bit 18 for price, so a supplied price, including null, replaces the constructor
          // default.
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> routeImageUrl = stringAdapter.fromJson(reader)
        20 -> startLat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startLat",
            "startLat", reader)
        21 -> startLng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startLng",
            "startLng", reader)
        22 -> startTime = stringAdapter.fromJson(reader)
        23 -> status = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        24 -> subscription = subscriptionAdapter.fromJson(reader)
        25 -> totalPauseDurationSec = nullableIntAdapter.fromJson(reader)
        26 -> totalRideCost = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalRideCost", "totalRideCost", reader)
        27 -> locationZoneType = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "locationZoneType", "locationZoneType", reader)
        // Nullable Long delegate with no mask bit, so a JSON null and an absent name both reach
        // the constructor as null.
        28 -> version = optionalLongAdapter.fromJson(reader)
      }
    }
    // Consumes the closing brace after the loop, leaving the reader past this object for any
    // enclosing adapter.
    reader.endObject()
    // The parameter types must match RideModelJson's synthetic constructor exactly and in order.
    // First come the 29 properties, with primitives for the required numbers and boxed types for
    // the nullable ones, then an Int for the mask and the DefaultConstructorMarker class.
    // MutableList::class.java is java.util.List, the erased type of penalties.
    // getDeclaredConstructor throws NoSuchMethodException if any type differs.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RideModelJson> = this.rideModelConstructor ?:
        RideModelJson::class.java.getDeclaredConstructor(VehicleModelRideJson::class.java,
        Float::class.javaObjectType, Float::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Double::class.javaObjectType, Double::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, PaymentDetailsModelJson::class.java,
        MutableList::class.java, PriceModelJson::class.java, String::class.java,
        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
        String::class.java, String::class.java, SubscriptionModelJson::class.java,
        Int::class.javaObjectType, Float::class.javaPrimitiveType, String::class.java,
        Long::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.rideModelConstructor = it }
    // Arguments follow the same order as the lookup above. Any required property still null here
    // never appeared in the JSON, so it throws missingProperty. The final marker argument is null
    // because it only selects the synthetic constructor's signature.
    return localConstructor.newInstance(
        bike ?: throw Util.missingProperty("bike", "bike", reader),
        calories,
        carbonDioxide,
        currency ?: throw Util.missingProperty("currency", "currency", reader),
        distance ?: throw Util.missingProperty("distance", "distance", reader),
        endLat,
        endLng,
        endTime,
        gear,
        id ?: throw Util.missingProperty("id", "id", reader),
        lightsOn,
        orbit,
        parkingImageStatus,
        parkingImageUrl,
        pauseEndTime,
        pauseStartTime,
        paymentDetails,
        penalties,
        price,
        routeImageUrl,
        startLat ?: throw Util.missingProperty("startLat", "startLat", reader),
        startLng ?: throw Util.missingProperty("startLng", "startLng", reader),
        startTime,
        status ?: throw Util.missingProperty("status", "status", reader),
        subscription,
        totalPauseDurationSec,
        totalRideCost ?: throw Util.missingProperty("totalRideCost", "totalRideCost", reader),
        locationZoneType ?: throw Util.missingProperty("locationZoneType", "locationZoneType",
            reader),
        version,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Rejects a null value, then writes all 29 names in the same order as options, with no skipping
   * of default values. Null values are handed to the nullable delegates.
   */
  override fun toJson(writer: JsonWriter, value_: RideModelJson?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bike")
    bikeAdapter.toJson(writer, value_.bike)
    writer.name("calories")
    optionalFloatAdapter.toJson(writer, value_.calories)
    writer.name("carbonDioxide")
    optionalFloatAdapter.toJson(writer, value_.carbonDioxide)
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("distance")
    intAdapter.toJson(writer, value_.distance)
    writer.name("endLat")
    optionalDoubleAdapter.toJson(writer, value_.endLat)
    writer.name("endLng")
    optionalDoubleAdapter.toJson(writer, value_.endLng)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("gear")
    nullableIntAdapter.toJson(writer, value_.gear)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("lightsOn")
    booleanAdapter.toJson(writer, value_.lightsOn)
    writer.name("orbit")
    stringAdapter.toJson(writer, value_.orbit)
    writer.name("parkingImageStatus")
    stringAdapter.toJson(writer, value_.parkingImageStatus)
    writer.name("parkingImageUrl")
    stringAdapter.toJson(writer, value_.parkingImageUrl)
    writer.name("pauseEndTime")
    stringAdapter.toJson(writer, value_.pauseEndTime)
    writer.name("pauseStartTime")
    stringAdapter.toJson(writer, value_.pauseStartTime)
    writer.name("paymentDetails")
    paymentDetailsAdapter.toJson(writer, value_.paymentDetails)
    writer.name("penalties")
    penaltiesAdapter.toJson(writer, value_.penalties)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("routeImageUrl")
    stringAdapter.toJson(writer, value_.routeImageUrl)
    writer.name("startLat")
    doubleAdapter.toJson(writer, value_.startLat)
    writer.name("startLng")
    doubleAdapter.toJson(writer, value_.startLng)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("status")
    currencyAdapter.toJson(writer, value_.status)
    writer.name("subscription")
    subscriptionAdapter.toJson(writer, value_.subscription)
    writer.name("totalPauseDurationSec")
    nullableIntAdapter.toJson(writer, value_.totalPauseDurationSec)
    writer.name("totalRideCost")
    floatAdapter.toJson(writer, value_.totalRideCost)
    writer.name("locationZoneType")
    currencyAdapter.toJson(writer, value_.locationZoneType)
    writer.name("version")
    optionalLongAdapter.toJson(writer, value_.version)
    writer.endObject()
  }

  /**
   * Builds GeneratedJsonAdapter(RideModelJson), which is 35 characters; 42 is only the builder's
   * initial capacity.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RideModelJson").append(')') }
}
