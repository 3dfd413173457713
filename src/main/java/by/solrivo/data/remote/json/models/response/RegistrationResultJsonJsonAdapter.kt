/*
 * Parses and writes RegistrationResultJson objects with Moshi's JsonReader and JsonWriter.
 * Boolean, String and ProfileJson adapters are taken from the Moshi instance once, at
 * construction. The profile adapter handles the nested object, so its own rules apply inside this
 * one. Fields are collected into nullable locals in any order, and unknown keys are skipped. The
 * object is built only after the closing brace.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationResultJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationResultJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("registered", "token", "profile")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "registered")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Because the nested profile is read by this delegate, a failure inside the profile object
   * propagates out of fromJson and aborts the whole result.
   */
  private val profileAdapter: JsonAdapter<ProfileJson> = moshi.adapter(ProfileJson::class.java,
      emptySet(), "profile")

  override fun toString(): String = "GeneratedJsonAdapter(" + "RegistrationResultJson" + ")"

  override fun fromJson(reader: JsonReader): RegistrationResultJson {
    var registered: Boolean? = null
    var token: String? = null
    var profile: ProfileJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> registered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registered",
            "registered", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        2 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
            "profile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required keys are checked only here, after the object closes; for example, input with
    // registered and token but no profile throws missingProperty for profile.
    reader.endObject()
    return RegistrationResultJson(
        registered = registered ?: throw Util.missingProperty("registered", "registered", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RegistrationResultJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("registered")
    booleanAdapter.toJson(writer, value.registered)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("profile")
    profileAdapter.toJson(writer, value.profile)
    writer.endObject()
  }
}
