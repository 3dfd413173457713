/*
 * Full-screen dialog that shows the dialog_device_not_found_bluetooth layout. Both the cancel
 * button and a cancel from the back key call the host activity's onBackPressed, so closing the
 * dialog also steps back in the activity.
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

class BluetoothDeviceNotFoundDialog : DialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the layout has no btnCancel, findViewById returns null and this call throws.
        view.findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Applied each time the dialog is shown: the window fills the screen, gets a transparent
        // background so the layout's own background shows, and ignores taps outside.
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
        return inflater.inflate(R.layout.dialog_device_not_found_bluetooth, container, false)
    }

    /**
     * activity is null after the fragment detaches, and then this does nothing.
     */
    override fun onCancel(dialog: DialogInterface) {
        activity?.onBackPressed()
    }

}
