/*
 * Makes a dialog fullscreen once it is shown: its window fills the parent in both directions and
 * gets a transparent background, so the window's default background does not show, and touches
 * outside the dialog do not cancel it.
 */
package by.solrivo.ui.screens.scan.camera.hintDialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

class FullscreenShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
    }
}
