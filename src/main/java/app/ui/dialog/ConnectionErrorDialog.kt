/*
 * Shows a full-screen connection error dialog whose single button only dismisses it; the message
 * comes entirely from the inflated layout, and outside taps do not cancel it.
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

class ConnectionErrorDialog : DialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener {
            dialog?.dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // This is set in the show listener, so it takes effect when the dialog appears;
                // the ColorDrawable with color 0 is fully transparent, so the window adds no
                // background of its own.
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
        return inflater.inflate(R.layout.dialog_connection_error_message, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
