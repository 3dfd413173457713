/*
 * Adds a second hook for choosing the view model handler, plus small UI helpers: a snackbar on the
 * content root, a poor-connection dialog and the system settings screen.
 */
package app.core.ui.screens.base.viewmodel

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import app.common.base.BaseFragment
import app.common.base.BaseViewModel
import com.google.android.material.snackbar.Snackbar
import org.gotrend.R

/**
 * The view-model activity the map screen extends: BaseFragment (app.common.base) with the binding
 * initializer under the name the screen overrides, and the small helpers it calls.
 */
abstract class BaseViewModelActivity<VM : BaseViewModel> : BaseFragment<VM>() {

    open fun getBindingInitializer(): ((VM) -> Unit)? = null

    /**
     * A non-null initializer takes precedence; otherwise the inherited eventHandler runs, so a
     * screen can override either one.
     */
    override fun getObserverBinder(): VM.() -> Unit = getBindingInitializer() ?: eventHandler

    fun showSnackbar(message: String) =
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()

    /**
     * onClose runs only when OK is pressed; a back press cancels the dialog without calling it.
     */
    fun showErrorNoConnectionDialog(onClose: () -> Unit) {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setMessage(R.string.error_message_poor_connection)
            .setPositiveButton(android.R.string.ok) { _, _ -> onClose() }
            .show()
    }

    /**
     * This opens the main system settings screen, not a page for this app.
     */
    fun openAndroidSetting() = startActivity(Intent(Settings.ACTION_SETTINGS))
}
