/*
 * A full-screen logout confirmation. OK clears the app's preferences and restarts it through App,
 * and Cancel only dismisses the dialog. Cancelling the dialog also sends a back press to the host
 * activity.
 */
package app.profile.menu

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import by.solrivo.App
import org.gotrend.R

class LogoutDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_logout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener {
            // The restart is requested before the dismiss, so the prefs are cleared even if the
            // dialog closes first.
            App.getInstance().clearPrefsAndRestart()
            dialog?.dismiss()
        }
        view.findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
                dialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        // This runs only when the dialog is cancelled, such as by the back key. Touching outside
        // is disabled in onCreateDialog, and the buttons' dismiss does not call this.
        activity?.onBackPressed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // These settings are applied once the dialog is shown. A transparent window background
        // lets dialog_logout fill the screen with its own look.
        dialog.setOnShowListener {
            dialog.window?.setLayout(  MATCH_PARENT, MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(false)
        }
        return dialog
    }
}
