/*
 * Reloads one ride by id and hands it to handleRideUpdate; a wrong-status error triggers
 * refreshRides, any other error becomes the error state, and no Loading state is shown.
 */
package app.map.coroutines

import androidx.lifecycle.viewModelScope
import app.common.base.BaseViewModel.UiState
import app.error.IncorrectRideStatusException
import kotlinx.coroutines.launch

fun RideMapViewModel.performRetryUnlock(id: Int) {
    viewModelScope.launch {
        try {
            getRide(id).let { handleRideUpdate(it) }
        } catch (t: Throwable) {
            when (t) {
                is IncorrectRideStatusException -> refreshRides()
                else -> mutableState.value = UiState.Error(t)
            }
        }
    }
}
