/*
 * Shows a prompt after a permission denial, with go-to-settings and cancel buttons. newInstance
 * stores which host receives callbacks and a request code. onViewCreated resolves that host as
 * RuntimePermissionDeniable and, on a settings tap, hands it the code before dismissing.
 * onCreateDialog attaches a show listener that makes the window fill the screen.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import app.ui.base.interfaces.RuntimePermissionDeniable
import org.gotrend.R

class RuntimePermissionDeniedDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(parentScreenType: ParentScreenType, requestCode: Int): RuntimePermissionDeniedDialog {
            val fragment = RuntimePermissionDeniedDialog()
            val args = Bundle()
            args.putParcelable("PARENT_SCREEN_TYPE", parentScreenType)
            args.putInt("REQUEST_CODE", requestCode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The chosen host must implement RuntimePermissionDeniable, or this cast fails when the
        // view is created. A missing PARENT_SCREEN_TYPE argument ends in the IllegalStateException
        // below.
        val listener = when(arguments?.getParcelable("PARENT_SCREEN_TYPE") as ParentScreenType?) {
            ParentScreenType.ActivityParent -> activity as RuntimePermissionDeniable
            ParentScreenType.FragmentParent -> parentFragment as RuntimePermissionDeniable
            null -> {
                throw IllegalStateException("Unknown parent screen type for RuntimePermissionIsDeniedDialog")
            }
        }
        requireView().findViewById<AppCompatButton>(R.id.btnGoToSettings).setOnClickListener {
            // The stored request code is passed back so the host can tell which request this
            // prompt belongs to.
            listener.onIndexChanged(requireArguments().getInt("REQUEST_CODE"))
            dialog?.dismiss()
        }
        // Cancel only dismisses and sends the host no callback.
        requireView().findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener { dialog?.dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_runtime_premission_is_denied, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(RuntimePermissionShowListener(dialog))
        return dialog
    }
}
