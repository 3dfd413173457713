/*
 * Dialog that reads its text back from its fragment arguments, so a recreated dialog keeps the
 * same text.
 */
package app.core.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import org.gotrend.R

/**
 * Shows the title and message of a push notification (MapActivity.onNewIntent).
 */
class NotificationDialog : DialogFragment() {

    /**
     * requireArguments throws if the dialog was made without newInstance, and a missing key leaves
     * that part empty.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(requireArguments().getString("TITLE"))
            .setMessage(requireArguments().getString("MESSAGE"))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        // Use this instead of the constructor, because the fragment manager recreates dialogs
        // through a constructor with no arguments.
        fun newInstance(title: String, message: String) =
            NotificationDialog().apply { arguments = bundleOf("TITLE" to title, "MESSAGE" to message) }
    }
}
