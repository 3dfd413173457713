/*
 * Completion callback that hands a successfully fetched token to device registration, run on the
 * view model's coroutine scope.
 */
package app.registration

import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch
import timber.log.Timber

internal class TokenUpdateListener(private val viewModel: RegistrationViewModel) : OnCompleteListener<String> {

  override fun onComplete(task: Task<String>) {
    if (!task.isSuccessful) return // fixme: log

    val token = task.result
    // Null or empty tokens are dropped, so registration only runs with a real token.
    if (!token.isNullOrEmpty()) {
      viewModel.viewModelScope.launch {
        try {
          viewModel.updateFcmTokenUseCase.registerDevice(token)
        } catch (throwable: Throwable) {
          Timber.e(throwable)
        }
      }
    }
  }
}
