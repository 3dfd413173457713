/*
 * Turns each UiState from a view model into screen feedback: Loading shows the hosting activity's
 * dialog, Done dismisses it, and Error hands the throwable to the fragment's showException.
 */
package app.common.base

import androidx.lifecycle.Observer
import app.ui.base.BaseActivity

class ViewStateObserver<T>(private val fragment: BaseViewModelFragment<*>) : Observer<BaseViewModel.UiState> {
    override fun onChanged(uiState: BaseViewModel.UiState) {
        // The casts below require the fragment's activity to be a BaseActivity.
        when (uiState) {
            is BaseViewModel.UiState.Loading -> {
                (fragment.activity as BaseActivity).showDialog()
            }
            is BaseViewModel.UiState.Done -> {
                (fragment.activity as BaseActivity).dismissIfShowing()
            }
            is BaseViewModel.UiState.Error -> {
                fragment.showException(uiState.error)
            }
        }
    }
}
