/*
 * Converts ConfirmAuthPhoneJson to and from a JSON object keyed code, industryId, phone and
 * phoneCode. fromJson matches each name against a prebuilt options table and keeps values in
 * nullable locals. When code or industryId is read, it clears that property's bit in a mask, then
 * builds the object through a reflectively looked-up constructor that takes the mask. phone and
 * phoneCode must appear with non-null values, code must be non-null when present, and industryId
 * may be null or absent. toJson writes all four keys in the same order.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi JSON adapter for [ConfirmAuthPhoneJson].
 */
class ConfirmAuthPhoneJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmAuthPhoneJson>() {

    /**
     * Filled on the first read and reused afterwards; it is volatile so other threads see the
     * found constructor, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConfirmAuthPhoneJson>? = null

    /**
     * selectName returns the position of the matched name in this list, so the when branches 0 to
     * 3 depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "industryId", "phone", "phoneCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Typed Int? so a JSON null for industryId is accepted and passed on instead of being rejected
     * with unexpectedNull.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "industryId")

    override fun fromJson(reader: JsonReader): ConfirmAuthPhoneJson {
        var code: String? = null
        var industryId: Int? = null
        var phone: String? = null
        var phoneCode: String? = null
        // Each cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    industryId = integerAdapter.fromJson(reader)
                    // Bit 1 is cleared even when the value read is null, so an explicit null is
                    // passed to the constructor rather than replaced by the model's default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // phone and phoneCode take no mask bit; if either is absent, the missingProperty
                // checks below catch it.
                2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                3 -> phoneCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneCode", "phoneCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor applies the model's default values for unset properties.
        val localConstructor: Constructor<ConfirmAuthPhoneJson> = this.constructorRef
            ?: ConfirmAuthPhoneJson::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With both code and industryId present, the mask is -1 and 0xfffffffe and 0xfffffffd,
        // which is -4; with neither present it stays -1. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            code,
            industryId,
            phone ?: throw Util.missingProperty("phone", "phone", reader),
            phoneCode ?: throw Util.missingProperty("phoneCode", "phoneCode", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfirmAuthPhoneJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("industryId")
        integerAdapter.toJson(writer, value.industryId)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("phoneCode")
        stringAdapter.toJson(writer, value.phoneCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmAuthPhoneJson)"
}
