/*
 * Shows a full-screen dialog with confirm and cancel buttons; confirming runs onOkClick when it is
 * set, and both buttons dismiss the dialog. It takes no arguments, so its text comes from the
 * layout.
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
import androidx.fragment.app.DialogFragment
import org.gotrend.R

class NotEnoughMoneyDialog : DialogFragment() {

    /**
     * This callback is not saved with the fragment state, so after recreation it is null and
     * confirming only dismisses.
     */
    var onOkClick: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener {
            onOkClick?.invoke()
            dialog?.dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
            dialog?.dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // These settings are applied once the dialog shows: the window fills the screen,
                // color 0 makes its background transparent, and outside taps are ignored.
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
        return inflater.inflate(R.layout.dialog_not_enough_money, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
