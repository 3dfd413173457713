/*
 * Shows a full-screen error dialog with a title and message read from its arguments and a single
 * dismissing button. Callers build it through newInstance, which stores both strings under
 * ERROR_TITLE and ERROR_MESSAGE; onViewCreated reads them back after the layout is inflated.
 * Outside taps do not cancel it.
 */
package app.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import org.gotrend.R

class ErrorMessageDialog : DialogFragment() {

    companion object {

        /**
         * Keeping the strings in arguments rather than in fields puts them in the saved fragment
         * state, so a recreated dialog still shows them.
         */
        @JvmStatic
        fun newInstance(
            errorTitle: String,
            errorMessage: String
        ): ErrorMessageDialog {
            val myDialogFragment = ErrorMessageDialog()
            val args = Bundle()
            args.putString("ERROR_TITLE", errorTitle)
            args.putString("ERROR_MESSAGE", errorMessage)
            myDialogFragment.arguments = args
            return myDialogFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener {
            dialog?.dismiss()
        }
        // These keys must match those written by newInstance; a dialog created with the plain
        // constructor has no arguments, and both texts become null.
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text =
            arguments?.getString("ERROR_TITLE")
        requireView().findViewById<AppCompatTextView>(R.id.tvMessage).text =
            arguments?.getString("ERROR_MESSAGE")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                window?.setLayout(MATCH_PARENT, MATCH_PARENT)
                window?.setBackgroundDrawable(ColorDrawable(0))
                setCanceledOnTouchOutside(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_error_message, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
