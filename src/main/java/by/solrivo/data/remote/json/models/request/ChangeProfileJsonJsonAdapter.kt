/*
 * Converts ChangeProfileJson to and from a five-key JSON object. Two String adapters from the same
 * Moshi instance do the work: a nullable one for inviteCode, birthday and email, and a non-null
 * one for firstName and lastName. Parsing fills one local variable per key and skips unknown keys.
 * It then builds the object and fails only when a name field is null or absent.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChangeProfileJsonJsonAdapter(moshi: Moshi): JsonAdapter<ChangeProfileJson>() {
    public override fun fromJson(reader: JsonReader): ChangeProfileJson {
      var inviteCode: String? = null
      var birthday: String? = null
      var email: String? = null
      var firstName: String? = null
      var lastName: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // The indexes follow the order in options: 0 inviteCode, 1 birthday, 2 email, 3 firstName,
        // 4 lastName.
        when (reader.selectName(options)) {
          // For the optional fields, an absent key and an explicit null both leave the value null,
          // so {"firstName":"A","lastName":"B"} parses with all three optional fields null.
          0 -> inviteCode = stringAdapter.fromJson(reader)
          1 -> birthday = stringAdapter.fromJson(reader)
          2 -> email = stringAdapter.fromJson(reader)
          3 -> firstName = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "firstName", reader)

          4 -> lastName = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "lastName", reader)

          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return ChangeProfileJson(
          inviteCode = inviteCode,
          birthday = birthday,
          email = email,
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
      )
    }

    public override fun toJson(writer: JsonWriter, value: ChangeProfileJson?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Every key is written, even when an optional value is null; whether Moshi's writer keeps a
      // name whose value is null depends on its serializeNulls setting.
      writer.name("inviteCode")
      stringAdapter.toJson(writer, value.inviteCode)
      writer.name("birthday")
      stringAdapter.toJson(writer, value.birthday)
      writer.name("email")
      stringAdapter.toJson(writer, value.email)
      writer.name("firstName")
      nameAdapter.toJson(writer, value.firstName)
      writer.name("lastName")
      nameAdapter.toJson(writer, value.lastName)
      writer.endObject()
    }

    public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ChangeProfileJson").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("inviteCode", "birthday",
        "email", "firstName", "lastName")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "inviteCode")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "firstName")
}
