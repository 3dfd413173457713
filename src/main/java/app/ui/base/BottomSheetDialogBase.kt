/*
 * Base for bottom sheet dialogs that use BottomSheetDialogTheme. When the dialog is shown, the
 * sheet becomes draggable and hideable, its current state is reported once, and later state
 * changes and slides are passed to hooks that subclasses can override. onDialogStart runs after
 * the dialog's onStart.
 */
package app.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.gotrend.R

abstract class BottomSheetDialogBase : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onStart() {
        super.onStart()
        onDialogStart()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The listener runs only when the dialog is shown, because the sheet view exists by then.
        // The !! lookup of design_bottom_sheet throws if the view is missing.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val sheetInternal = bottomSheetDialog.findViewById<ViewGroup>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(sheetInternal).apply {
                isDraggable = true
                isHideable = true
            }
            // Reports the starting state once, so subclasses get it before any change callback
            // fires.
            BottomSheetBehavior.from(sheetInternal).apply {
                onSheetStateChanged(sheetInternal, this.state)
            }
            BottomSheetBehavior.from(sheetInternal).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    onSheetStateChanged(bottomSheet, newState)
                }

                // slideOffset is dropped; the hook receives only the sheet view.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    onSheetSlide(bottomSheet)
                }
            })
        }

        return dialog
    }


    /**
     * The three hooks are empty by default and are overridden by subclasses.
     */
    open fun onSheetStateChanged(bottomSheet: View, newState: Int) {}

    open fun onSheetSlide(bottomSheet: View) {}

    open fun onDialogStart() {}
}
