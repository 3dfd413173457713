/*
 * When the dialog appears, stretches its window to fill the screen, makes the window background
 * transparent and lets a touch outside cancel it. If the dialog has no window, the two window
 * calls are skipped.
 */
package app.map.coroutines

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

class FullscreenShowListener(val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true)
    }
}
