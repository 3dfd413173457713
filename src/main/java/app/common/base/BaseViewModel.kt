package app.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.binding.adapters.SingleLiveEvent

abstract class BaseViewModel : ViewModel() {
    sealed class UiState {
        object Loading : UiState()
        object Done : UiState()
        data class Error(val error: Throwable) : UiState()
    }


    val mutableState = SingleLiveEvent<UiState>()
    /**
     * Read-only view of mutableState, which is the only place states are emitted.
     */
    val state: LiveData<UiState> = mutableState
}
