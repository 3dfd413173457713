/*
 * Base fragment that asks for runtime permissions, shows app dialogs and maps thrown errors to
 * dialogs. Each dialog gets its text through an arguments Bundle under fixed string keys,
 * callbacks set directly on the instance, and is shown through parentFragmentManager with its
 * class's canonical name as tag. On start it hides the keyboard, then runs the onScreenStarted
 * hook. When onIndexChanged is called, it opens this app's system settings page and passes the
 * given request code through to the result.
 */
package app.ui.base

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.adapters.hideKeyboard
import app.common.listener.OnIndexChangedListener
import app.network.error.AuthException
import app.network.error.HttpException
import app.network.error.NetworkException
import app.network.error.ServerException
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.ConnectionErrorDialog
import app.ui.dialog.ErrorMessageDialog
import app.ui.dialog.MessageDialog
import app.ui.dialog.NotEnoughMoneyDialog
import app.ui.dialog.ParentScreenType
import app.ui.dialog.RuntimePermissionDeniedDialog
import by.solrivo.ui.screens.wallet.WalletActivity
import org.gotrend.R

abstract class BaseScreenFragment : Fragment(), OnIndexChangedListener {

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the system
     * request and returns false, so the caller must wait for the permission result for requestCode
     * instead of going on.
     */
    fun requestPermission(requestedPermission: String, requestCode: Int): Boolean {
        return if (isPermissionMissing(requestedPermission)) {
            if (shouldShowRequestPermissionRationale(requestedPermission)) {
                requestPermissions(arrayOf(requestedPermission), requestCode)
            } else {
                requestPermissions(arrayOf(requestedPermission), requestCode)
            }
            false
        } else {
            true
        }
    }

    /**
     * requireContext throws if the fragment is not attached, so call this only while it is
     * attached.
     */
    fun isPermissionMissing(requestedPermission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            requestedPermission
        ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * The dialog reads these values from its arguments, so the keys "PARENT_SCREEN_TYPE" and
     * "REQUEST_CODE" must match what it expects.
     */
    fun showParentScreenDialog(requestSettingPermission: Int) {
        val parentScreenType = ParentScreenType.ActivityParent
        val permissionNotDeniedDialog = RuntimePermissionDeniedDialog()
        val arguments = Bundle()
        arguments.putParcelable("PARENT_SCREEN_TYPE", parentScreenType)
        arguments.putInt("REQUEST_CODE", requestSettingPermission)
        permissionNotDeniedDialog.arguments = arguments
        permissionNotDeniedDialog.show(
            parentFragmentManager,
            RuntimePermissionDeniedDialog::class.java.canonicalName
        )
    }

    /**
     * The four strings go through the arguments Bundle, while the two lambdas are set directly as
     * properties of the dialog instance.
     */
    open fun showConfirmDialog(
        title: String,
        message: String,
        okTitle: String,
        cancelTitle: String,
        confirmAction: () -> Unit,
        cancelAction: () -> Unit
    ) {
        val confirmDialog = ConfirmDialog()
        val arguments = Bundle()
        arguments.putString("TITLE", title)
        arguments.putString("MESSAGE", message)
        arguments.putString("OK_TITLE", okTitle)
        arguments.putString("CANCEL_TITLE", cancelTitle)
        confirmDialog.arguments = arguments
        confirmDialog.okAction = confirmAction
        confirmDialog.cancelAction = cancelAction
        confirmDialog.show(parentFragmentManager, ConfirmDialog::class.java.canonicalName)
    }

    /**
     * The title is always the R.string.error text; only the message varies.
     */
    open fun showErrorDialog(message: String) {
        val title = getString(R.string.error)
        val errorDialog = ErrorMessageDialog()
        val arguments = Bundle()
        arguments.putString("ERROR_TITLE", title)
        arguments.putString("ERROR_MESSAGE", message)
        errorDialog.arguments = arguments
        errorDialog.show(parentFragmentManager, ErrorMessageDialog::class.java.canonicalName)
    }

    /**
     * Picks a dialog by the error's type, checking branches in order, so an error that matches an
     * earlier branch never reaches a later one. For example, IllegalStateException("x") falls to
     * else and shows "x" in an error dialog, and one with no message shows the common error text.
     */
    open fun showException(ex: Throwable) {
        when (ex) {
            is NetworkException -> {
                val errorDialog = ConnectionErrorDialog()
                errorDialog.arguments = Bundle()
                errorDialog.show(
                    parentFragmentManager,
                    ConnectionErrorDialog::class.java.canonicalName
                )
            }
            is ServerException -> {
                // Pressing OK in this dialog starts WalletActivity.
                val dialog = NotEnoughMoneyDialog()
                dialog.onOkClick = {
                    startActivity(WalletActivity.createIntent(requireContext()))
                }
                dialog.show(parentFragmentManager, ConnectionErrorDialog::class.java.canonicalName)
            }
            is HttpException -> {
                // defaultMessage is used as a string resource id here.
                showErrorDialog(getString(ex.defaultMessage))
            }
            is AuthException -> {
                showErrorDialog(getString(R.string.error_message_common))
            }
            else -> {
                showErrorDialog(ex.localizedMessage ?: getString(R.string.error_message_common))
            }
        }
    }

    /**
     * putCharSequence keeps the Spanned styling. showMessageDialog stores a plain String under the
     * same "MESSAGE" key.
     */
    open fun showInfoDialog(title: String, message: Spanned) {
        val infoDialog = MessageDialog()
        val arguments = Bundle()
        arguments.putString("TITLE", title)
        arguments.putCharSequence("MESSAGE", message)
        infoDialog.arguments = arguments
        infoDialog.show(parentFragmentManager, MessageDialog::class.java.canonicalName)
    }

    open fun showMessageDialog(title: String, message: String) {
        val messageDialog = MessageDialog()
        val arguments = Bundle()
        arguments.putString("TITLE", title)
        arguments.putString("MESSAGE", message)
        messageDialog.arguments = arguments
        messageDialog.show(parentFragmentManager, MessageDialog::class.java.canonicalName)
    }

    /**
     * Same as showMessageDialog, but the OK button also runs action.
     */
    open fun showActionDialog(title: String, message: String, action: () -> Unit) {
        val messageDialog = MessageDialog()
        val arguments = Bundle()
        arguments.putString("TITLE", title)
        arguments.putString("MESSAGE", message)
        messageDialog.arguments = arguments
        messageDialog.okAction = action
        messageDialog.show(parentFragmentManager, MessageDialog::class.java.canonicalName)
    }

    /**
     * The keyboard is hidden before super.onStart. onScreenStarted runs after it, so subclasses
     * see a fragment that has already started.
     */
    override fun onStart() {
        hideKeyboard()
        super.onStart()
        onScreenStarted()
    }

    /**
     * Hook that does nothing by default; subclasses override it for work at each start.
     */
    open fun onScreenStarted() {}

    // Opens this app's page in the system settings
    override fun onIndexChanged(resultRequestCode: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        // The result for resultRequestCode comes back to this fragment after the user returns from
        // settings.
        startActivityForResult(intent, resultRequestCode)
    }
}
