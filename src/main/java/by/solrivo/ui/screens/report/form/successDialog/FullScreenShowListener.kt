/*
 * Window settings are applied when the dialog is shown rather than at construction. They act on
 * the held dialog, not the interface passed in, and a null window skips only the layout and
 * background steps.
 */
package by.solrivo.ui.screens.report.form.successDialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

// Stretches the dialog over the whole screen with a transparent background.
class FullScreenShowListener(private val dialog: Dialog) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        with(dialog) {
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(false)
        }
    }
}
