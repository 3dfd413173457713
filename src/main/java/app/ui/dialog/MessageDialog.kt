/*
 * Shows a dialog with a title, a message and one button, filled from the arguments that
 * newInstance stores. onCreateView inflates the layout, and onViewCreated then copies the texts
 * into it and wires the button. onCreateDialog attaches a show listener that sizes the window. The
 * argument keys written in newInstance must match the ones read in onViewCreated.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import org.gotrend.R

class MessageDialog(): DialogFragment() {

    /**
     * The caller sets this after creating the dialog; while it is null, the button only dismisses.
     */
    var okAction: (() -> Unit)? = null

    companion object {
        fun newInstance(title: String, message: String): MessageDialog {
            val fragment = MessageDialog()
            val args = Bundle()
            args.putString("TITLE", title)
            args.putString("MESSAGE", message)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button runs okAction first and then dismisses, so the action still runs while the
        // dialog is attached.
        requireView().findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener {
            okAction?.invoke()
            dialog?.dismiss()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text = arguments?.getString("TITLE")
        requireView().findViewById<AppCompatTextView>(R.id.tvMessage).text = arguments?.getCharSequence("MESSAGE")
        // With no OK_TITLE entry in the arguments, the label falls back to the R.string.ok text.
        requireView().findViewById<AppCompatButton>(R.id.btnOk).text = arguments?.getString("OK_TITLE", getString(R.string.ok))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_message, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(MessageDialogShowListener(dialog))
        return dialog
    }
}
