/*
 * A success dialog fragment whose OK button closes the dialog and finishes the hosting activity.
 * onCreateDialog attaches FullScreenShowListener so the window fills the screen once shown.
 * onCreateView inflates the success layout, and onViewCreated then finds the button in it and
 * wires it.
 */
package by.solrivo.ui.screens.report.form.successDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import org.gotrend.R

class ReportSuccessDialog : DialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener {
            dialog?.dismiss()
            // If the fragment has no activity at this point, only the dialog is closed.
            activity?.finish()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(FullScreenShowListener(this))
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.dialog_success_report,
        container,
        false
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
