/*
 * Fetches FAQ entries from the service in the device's default-locale language and maps each
 * response item, in order, into a FaqModel.
 */
package app.gateway

import app.data.repository.FaqRepository
import app.remote.api.FaqService
import by.solrivo.domain.models.FaqModel
import java.util.Locale

class FaqsGateway(private val faqsDataSource: FaqService) : FaqRepository {

    override suspend fun getFaqs(): List<FaqModel> {
        val language = Locale.getDefault().language
        return faqsDataSource.getFaqs(language).map {
                FaqModel(it.answer, it.id, it.imageUrl, it.question)
            }
    }
}
