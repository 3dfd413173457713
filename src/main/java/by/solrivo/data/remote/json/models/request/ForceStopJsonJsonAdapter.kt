/*
 * Converts ForceStopJson to and from a JSON object holding a string comment and two numbers,
 * latitude and longitude. fromJson collects each named value into a nullable local and skips names
 * it does not know. After endObject it builds the model, throwing if any of the three was never
 * seen. toJson writes all three in a fixed order.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi JSON adapter for [ForceStopJson].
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
class ForceStopJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ForceStopJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment", "latitude", "longitude")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "comment")

    /**
     * Looked up for the primitive double type and shared by latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): ForceStopJson {
        var comment: String? = null
        // The locals are boxed Double? so that null can mean "not yet read"; a primitive double
        // has no such marker.
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                // An explicit null throws at once; a repeated key overwrites the earlier value.
                1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                2 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so when several are absent the error
        // names comment before latitude.
        return ForceStopJson(
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ForceStopJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ForceStopJson)"
}
