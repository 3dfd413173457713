/*
 * Fetches every promotion's details, sorts them by descending id and posts the list to
 * promotionsState, with ui moving from Loading to Finished around the fetch.
 */
package app.promotions.list

import app.common.base.BaseViewModel
import by.solrivo.domain.models.PromotionDetailsModel
import kotlinx.coroutines.delay

class GetPromotionsListCoroutine(
    private val ui: BaseViewModel,
    private val viewModel: PromotionsListViewModel,
) {

    suspend operator fun invoke() {
        try {
            ui.uiState.postValue(BaseViewModel.UiState.Loading)
            // A null result throws at !!, and the catch turns that into an Error state.
            val promotions = viewModel.getPromotionItems.repository.getPromotionDetails()!!
            viewModel.promotionsState.postValue(promotions.sortedWith(PromotionIdComparator()))
        } catch (e: Throwable) {
            viewModel.uiState.value = BaseViewModel.UiState.Error(e)
        } finally {
            delay(500L)
            ui.uiState.postValue(BaseViewModel.UiState.Finished)
        }
    }

    // Orders promotions by id, highest first.
    private class PromotionIdComparator<T> : Comparator<T> {
        /**
         * The arguments are swapped, so ids 3 and 7 compare as 7 against 3, which puts 7 first.
         */
        override fun compare(a: T, b: T): Int =
            compareValues(
                (b as PromotionDetailsModel).id,
                (a as PromotionDetailsModel).id
            )
    }
}
