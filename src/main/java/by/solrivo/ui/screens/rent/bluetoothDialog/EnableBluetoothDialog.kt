/*
 * Full-screen dialog asking the user to turn Bluetooth on. btnOk asks the default adapter to
 * enable and closes only the dialog, so the user stays in the current screen. btnCancel or a
 * cancel from the back key closes the dialog and goes back in the host activity.
 */
package by.solrivo.ui.screens.rent.bluetoothDialog

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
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

class EnableBluetoothDialog : DialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener {
            // getDefaultAdapter() returns null on a device without Bluetooth, and this line then
            // throws. enable() starts the switch-on asynchronously and needs the BLUETOOTH_ADMIN
            // permission.
            BluetoothAdapter.getDefaultAdapter().enable()
            dialog?.dismiss()
        }
        // dismiss() does not trigger onCancel, so back is pressed once here.
        view.findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
            dialog?.dismiss()
            activity?.onBackPressed()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // On show, the window fills the screen with a transparent background, and taps outside are
        // ignored.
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
        return inflater.inflate(R.layout.dialog_enable_bluetooth, container, false)
    }

    /**
     * Runs on the back key, not on either button's dismiss(), so pressing OK never navigates back.
     */
    override fun onCancel(dialog: DialogInterface) {
        activity?.onBackPressed()
    }

}
