/*
 * Activates a promotion by id, then reloads that promotion so promotionState holds its details
 * after activation, with Loading and Finished posted to ui around both calls.
 */
package app.promotions.details

import app.common.base.BaseViewModel
import kotlinx.coroutines.delay

class RequestAchievementCoroutine(
    private val ui: BaseViewModel,
    private val viewModel: PromotionDetailsViewModel,
    private val promotionId: Int,
) {
    suspend operator fun invoke() {
        try {
            ui.uiState.postValue(BaseViewModel.UiState.Loading)

            // If activation throws, the reload is skipped and the error goes to the view model's
            // uiState.
            viewModel.requestPromotionBonus.repository.activatePromotion(promotionId)

            val promotionDetails = viewModel.getPromotionDetails.repository.getPromotion(promotionId)
            viewModel.promotionState.postValue(promotionDetails)
        } catch (e: Throwable) {
            viewModel.uiState.value = BaseViewModel.UiState.Error(e)
        } finally {
            delay(500L)
            ui.uiState.postValue(BaseViewModel.UiState.Finished)
        }
    }
}
