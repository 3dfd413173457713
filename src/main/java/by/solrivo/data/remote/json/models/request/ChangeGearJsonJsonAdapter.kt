/*
 * Maps ChangeGearJson to and from a JSON object with one integer key, gear, using the Int adapter
 * from the supplied Moshi in both directions. A missing or null gear stops parsing.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChangeGearJsonJsonAdapter(moshi: Moshi): JsonAdapter<ChangeGearJson>() {
    public override fun fromJson(reader: JsonReader): ChangeGearJson {
      var gear: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // Repeated gear keys are accepted, and each read overwrites the last, so
          // {"gear":2,"gear":3} gives gear 3.
          0 -> gear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gear", "gear", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      // endObject must follow the loop so that the closing brace is consumed before the object is
      // built and the caller reads on.
      reader.endObject()
      return ChangeGearJson(
          gear = gear ?: throw Util.missingProperty("gear", "gear", reader)
      )
    }

    public override fun toJson(writer: JsonWriter, value: ChangeGearJson?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("gear")
      intAdapter.toJson(writer, value.gear)
      writer.endObject()
    }

    public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ChangeGearJson").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("gear")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "gear")
}
