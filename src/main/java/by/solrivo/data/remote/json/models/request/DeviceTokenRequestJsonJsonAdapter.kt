/*
 * Converts DeviceTokenRequestJson to and from a JSON object with three string keys. fromJson reads
 * the names in any order into nullable locals and skips unknown names. After the object closes, it
 * builds the model and throws if any key was absent. toJson writes the three keys in a fixed
 * order.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi JSON adapter for [DeviceTokenRequestJson].
 */
@Suppress(
    "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantExplicitType",
    "RedundantLambdaArrow",
    "ObjectLiteralToLambda",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
class DeviceTokenRequestJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceTokenRequestJson>() {
    /**
     * selectName returns the position in this list, which matches the when branches 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "deviceType", "token")

    /**
     * One String adapter serves all three fields; the last argument names the property for error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "deviceId")

    override fun fromJson(reader: JsonReader): DeviceTokenRequestJson {
        var deviceId: String? = null
        var deviceType: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key repeated in the input overwrites the earlier value. An explicit null
                // throws here, while an absent key is reported after the loop.
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                1 -> deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
                2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeviceTokenRequestJson(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
        )
    }

    /**
     * A null value throws unless the adapter is wrapped with nullSafe, as the message states.
     */
    override fun toJson(writer: JsonWriter, value: DeviceTokenRequestJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value.deviceType)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceTokenRequestJson)"
}
