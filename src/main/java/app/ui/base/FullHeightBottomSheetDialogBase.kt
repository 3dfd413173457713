/*
 * Base for bottom sheet dialogs that fill the screen below the status bar. When the dialog is
 * shown, the sheet height is set to the display height minus the status bar height, and the sheet
 * opens expanded, draggable and hideable. Later state changes and slides, including the slide
 * offset, go to overridable hooks. onDialogStart runs after onStart. Unlike BottomSheetDialogBase,
 * it does not report the starting state.
 */
package app.ui.base

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.gotrend.R

abstract class FullHeightBottomSheetDialogBase : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onStart() {
        super.onStart()
        onDialogStart()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog: Dialog =
            super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val sheetInternal = bottomSheetDialog.findViewById<ViewGroup>(R.id.design_bottom_sheet)
            val parent = sheetInternal!!.layoutParams
            // Looks up the platform's "status_bar_height" dimen by name. An id of 0 means it was
            // not found, and the height then counts as 0.
            val statusBarHeightId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight =
                if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0
            // For example, a 2400 px display with a 63 px status bar gives a sheet height of 2337
            // px. The new layoutParams must be set back on the view for the height to apply.
            parent.height = Resources.getSystem().displayMetrics.heightPixels - statusBarHeight
            sheetInternal.layoutParams = parent

            val behavior = BottomSheetBehavior.from(sheetInternal)
            behavior.apply {
                // STATE_EXPANDED makes the sheet open at its full set height instead of its peek
                // height.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
                isHideable = true
            }
            BottomSheetBehavior.from(sheetInternal).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    onSheetStateChanged(bottomSheet, newState)
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    onSheetSlide(bottomSheet, slideOffset)
                }
            })
        }

        return dialog
    }

    open fun onSheetStateChanged(bottomSheet: View, newState: Int) {}

    /**
     * Unlike BottomSheetDialogBase, this hook also receives slideOffset.
     */
    open fun onSheetSlide(bottomSheet: View, slideOffset: Float) {}

    /**
     * Hook that does nothing by default and runs after each onStart.
     */
    open fun onDialogStart() {

    }
}
