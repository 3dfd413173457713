/*
 * Converts SubscriptionModelJson to and from JSON key by key, using per-type adapters fetched once
 * from the Moshi instance at construction. fromJson matches each incoming key by index against the
 * options list and keeps its value in a nullable local. After the object closes, it checks that
 * every required property was seen and only then builds the model. toJson writes all sixteen keys
 * in one fixed order. The names in options, the numbered when branches and the toJson sequence
 * must change together.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionModelJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionModelJson>() {

    /**
     * Each name's position is the index selectName returns in fromJson: "cityId" gives 0 and
     * "durationInDays" gives 15. Reordering this list without renumbering the when branches would
     * put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cityId",
        "cityName",
        "description",
        "endTime",
        "id",
        "price",
        "currency",
        "rideCountPerInterval",
        "rideDurationSec",
        "title",
        "userSubscription",
        "vehicleType",
        "type",
        "intervalUnit",
        "durationBetweenRides",
        "durationInDays")

    /**
     * One adapter serves all six Int properties, and stringAdapter below serves the seven non-null
     * String ones.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "cityId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cityName")

    /**
     * Uses the same String lookup as stringAdapter but is typed String?, so fromJson can leave
     * endTime null without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "endTime")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "price")

    /**
     * userSubscription is the other optional property: whatever this adapter returns, null
     * included, is stored unchanged.
     */
    private val userSubscriptionAdapter: JsonAdapter<UserSubscriptionModelJson?> =
        moshi.adapter(UserSubscriptionModelJson::class.java, emptySet(), "userSubscription")

    /**
     * A null root object is refused with NullPointerException rather than written as JSON null.
     * Each property is written as a name followed by its adapter's value, all between beginObject
     * and endObject.
     */
    override fun toJson(writer: JsonWriter, value: SubscriptionModelJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cityId")
        intAdapter.toJson(writer, value.cityId)
        writer.name("cityName")
        stringAdapter.toJson(writer, value.cityName)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("price")
        floatAdapter.toJson(writer, value.price)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("rideCountPerInterval")
        intAdapter.toJson(writer, value.rideCountPerInterval)
        writer.name("rideDurationSec")
        intAdapter.toJson(writer, value.rideDurationSec)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("userSubscription")
        userSubscriptionAdapter.toJson(writer, value.userSubscription)
        writer.name("vehicleType")
        stringAdapter.toJson(writer, value.vehicleType)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("intervalUnit")
        stringAdapter.toJson(writer, value.intervalUnit)
        writer.name("durationBetweenRides")
        intAdapter.toJson(writer, value.durationBetweenRides)
        writer.name("durationInDays")
        intAdapter.toJson(writer, value.durationInDays)
        writer.endObject()
    }

    /**
     * Locals start as null, so a null after the loop means the key never appeared. Duplicate keys
     * are not rejected: a later occurrence overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): SubscriptionModelJson {
        var cityId: Int? = null
        var cityName: String? = null
        var description: String? = null
        var endTime: String? = null
        var id: Int? = null
        var price: Float? = null
        var currency: String? = null
        var rideCountPerInterval: Int? = null
        var rideDurationSec: Int? = null
        var title: String? = null
        var userSubscription: UserSubscriptionModelJson? = null
        var vehicleType: String? = null
        var type: String? = null
        var intervalUnit: String? = null
        var durationBetweenRides: Int? = null
        var durationInDays: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, "price" gives 5 and is read by floatAdapter. On every required branch,
            // the elvis throws unexpectedNull when the adapter returns null for that value.
            when (reader.selectName(options)) {
                0 -> cityId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cityId", "cityId", reader)
                1 -> cityName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cityName", "cityName", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                // endTime here and userSubscription in branch 10 accept null without complaint.
                3 -> endTime = nullableStringAdapter.fromJson(reader)
                4 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                5 -> price = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                6 -> currency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                7 -> rideCountPerInterval = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rideCountPerInterval", "rideCountPerInterval",
                        reader)
                8 -> rideDurationSec = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rideDurationSec", "rideDurationSec", reader)
                9 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                10 -> userSubscription = userSubscriptionAdapter.fromJson(reader)
                11 -> vehicleType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vehicleType", "vehicleType", reader)
                12 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                13 -> intervalUnit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("intervalUnit", "intervalUnit", reader)
                14 -> durationBetweenRides = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("durationBetweenRides", "durationBetweenRides",
                        reader)
                15 -> durationInDays = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("durationInDays", "durationInDays", reader)
                -1 -> {
                    // Keys not in options are consumed together with their values, so extra fields
                    // in the input are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object here leaves the reader positioned after it, ready for whatever
        // encloses this object.
        reader.endObject()

        // Presence checks run only after the whole object is consumed, and the first missing key
        // in this order is the one reported. For example, an object lacking both id and title
        // fails on id. endTime and userSubscription are not checked and become null when absent.
        if (cityId == null) throw Util.missingProperty("cityId", "cityId", reader)
        if (cityName == null) throw Util.missingProperty("cityName", "cityName", reader)
        if (description == null) throw Util.missingProperty("description", "description", reader)
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (price == null) throw Util.missingProperty("price", "price", reader)
        if (currency == null) throw Util.missingProperty("currency", "currency", reader)
        if (rideCountPerInterval == null) throw Util.missingProperty("rideCountPerInterval",
            "rideCountPerInterval", reader)
        if (rideDurationSec == null) throw Util.missingProperty("rideDurationSec",
            "rideDurationSec", reader)
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (vehicleType == null) throw Util.missingProperty("vehicleType", "vehicleType", reader)
        if (type == null) throw Util.missingProperty("type", "type", reader)
        if (intervalUnit == null) throw Util.missingProperty("intervalUnit", "intervalUnit", reader)
        if (durationBetweenRides == null) throw Util.missingProperty("durationBetweenRides",
            "durationBetweenRides", reader)
        if (durationInDays == null) throw Util.missingProperty("durationInDays", "durationInDays",
            reader)

        // The checks above smart-cast each required local to non-null, which lets them be passed
        // straight to the constructor.
        return SubscriptionModelJson(
            cityId = cityId,
            cityName = cityName,
            description = description,
            endTime = endTime,
            id = id,
            price = price,
            currency = currency,
            rideCountPerInterval = rideCountPerInterval,
            rideDurationSec = rideDurationSec,
            title = title,
            userSubscription = userSubscription,
            vehicleType = vehicleType,
            type = type,
            intervalUnit = intervalUnit,
            durationBetweenRides = durationBetweenRides,
            durationInDays = durationInDays
        )
    }

    /**
     * Identifies this adapter when it is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionModelJson)"
}
