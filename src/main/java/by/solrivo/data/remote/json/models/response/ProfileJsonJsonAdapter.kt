package by.solrivo.data.remote.json.models.response

import b.m.a.d0
import b.m.a.g0
import b.m.a.j0.b_2
import b.m.a.u
import b.m.a.z
import i0.t.p

/**
 * Maps ProfileJson to and from JSON. Four string fields are required, and the rest may be null or
 * absent.
 */
class ProfileJsonJsonAdapter(moshi: g0) : u<ProfileJson>() {

  /**
   * Each position here is the branch number in the read method's when, so
   * "maxConcurrentRidesCount" is 16, the last one.
   */
  val options: z.a = z.a.a(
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
   * Shared by the required strings authStatus, id, inviteCode and phone, so a null for any of them
   * throws.
   */
  val authStatusAdapter: u<String> = moshi.d(
        String::class.java,
    p.o, "authStatus")

  /**
   * Shared by all seven nullable string fields.
   */
  val avatarUrlAdapter: u<String?> = moshi.d(
        String::class.java,
    p.o, "avatarUrl")

  val emailVerifiedAdapter: u<Boolean?> = moshi.d(
      Boolean::class.javaObjectType,
    p.o, "emailVerified")

  val karmaAdapter: u<Double?> = moshi.d(
      Double::class.javaObjectType,
    p.o, "karma")

  /**
   * Also reads and writes maxConcurrentRidesCount.
   */
  val totalDistanceInMetersAdapter: u<Int?> = moshi.d(
      Int::class.javaObjectType,
          p.o, "totalDistanceInMeters")

  /**
   * Also reads and writes totalCarbonDioxide. Giving either field a different type needs a
   * separate adapter.
   */
  val totalCaloriesAdapter: u<Float?> = moshi.d(
      Float::class.javaObjectType,
          p.o, "totalCalories")

  override fun a(reader: z): ProfileJson {
        reader.d()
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
    // A repeated key overwrites the earlier value, and indices outside 0..16 other than -1 are
    // ignored.
    while (reader.I()) {
          when (reader.M0(this.options)) {
            -1 -> {
              reader.O0()
              reader.P0()
            }
            // Null for a required key throws as soon as it is read.
            0 -> authStatus = this.authStatusAdapter.a(reader) ?: throw b_2.o("authStatus", "authStatus", reader)
            1 -> avatarUrl = this.avatarUrlAdapter.a(reader)
            2 -> birthday = this.avatarUrlAdapter.a(reader)
            3 -> email = this.avatarUrlAdapter.a(reader)
            4 -> emailVerified = this.emailVerifiedAdapter.a(reader)
            5 -> firstName = this.avatarUrlAdapter.a(reader)
            6 -> gender = this.avatarUrlAdapter.a(reader)
            7 -> id = this.authStatusAdapter.a(reader) ?: throw b_2.o("id", "id", reader)
            8 -> inviteCode = this.authStatusAdapter.a(reader) ?: throw b_2.o("inviteCode", "inviteCode", reader)
            9 -> karma = this.karmaAdapter.a(reader)
            10 -> lastName = this.avatarUrlAdapter.a(reader)
            11 -> phone = this.authStatusAdapter.a(reader) ?: throw b_2.o("phone", "phone", reader)
            12 -> phoneCode = this.avatarUrlAdapter.a(reader)
            13 -> totalDistanceInMeters = this.totalDistanceInMetersAdapter.a(reader)
            14 -> totalCalories = this.totalCaloriesAdapter.a(reader)
            15 -> totalCarbonDioxide = this.totalCaloriesAdapter.a(reader)
            16-> maxConcurrentRidesCount = this.totalDistanceInMetersAdapter.a(reader)

            else -> {}
          }
        }

        reader.o()
        // A required key that never appeared throws here, and optional ones stay null.
        return ProfileJson(
            authStatus = authStatus ?: throw b_2.h("authStatus", "authStatus", reader),
            avatarUrl = avatarUrl,
            birthday = birthday,
            email = email,
            emailVerified = emailVerified,
            firstName = firstName,
            gender = gender,
            id = id ?: throw b_2.h("id", "id", reader),
            inviteCode = inviteCode ?: throw b_2.h("inviteCode", "inviteCode", reader),
            karma = karma,
            lastName = lastName,
            phone = phone ?: throw b_2.h("phone", "phone", reader),
            phoneCode = phoneCode,
            totalDistanceInMeters = totalDistanceInMeters,
            totalCalories = totalCalories,
            totalCarbonDioxide = totalCarbonDioxide,
            maxConcurrentRidesCount = maxConcurrentRidesCount
        )
    }

  override fun e(writer: d0, value: ProfileJson?) {
    // Null input throws rather than writing anything.
    val json = value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

    writer.d()

    // All seventeen keys are written in options order, nullable ones included.
    writer.Z("authStatus")
    this.authStatusAdapter.e(writer, json.authStatus)

    writer.Z("avatarUrl")
    this.avatarUrlAdapter.e(writer, json.avatarUrl)

    writer.Z("birthday")
    this.avatarUrlAdapter.e(writer, json.birthday)

    writer.Z("email")
    this.avatarUrlAdapter.e(writer, json.email)

    writer.Z("emailVerified")
    this.emailVerifiedAdapter.e(writer, json.emailVerified)

    writer.Z("firstName")
    this.avatarUrlAdapter.e(writer, json.firstName)

    writer.Z("gender")
    this.avatarUrlAdapter.e(writer, json.gender)

    writer.Z("id")
    this.authStatusAdapter.e(writer, json.id)

    writer.Z("inviteCode")
    this.authStatusAdapter.e(writer, json.inviteCode)

    writer.Z("karma")
    this.karmaAdapter.e(writer, json.karma)

    writer.Z("lastName")
    this.avatarUrlAdapter.e(writer, json.lastName)

    writer.Z("phone")
    this.authStatusAdapter.e(writer, json.phone)

    writer.Z("phoneCode")
    this.avatarUrlAdapter.e(writer, json.phoneCode)

    writer.Z("totalDistanceInMeters")
    this.totalDistanceInMetersAdapter.e(writer, json.totalDistanceInMeters)

    writer.Z("totalCalories")
    this.totalCaloriesAdapter.e(writer, json.totalCalories)

    writer.Z("totalCarbonDioxide")
    this.totalCaloriesAdapter.e(writer, json.totalCarbonDioxide)

    writer.Z("maxConcurrentRidesCount")
    this.totalDistanceInMetersAdapter.e(writer, json.maxConcurrentRidesCount)

    writer.z()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProfileJson)"
}
