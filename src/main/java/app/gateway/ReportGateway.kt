/*
 * Implements ReportRepository by reading the stored refresh token and passing it to the remote
 * rating and report service, converting each JSON response into a domain model. The network
 * methods send a report, rate a booking, or fetch report categories and appeals. Category and
 * appeal requests also pass the device's default language code. A separate in-memory LiveData
 * holds a draft ReportModel, which saveReport and clearReport replace and observers read through
 * getLiveReport. sendReport sends only the model it is given, not this draft.
 */
package app.gateway

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.ReportRepository
import app.remote.api.ProfileStorage
import app.remote.api.RatingReportService
import by.solrivo.data.remote.json.models.response.ReportCategoryModelJson
import by.solrivo.domain.models.AppealModel
import by.solrivo.domain.models.RatingModel
import by.solrivo.domain.models.ReportCategoryModel
import by.solrivo.domain.models.ReportModel
import by.solrivo.domain.models.ReportTypeModel
import java.util.Locale

class ReportGateway(private val reportDataSource: RatingReportService, private val sharedPreferenceDataSource: ProfileStorage) :
    ReportRepository {

    private val reportLiveData = MutableLiveData<ReportModel>()

    override suspend fun sendReport(reportModel: ReportModel) {
        // error throws IllegalStateException when getRefreshToken returns null, so no request is
        // made without a token. Every remote call in this class uses the same guard.
        val refreshToken = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        reportDataSource.sendReport(refreshToken, reportModel)
    }

    override suspend fun sendRating(bookingId: Long, ratingModel: RatingModel) {
        val refreshToken = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        reportDataSource.rateRide(refreshToken, bookingId, ratingModel)
    }


    override suspend fun fetchReportCategories(): List<ReportCategoryModel> {
        val refreshToken = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        // Locale.language is the lowercase ISO 639 code, for example "en" for en_US, so the server
        // can return category names in the device language.
        val language = Locale.getDefault().language
        return reportDataSource.getReportCategoriesForAppeal(refreshToken, language).map { it.toReportCategoryModel() }
    }

    override suspend fun getAppeals(): List<AppealModel> {
        val refreshToken = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        val language = Locale.getDefault().language
        return reportDataSource.getAppeals(refreshToken, language).map {
            // Nullable JSON fields get fixed defaults: a null firstMessage becomes "" and a null
            // starsCount becomes 0, so an unrated appeal reports 0 stars.
            AppealModel(
                chatId = it.chatId,
                firstMessage = it.firstMessage ?: "",
                id = it.id,
                isOpen = it.isOpen,
                messagesCount = it.messagesCount,
                starsCount = it.starsCount ?: 0,
                title = it.title,
                unread = it.unread
            )
        }
    }

    override fun saveReport(reportModel: ReportModel) {
        // Assigning value calls LiveData.setValue, which must run on the main thread and notifies
        // active observers at once.
        reportLiveData.value = reportModel
    }

    override fun clearReport() {
        // Clearing stores a default-constructed ReportModel rather than null, so observers still
        // receive a non-null model after a clear.
        reportLiveData.value = ReportModel()
    }

    override fun getLiveReport(): LiveData<ReportModel> {
        return reportLiveData
    }

    /**
     * Differs from fetchReportCategories only in the service call. Both lists go through the same
     * converter below.
     */
    override suspend fun getReportCategories(): List<ReportCategoryModel> {
        val refreshToken = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        val language = Locale.getDefault().language
        return reportDataSource.getReportCategories(refreshToken, language).map { it.toReportCategoryModel() }
    }

    /**
     * A null description becomes "" and a null types list becomes an empty list. Each type keeps
     * only its id and name.
     */
    private fun ReportCategoryModelJson.toReportCategoryModel() = ReportCategoryModel(
        addressRequired = addressRequired,
        bikeNumberRequired = bikeNumberRequired,
        descriptionRequired = descriptionRequired,
        photoRequired = photoRequired,
        iconUrl = iconUrl,
        id = id,
        name = name,
        description = description ?: "",
        types = types?.map { reportTypeModelJson -> ReportTypeModel(reportTypeModelJson.id, reportTypeModelJson.name) } ?: emptyList()
    )
}
