/*
 * Shows a rent confirmation dialog in which OK runs the host-supplied callback and then dismisses,
 * while Cancel only dismisses.
 */
package app.ui.confirm

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import org.gotrend.R

class ConfirmRentDialog: DialogFragment() {

    @JvmField
    var confirmCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_confirm_rent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener {
            confirmCallback?.invoke()
            dialog?.dismiss()
        }
        view.findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener { dialog?.dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState)).apply {
            // Applied each time the dialog is shown: wrapped width, full height, a transparent
            // frame so only the layout is drawn, and no cancelling on outside taps.
            setOnShowListener {
                window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCanceledOnTouchOutside(false)
            }
        }
    }
}
