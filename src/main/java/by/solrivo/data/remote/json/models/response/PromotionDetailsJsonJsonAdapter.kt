/*
 * Converts a promotion details JSON object to and from PromotionDetailsJson through Moshi.
 * fromJson matches each name against the options table, stores the value in a nullable local and
 * then calls the constructor. It throws unexpectedNull for an explicit null in a required field
 * and missingProperty for one that never appeared. toJson writes all nine names in declared order.
 * Three child adapters cover every field, so each branch picks one by type and nullability rather
 * than by field.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see PromotionDetailsJson
 */
class PromotionDetailsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionDetailsJson>() {

  /**
   * Index order here drives the when in fromJson: "id" is 3 and "type" is 8, so inserting a name
   * shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "description", "endDate",
      "id", "imageUrl", "partnerName", "startDate", "title", "type")

  /**
   * Serves city, description and imageUrl, whose null values are kept.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  /**
   * Serves the five required string fields; it targets the same class as the nullable adapter, and
   * the difference lies in the null checks fromJson applies to its results.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(PromotionDetailsJson)"

  override fun fromJson(reader: JsonReader): PromotionDetailsJson {
    reader.beginObject()
    var city: String? = null
    var description: String? = null
    var endDate: String? = null
    var id: Int? = null
    var imageUrl: String? = null
    var partnerName: String? = null
    var startDate: String? = null
    var title: String? = null
    var type: String? = null
    // Repeated names are not rejected: a second "title" overwrites the first.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> city = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
          "endDate", reader)
        3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> imageUrl = nullableStringAdapter.fromJson(reader)
        5 -> partnerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "partnerName", "partnerName", reader)
        6 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
          "startDate", reader)
        7 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
          reader)
        8 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
          reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":1,"title":"A"} arrives with endDate null, so missingProperty for endDate is
    // thrown before the later required fields are checked.
    return PromotionDetailsJson(city = city, description = description,
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader), imageUrl = imageUrl,
        partnerName = partnerName ?: throw Util.missingProperty("partnerName", "partnerName",
        reader), startDate = startDate ?: throw Util.missingProperty("startDate", "startDate",
        reader), title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader))
  }

  /**
   * A null model throws; callers wanting null output wrap the adapter with nullSafe(), as the
   * message says.
   */
  override fun toJson(writer: JsonWriter, value: PromotionDetailsJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("endDate")
    stringAdapter.toJson(writer, value.endDate)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("partnerName")
    stringAdapter.toJson(writer, value.partnerName)
    writer.name("startDate")
    stringAdapter.toJson(writer, value.startDate)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
