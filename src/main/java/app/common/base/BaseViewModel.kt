package app.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.binding.adapters.SingleLiveEvent

abstract class BaseViewModel : ViewModel() {
    sealed class UiState {
        object Loading : UiState()
        object Done : UiState()
        data class Error(val error: Throwable) : UiState()

        /**
         * Other names callers use for the same states: Locked starts a load like Loading; Idle,
         * Finished and Unlocked end it like Done. They are getters: a stored copy taken while
         * Loading's class is still being initialised (it initialises UiState, then this companion)
         * would stay null.
         */
        companion object {
            val Locked get() = Loading
            val Idle get() = Done
            val Finished get() = Done
            val Unlocked get() = Done
            val loading get() = Loading
            val done get() = Done
            fun error(error: Throwable) = Error(error)
        }
    }

    /**
     * UiState under the name some callers use; Normal ends a load like Done.
     */
    object State {
        val Loading get() = UiState.Loading
        val Normal get() = UiState.Done
        fun Error(error: Throwable) = UiState.Error(error)
    }


    val mutableState = SingleLiveEvent<UiState>()
    /**
     * Read-only view of mutableState, which is the only place states are emitted.
     */
    val state: LiveData<UiState> = mutableState

    /**
     * mutableState under the name the screens and coroutine helpers use.
     */
    val uiState get() = mutableState
}
