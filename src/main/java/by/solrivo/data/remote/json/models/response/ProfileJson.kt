/*
 * Holds a user profile as received in JSON, keyed by the names in each Json annotation. Only
 * authStatus, id, inviteCode and phone are non-null; every other field may be absent or null.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi loads the adapter class named ProfileJsonJsonAdapter from
 * this package instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class ProfileJson
         constructor(
        @Json(name = "authStatus")         val authStatus: String,
        @Json(name = "avatarUrl")          val avatarUrl: String?,
        @Json(name = "birthday")           val birthday: String?,
        @Json(name = "email")              val email: String?,
        @Json(name = "emailVerified")      val emailVerified: Boolean?,
        @Json(name = "firstName")          val firstName: String?,
        @Json(name = "gender")             val gender: String?,
        @Json(name = "id")                 val id: String,
        @Json(name = "inviteCode")         val inviteCode: String,
        @Json(name = "karma")              val karma: Double?,
        @Json(name = "lastName")           val lastName: String?,
        @Json(name = "phone")              val phone: String,
        @Json(name = "phoneCode")          val phoneCode: String?,
        @Json(name = "totalDistanceInMeters") val totalDistanceInMeters: Int?,
        @Json(name = "totalCalories") val totalCalories: Float?,
        @Json(name = "totalCarbonDioxide") val totalCarbonDioxide: Float?,
        @Json(name = "maxConcurrentRidesCount") val maxConcurrentRidesCount: Int?
)
