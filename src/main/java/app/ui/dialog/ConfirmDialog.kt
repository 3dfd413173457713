/*
 * Shows a two-button confirmation dialog whose title, message and button labels come from the
 * TITLE, MESSAGE, OK_TITLE and CANCEL_TITLE argument strings. Each button runs its callback if one
 * is set, then dismisses. Once shown, the window spans the full width with a transparent
 * background, and outside taps do not cancel it.
 */
package app.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import org.gotrend.R

class ConfirmDialog : DialogFragment() {

    /**
     * Callbacks are plain fields and are not stored in arguments, so a fragment recreated by the
     * system starts with both null and its buttons only dismiss.
     */
    var okAction: (() -> Unit)? = null
    @JvmField
    var cancelAction: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener {
            okAction?.invoke()
            dialog?.dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
            cancelAction?.invoke()
            dialog?.dismiss()
        }

        arguments?.let {
            // The title view is made visible only when TITLE is present; otherwise it keeps the
            // visibility set in the layout.
            if (it.getString("TITLE") != null) {
                requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text =
                    it.getString("TITLE")!!
                requireView().findViewById<AppCompatTextView>(R.id.tvTitle).visibility = VISIBLE
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvMessage).text =
            arguments?.getString("MESSAGE")
        // Bundle.getString with a default falls back to the localized ok and cancel strings when
        // the key is missing; with no arguments at all, the labels are set to null.
        requireView().findViewById<Button>(R.id.btnOk).text =
            arguments?.getString("OK_TITLE", getString(R.string.ok))
        requireView().findViewById<Button>(R.id.btnCancel).text =
            arguments?.getString("CANCEL_TITLE", getString(R.string.cancel))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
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
        return inflater.inflate(R.layout.dialog_action, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
