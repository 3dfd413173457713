/*
 * Shows a loading state, loads FAQs as unchecked FaqItem entries, and posts an Error state on any
 * failure; Done always follows after a half-second pause.
 */
package app.faq

import app.common.base.BaseViewModel
import kotlinx.coroutines.delay

suspend fun loadFaqs(uiLock: BaseViewModel, viewModel: FaqViewModel) {
    try {
        uiLock.mutableState.value = BaseViewModel.UiState.Loading
        val faqs = viewModel.getFaqItems.faqsGateway.getFaqs()
        viewModel.mutableFaqs.value = faqs!!.map { FaqItem(it, false) }
    } catch (e: Throwable) {
        viewModel.mutableState.postValue(BaseViewModel.UiState.Error(e))
    } finally {
        delay(500)
        uiLock.mutableState.value = BaseViewModel.UiState.Done
    }
}
