package by.solrivo.data.remote.json.models.response

import b.m.a.q
import b.m.a.v

/**
 * authStatus, id, inviteCode and phone are non-null and must be present. Every other field may be
 * missing or null.
 */
@v(generateAdapter = true)
data class ProfileJson
         /**
          * A new property also needs an entry in ProfileJsonJsonAdapter's options, a read branch
          * and a write, because that adapter lists every field by hand.
          */
         constructor(
        @q(name = "authStatus")         val authStatus: String,
        @q(name = "avatarUrl")          val avatarUrl: String?,
        @q(name = "birthday")           val birthday: String?,
        @q(name = "email")              val email: String?,
        @q(name = "emailVerified")      val emailVerified: Boolean?,
        @q(name = "firstName")          val firstName: String?,
        @q(name = "gender")             val gender: String?,
        @q(name = "id")                 val id: String,
        @q(name = "inviteCode")         val inviteCode: String,
        @q(name = "karma")              val karma: Double?,
        @q(name = "lastName")           val lastName: String?,
        @q(name = "phone")              val phone: String,
        @q(name = "phoneCode")          val phoneCode: String?,
        @q(name = "totalDistanceInMeters") val totalDistanceInMeters: Int?,
        @q(name = "totalCalories") val totalCalories: Float?,
        @q(name = "totalCarbonDioxide") val totalCarbonDioxide: Float?,
        @q(name = "maxConcurrentRidesCount") val maxConcurrentRidesCount: Int?
)
