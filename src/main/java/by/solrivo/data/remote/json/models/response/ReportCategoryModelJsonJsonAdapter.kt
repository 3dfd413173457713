/*
 * Converts between JSON objects and ReportCategoryModelJson with Moshi. fromJson matches each key
 * against a fixed name table and reads its value through a per-type adapter held in a field. It
 * rejects JSON null for every property except description and types. It then builds the object
 * through a reflected constructor that also takes a bitmask of parameters to default, and caches
 * that constructor in a volatile field shared by later calls. toJson writes the nine keys in one
 * fixed order.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ReportCategoryModelJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ReportCategoryModelJson>() {
    /**
     * selectName returns a key's position in this table, so the order here must match the numbered
     * branches in fromJson; for example "id" is position 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressRequired",
 "bikeNumberRequired", "descriptionRequired", "photoRequired", "iconUrl", "id", "name",
 "description", "types")

    /**
     * One boolean adapter serves all four flag properties, and one String adapter below serves
     * both iconUrl and name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
 emptySet(), "addressRequired")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "iconUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
 emptySet(), "id")

    /**
     * Kept apart from stringAdapter because description is read and written as nullable, so it
     * alone skips the null check.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
 emptySet(), "description")

    /**
     * Reads and writes the types array as a list whose elements go through the adapter Moshi
     * resolves for ReportTypeModelJson.
     */
    private val typesAdapter: JsonAdapter<List<ReportTypeModelJson>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
 ReportTypeModelJson::class.java), emptySet(), "types")

    /**
     * Filled on the first fromJson call; concurrent first calls may each look up the constructor,
     * which only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ReportCategoryModelJson>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReportCategoryModelJson").append(')')
    }

    override fun fromJson(reader: JsonReader): ReportCategoryModelJson {
        var addressRequired: Boolean? = null
        var bikeNumberRequired: Boolean? = null
        var descriptionRequired: Boolean? = null
        var photoRequired: Boolean? = null
        var iconUrl: String? = null
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var types: List<ReportTypeModelJson>? = null
        // Starts with every bit set, telling the constructor to use the declared default for each
        // defaultable parameter; only bit 8, the types position, is ever cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the later value overwrites the earlier one.
                0 -> {
                    addressRequired = booleanAdapter.fromJson(reader)
                    if (addressRequired == null) {
                        throw Util.unexpectedNull("addressRequired", "addressRequired", reader)
                    }
                }
                1 -> {
                    bikeNumberRequired = booleanAdapter.fromJson(reader)
                    if (bikeNumberRequired == null) {
                        throw Util.unexpectedNull("bikeNumberRequired", "bikeNumberRequired",
                                                  reader)
                    }
                }
                2 -> {
                    descriptionRequired = booleanAdapter.fromJson(reader)
                    if (descriptionRequired == null) {
                        throw Util.unexpectedNull("descriptionRequired", "descriptionRequired",
                                                  reader)
                    }
                }
                3 -> {
                    photoRequired = booleanAdapter.fromJson(reader)
                    if (photoRequired == null) {
                        throw Util.unexpectedNull("photoRequired", "photoRequired", reader)
                    }
                }
                4 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                    }
                }
                5 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                6 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                // A JSON null or an absent key leaves description null, and no error is raised.
                7 -> description = descriptionAdapter.fromJson(reader)
                8 -> {
                    types = typesAdapter.fromJson(reader)
                    // clear bit 8 so the constructor does not apply the default for "types"
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list must match the nine properties in declaration order, followed by the
        // Int mask and the marker type, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<ReportCategoryModelJson> = this.constructorRef ?:
        ReportCategoryModelJson::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // Required properties are checked only here, after the whole object is consumed, so an
        // absent one throws missingProperty naming it. With types present mask0 is -257 (bit 8
        // clear) and the parsed list is used; with types absent mask0 stays -1 and the constructor
        // substitutes its default. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            addressRequired ?: throw Util.missingProperty("addressRequired", "addressRequired", reader),
            bikeNumberRequired ?: throw Util.missingProperty("bikeNumberRequired", "bikeNumberRequired", reader),
            descriptionRequired ?: throw Util.missingProperty("descriptionRequired", "descriptionRequired", reader),
            photoRequired ?: throw Util.missingProperty("photoRequired", "photoRequired", reader),
            iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
             id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            description,
            types,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportCategoryModelJson?) {
        // Writing a null value is refused; callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written on each call, in the same order as the options table.
        writer.beginObject()
        writer.name("addressRequired")
        booleanAdapter.toJson(writer, value.addressRequired)
        writer.name("bikeNumberRequired")
        booleanAdapter.toJson(writer, value.bikeNumberRequired)
        writer.name("descriptionRequired")
        booleanAdapter.toJson(writer, value.descriptionRequired)
        writer.name("photoRequired")
        booleanAdapter.toJson(writer, value.photoRequired)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("types")
        typesAdapter.toJson(writer, value.types)
        writer.endObject()
    }
}
