/*
 * Shows a confirmation dialog after a cooperation request has been submitted. The dialog fills the
 * whole window over a transparent background and cannot be closed by touching outside it. Its OK
 * button dismisses the dialog and finishes the host activity.
 */
package by.solrivo.ui.screens.cooperation.details.dialogs

import android.app.Dialog
import android.os.Bundle
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import org.gotrend.R

class CooperationSuccessDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_success_cooperation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener {
            dialog?.dismiss()
            // Finishing the activity after dismissing closes the rest of the flow behind the
            // dialog.
            activity?.finish()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window settings are applied in the show listener, so they take effect only once the
        // dialog window is shown.
        return super.onCreateDialog(savedInstanceState).apply { setOnShowListener {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(false)
        } }
    }

}
