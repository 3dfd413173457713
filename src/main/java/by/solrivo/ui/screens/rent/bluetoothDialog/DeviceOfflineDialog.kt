/*
 * Full-screen dialog that shows the dialog_device_offline layout. The cancel button and a cancel
 * from the back key both call the host activity's onBackPressed; the dialog itself offers no
 * retry.
 */
package by.solrivo.ui.screens.rent.bluetoothDialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import org.gotrend.R

class DeviceOfflineDialog : DialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button does not dismiss the dialog itself; it relies only on the activity's back
        // handling.
        view.findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // On show, the window is stretched to full screen with a transparent background, and taps
        // outside stop cancelling it.
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(false)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must contain btnCancel, or onViewCreated throws.
        return inflater.inflate(R.layout.dialog_device_offline, container, false)
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    override fun onCancel(dialog: DialogInterface) {
        activity?.onBackPressed()
    }

}
