/*
 * Converts a profile object between JSON and ProfileJson with Moshi's streaming API. fromJson
 * walks the object once, dispatches each key by its index in options to one of six typed delegate
 * adapters, and collects the values in nullable locals. After endObject it builds ProfileJson,
 * throwing if authStatus, id, inviteCode or phone never appeared. toJson writes all seventeen keys
 * in the fixed options order. The delegates are built once per adapter instance and reused across
 * fields that share a type and nullability.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class ProfileJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileJson>() {

  /**
   * Positions here must stay aligned with the when branches in fromJson: "maxConcurrentRidesCount"
   * is index 16, so a name added earlier in the list would redirect it to another field.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
        "authStatus",
        "avatarUrl",
        "birthday",
        "email",
        "emailVerified",
        "firstName",
        "gender",
        "id",
        "inviteCode",
        "karma",
        "lastName",
        "phone",
        "phoneCode",
        "totalDistanceInMeters",
        "totalCalories",
        "totalCarbonDioxide",
      "maxConcurrentRidesCount"
    )

  /**
   * This non-null String delegate is shared by authStatus, id, inviteCode and phone; a JSON null
   * for any of them is turned into an error by the caller.
   */
  val authStatusAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
    emptySet(), "authStatus")

  /**
   * This nullable String delegate is reused for avatarUrl, birthday, email, firstName, gender,
   * lastName and phoneCode.
   */
  val avatarUrlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
    emptySet(), "avatarUrl")

  val emailVerifiedAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType,
    emptySet(), "emailVerified")

  val karmaAdapter: JsonAdapter<Double?> = moshi.adapter(
      Double::class.javaObjectType,
    emptySet(), "karma")

  /**
   * This boxed Int delegate also serves maxConcurrentRidesCount, and totalCaloriesAdapter below
   * likewise serves totalCarbonDioxide.
   */
  val totalDistanceInMetersAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
          emptySet(), "totalDistanceInMeters")

  val totalCaloriesAdapter: JsonAdapter<Float?> = moshi.adapter(
      Float::class.javaObjectType,
          emptySet(), "totalCalories")

  override fun fromJson(reader: JsonReader): ProfileJson {
        reader.beginObject()
        var authStatus: String? = null
        var avatarUrl: String? = null
        var birthday: String? = null
        var email: String? = null
        var emailVerified: Boolean? = null
        var firstName: String? = null
        var gender: String? = null
        var id: String? = null
        var inviteCode: String? = null
        var karma: Double? = null
        var lastName: String? = null
        var phone: String? = null
        var phoneCode: String? = null
        var totalDistanceInMeters: Int? = null
        var totalCalories: Float? = null
        var totalCarbonDioxide: Float? = null
        var maxConcurrentRidesCount: Int? = null
    // Each pass consumes one name and its value. An unknown key (selectName returns -1) is skipped
    // along with its whole value, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
            -1 -> {
              reader.skipName()
              reader.skipValue()
            }
            // An explicit null and an absent key fail differently: {"authStatus":null} throws here
            // during the read, while an object lacking authStatus throws missingProperty when the
            // result is built.
            0 -> authStatus = this.authStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authStatus", "authStatus", reader)
            1 -> avatarUrl = this.avatarUrlAdapter.fromJson(reader)
            2 -> birthday = this.avatarUrlAdapter.fromJson(reader)
            3 -> email = this.avatarUrlAdapter.fromJson(reader)
            4 -> emailVerified = this.emailVerifiedAdapter.fromJson(reader)
            5 -> firstName = this.avatarUrlAdapter.fromJson(reader)
            6 -> gender = this.avatarUrlAdapter.fromJson(reader)
            7 -> id = this.authStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            8 -> inviteCode = this.authStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteCode", "inviteCode", reader)
            9 -> karma = this.karmaAdapter.fromJson(reader)
            10 -> lastName = this.avatarUrlAdapter.fromJson(reader)
            11 -> phone = this.authStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
            12 -> phoneCode = this.avatarUrlAdapter.fromJson(reader)
            13 -> totalDistanceInMeters = this.totalDistanceInMetersAdapter.fromJson(reader)
            14 -> totalCalories = this.totalCaloriesAdapter.fromJson(reader)
            15 -> totalCarbonDioxide = this.totalCaloriesAdapter.fromJson(reader)
            16-> maxConcurrentRidesCount = this.totalDistanceInMetersAdapter.fromJson(reader)

            else -> {}
          }
        }

        reader.endObject()
        // Optional fields pass through unchanged, so a missing key and a JSON null both end up as
        // null in the model.
        return ProfileJson(
            authStatus = authStatus ?: throw Util.missingProperty("authStatus", "authStatus", reader),
            avatarUrl = avatarUrl,
            birthday = birthday,
            email = email,
            emailVerified = emailVerified,
            firstName = firstName,
            gender = gender,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            inviteCode = inviteCode ?: throw Util.missingProperty("inviteCode", "inviteCode", reader),
            karma = karma,
            lastName = lastName,
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            phoneCode = phoneCode,
            totalDistanceInMeters = totalDistanceInMeters,
            totalCalories = totalCalories,
            totalCarbonDioxide = totalCarbonDioxide,
            maxConcurrentRidesCount = maxConcurrentRidesCount
        )
    }

  override fun toJson(writer: JsonWriter, value: ProfileJson?) {
    // A null ProfileJson is rejected outright; wrap the adapter with nullSafe to allow writing
    // null.
    val json = value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

    // Keys are written in the same order as options, and each nullable field is handed to its
    // delegate even when it is null.
    writer.beginObject()

    writer.name("authStatus")
    this.authStatusAdapter.toJson(writer, json.authStatus)

    writer.name("avatarUrl")
    this.avatarUrlAdapter.toJson(writer, json.avatarUrl)

    writer.name("birthday")
    this.avatarUrlAdapter.toJson(writer, json.birthday)

    writer.name("email")
    this.avatarUrlAdapter.toJson(writer, json.email)

    writer.name("emailVerified")
    this.emailVerifiedAdapter.toJson(writer, json.emailVerified)

    writer.name("firstName")
    this.avatarUrlAdapter.toJson(writer, json.firstName)

    writer.name("gender")
    this.avatarUrlAdapter.toJson(writer, json.gender)

    writer.name("id")
    this.authStatusAdapter.toJson(writer, json.id)

    writer.name("inviteCode")
    this.authStatusAdapter.toJson(writer, json.inviteCode)

    writer.name("karma")
    this.karmaAdapter.toJson(writer, json.karma)

    writer.name("lastName")
    this.avatarUrlAdapter.toJson(writer, json.lastName)

    writer.name("phone")
    this.authStatusAdapter.toJson(writer, json.phone)

    writer.name("phoneCode")
    this.avatarUrlAdapter.toJson(writer, json.phoneCode)

    writer.name("totalDistanceInMeters")
    this.totalDistanceInMetersAdapter.toJson(writer, json.totalDistanceInMeters)

    writer.name("totalCalories")
    this.totalCaloriesAdapter.toJson(writer, json.totalCalories)

    writer.name("totalCarbonDioxide")
    this.totalCaloriesAdapter.toJson(writer, json.totalCarbonDioxide)

    writer.name("maxConcurrentRidesCount")
    this.totalDistanceInMetersAdapter.toJson(writer, json.maxConcurrentRidesCount)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProfileJson)"
}
