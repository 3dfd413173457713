/*
 * Full-screen dialog shown while a Bluetooth device is being searched for, using the
 * dialog_search_device_bluetooth layout. Cancelling, whether by the button or by the back key,
 * leads to the host activity's onBackPressed.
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

class BluetoothSearchDeviceDialog : DialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
            // dismiss() does not call onCancel, so onBackPressed is reached only once on this
            // path.
            dialog?.dismiss()
            activity?.onBackPressed()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // On show, the window is set to full screen with a transparent background, and taps
        // outside are ignored.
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
        // Inflated without attaching; the dialog adds the view to its own window.
        return inflater.inflate(R.layout.dialog_search_device_bluetooth, container, false)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Reached through the back key or cancel(), not through the button's dismiss(); it does
        // nothing once the fragment is detached.
        activity?.onBackPressed()
    }

}
