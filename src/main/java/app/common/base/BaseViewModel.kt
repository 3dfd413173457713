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
         * Finished and Unlocked end it like Done.
         */
        companion object {
            val Locked = Loading
            val Idle = Done
            val Finished = Done
            val Unlocked = Done
            val loading = Loading
            val done = Done
            fun error(error: Throwable) = Error(error)
        }
    }

    /**
     * UiState under the name some callers use; Normal ends a load like Done.
     */
    object State {
        val Loading = UiState.Loading
        val Normal = UiState.Done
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
