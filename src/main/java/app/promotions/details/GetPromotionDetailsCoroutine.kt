/*
 * Loads one promotion by id through the repository reached from the view model and posts it to
 * promotionState, while ui gets Loading before the request and Finished after it.
 */
package app.promotions.details

import app.common.base.BaseViewModel
import kotlinx.coroutines.delay

class GetPromotionDetailsCoroutine(
    private val ui: BaseViewModel,
    private val viewModel: PromotionDetailsViewModel,
    private val promotionId: Int,
) {
    suspend operator fun invoke() {
        try {
            ui.uiState.postValue(BaseViewModel.UiState.Loading)
            val promotionDetails = viewModel.getPromotionDetails.repository.getPromotion(promotionId)
            viewModel.promotionState.postValue(promotionDetails)
        } catch (e: Throwable) {
            // Errors go to the view model's uiState, not to ui.
            viewModel.uiState.value = BaseViewModel.UiState.Error(e)
        } finally {
            // Runs after success or error, so Finished follows either outcome after a 500 ms
            // pause.
            delay(500L)
            ui.uiState.postValue(BaseViewModel.UiState.Finished)
        }
    }
}
