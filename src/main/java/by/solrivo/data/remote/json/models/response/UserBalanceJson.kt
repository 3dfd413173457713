package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property giftMoney          Gift money.
 * @property minimalStartRideAmount minimal amount of money to start ride
 * @property money              money of user.
 */
@JsonClass(generateAdapter = true)
data class UserBalanceJson(
    @Json(name = "autoTopUp")
    val autoTopUp: Boolean,
    @Json(name = "autoTopUpAmount")
    val autoTopUpAmount: Float,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "giftMoney")
    val giftMoney: Float,
    @Json(name = "minimalStartRideAmount")
    val minimalStartRideAmount: Float,
    @Json(name = "money")
    val money: Float
)
