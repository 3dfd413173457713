/*
 * Reads and writes the JSON object that wraps an API error under the single key "apierror", and
 * hands the inner object to an ApiErrorJson adapter taken from the Moshi instance. fromJson walks
 * the object's keys, keeps the "apierror" value, skips all other keys, and fails if "apierror"
 * never appeared.
 */
package by.solrivo.data.remote.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiErrorContainerJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorContainerJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apierror")

  private val apiErrorAdapter: JsonAdapter<ApiErrorJson> =
      moshi.adapter(ApiErrorJson::class.java, emptySet(), "apierror")

  override fun fromJson(reader: JsonReader): ApiErrorContainerJson {
    var apierror: ApiErrorJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "apierror" and -1 for any other key, and a repeated "apierror"
      // overwrites the earlier value. A JSON null there throws at once instead of leaving the
      // field empty.
      when (reader.selectName(options)) {
        0 -> apierror = apiErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apierror",
            "apierror", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiErrorContainerJson(
        apiError = apierror ?: throw Util.missingProperty("apierror", "apierror", reader)
    )
  }

  /**
   * A null value throws here, so callers must wrap the adapter with nullSafe() to write nulls.
   */
  override fun toJson(writer: JsonWriter, value: ApiErrorContainerJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apierror")
    apiErrorAdapter.toJson(writer, value.apiError)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiErrorContainerJson)"
}
