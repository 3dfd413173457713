/*
 * Reads and writes ChangeEmailJson as a JSON object with a single string key, email. Parsing fails
 * if email is missing or null, and unknown keys are skipped.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChangeEmailJsonJsonAdapter(moshi: Moshi): JsonAdapter<ChangeEmailJson>() {
    public override fun fromJson(reader: JsonReader): ChangeEmailJson {
      var email: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)

          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // If the key never appeared, email is still null here, and missingProperty reports that
      // instead of building an object with no address.
      return ChangeEmailJson(
          email = email ?: throw Util.missingProperty("email", "email", reader)
      )
    }

    public override fun toJson(writer: JsonWriter, value: ChangeEmailJson?) {
      // A null value is rejected rather than written as JSON null; a caller that needs null output
      // wraps this adapter with nullSafe().
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("email")
      stringAdapter.toJson(writer, value.email)
      writer.endObject()
    }

    public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ChangeEmailJson").append(')')
    }

    /**
     * selectName matches email against index 0 of these options.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")
}
