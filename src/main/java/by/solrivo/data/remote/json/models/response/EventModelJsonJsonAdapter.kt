/*
 * Moshi adapter that turns a JSON object into EventModelJson and back. fromJson maps each key
 * through the options table to an index, decodes the value with the adapter for its type, and
 * builds the model after endObject once all five required fields are known. Unknown keys are
 * skipped and a repeated key keeps its last value. description, imageUrl and link accept null or
 * absence. toJson writes all eight keys in declaration order.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventModelJsonJsonAdapter(moshi: Moshi) : JsonAdapter<EventModelJson>() {

  val options: JsonReader.Options = JsonReader.Options.of("description", "id", "imageUrl", "link", "publishTime", "read", "title", "type")

  /**
   * Nullable string adapter shared by description, imageUrl and link, the fields allowed to be
   * null.
   */
  val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

  /**
   * The same String type, but typed non-null; it serves publishTime, title and type, and each read
   * still gets an explicit null check.
   */
  val nonNullStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "publishTime")

  /**
   * Primitive boolean adapter for read, expecting a JSON true or false.
   */
  val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "read")

  override fun fromJson(reader: JsonReader): EventModelJson {
    reader.beginObject()

    var description: String? = null
    var id: Int? = null
    var imageUrl: String? = null
    var link: String? = null
    var publishTime: String? = null
    var read: Boolean? = null
    var title: String? = null
    var type: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // These optional fields take whatever the reader returns, so a later JSON null for a
          // repeated key overwrites an earlier value.
          description = stringAdapter.fromJson(reader)
        }
        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          imageUrl = stringAdapter.fromJson(reader)
        }
        3 -> {
          link = stringAdapter.fromJson(reader)
        }
        4 -> {
          publishTime = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishTime", "publishTime", reader)
        }
        5 -> {
          // read has no default: an absent read key fails below with missingProperty instead of
          // becoming false.
          read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "read", reader)
        }
        6 -> {
          title = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        7 -> {
          type = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
      }
    }
    reader.endObject()
    // Example: an object with only id, publishTime, read, title and type builds with description,
    // imageUrl and link as null. Dropping title instead throws missingProperty for title.
    return EventModelJson(
        description = description,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl,
        link = link,
        publishTime = publishTime ?: throw Util.missingProperty("publishTime", "publishTime", reader),
        read = read ?: throw Util.missingProperty("read", "read", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EventModelJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("publishTime")
    nonNullStringAdapter.toJson(writer, value.publishTime)
    writer.name("read")
    booleanAdapter.toJson(writer, value.read)
    writer.name("title")
    nonNullStringAdapter.toJson(writer, value.title)
    writer.name("type")
    nonNullStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EventModelJson").append(')') }
}
