/*
 * Dialog fragment that shows the unlocking helper layout fullscreen over a transparent background.
 * Its repeat button retries unlocking the ride passed in its arguments under the key "RIDE". The
 * view model comes from the activity-shared factory and is resolved lazily on first use, which
 * here happens in the click listener.
 */
package app.map.coroutines

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import by.solrivo.domain.models.RideModel
import org.gotrend.R

class RideRepeatDialog: DialogFragment() {

    val viewModel: RideMapViewModel by lazy {
        MapViewModelFactory(this) { requireActivity() }()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a ride argument the button gets no listener.
        val ride: RideModel = arguments
            ?.getParcelable<RideModel?>("RIDE")
            ?: return
        requireView().findViewById<AppCompatButton>(R.id.btnRepeat).setOnClickListener(
            RepeatClickListener(
                ride, this
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener(FullscreenShowListener(dialog))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_unlocking_helper, container, false)
    }
}
