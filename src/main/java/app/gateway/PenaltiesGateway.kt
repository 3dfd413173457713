/*
 * Adapts a remote penalty service to PenaltyRepository. Each call reads the refresh token from
 * profile storage, passes it to the service, and turns the JSON reply into domain PenaltyModel
 * values through one private mapper. If no token is stored, both methods throw
 * IllegalStateException before any request is made.
 */
package app.gateway

import app.binding.adapters.toDate
import app.data.repository.PenaltyRepository
import app.remote.api.PenaltyService
import app.remote.api.ProfileStorage
import by.solrivo.data.remote.json.models.request.PayForPenaltyJson
import by.solrivo.data.remote.json.models.response.PenaltyModelJson
import by.solrivo.domain.models.PayForPenalty
import by.solrivo.domain.models.PenaltyModel
import by.solrivo.domain.models.PenaltyStatus

class PenaltiesGateway(
    private val sharedPreferenceDataSource: ProfileStorage,
    private val penaltiesDataSource: PenaltyService
) : PenaltyRepository {

    override suspend fun payPenalty(
        penaltyId: Long,
        penalty: PayForPenalty
    ): PenaltyModel {
        val refreshToken = sharedPreferenceDataSource.refreshToken ?: error("SharedPreference unknown state")
        // Only paymentMethodId is sent in the request body; no other field of PayForPenalty is
        // forwarded.
        val json = PayForPenaltyJson(
            paymentMethodId = penalty.paymentMethodId
        )
        val penaltyJson = penaltiesDataSource.payPenalty(refreshToken, penaltyId, json)
        return penaltyJson.toPenaltyModel()
    }

    override suspend fun getPenalties(): List<PenaltyModel> {
        val refreshToken = sharedPreferenceDataSource.refreshToken ?: error("SharedPreference unknown state")
        return penaltiesDataSource.getPenalties(refreshToken).map { it.toPenaltyModel() }
    }

    /**
     * created is parsed only when non-null. Status strings are matched exactly, case included:
     * "canceled" becomes Cancelled, and any other value, such as "refunded", is kept as
     * Other("refunded") rather than failing.
     */
    private fun PenaltyModelJson.toPenaltyModel() = PenaltyModel(
        created = created?.toDate(),
        debitBalance = debitBalance,
        debitCash = debitCash,
        description = description,
        currency = currency,
        id = id,
        note = note,
        paidTime = paidTime,
        penaltyId = penaltyId,
        penaltyName = penaltyName,
        rideId = rideId,
        status = when (status) {
            "pending" -> PenaltyStatus.Pending
            "paid" -> PenaltyStatus.Paid
            "canceled" -> PenaltyStatus.Cancelled
            else -> PenaltyStatus.Other(status)
        },
        totalAmount = totalAmount
    )
}
