/*
 * Shows a bottom-sheet form where the rider ends a ride by force with a short comment. It caps the
 * comment length from the form's view model and picks the zone text from the ride passed under
 * "RIDE". On confirm it builds a ForceStop from the comment and passes it, with the ride, to
 * performForceFinishRide on the view model shared with the activity. The dialog closes itself once
 * the form's description emits.
 */
package app.ride.forcefinish

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.map.coroutines.performForceFinishRide
import app.map.coroutines.RideMapViewModel
import app.ui.base.FullHeightBottomSheetDialogBase
import app.ui.binding.ForceStopBaseBinding
import by.solrivo.domain.models.ForceStop
import by.solrivo.domain.models.LocationZoneState
import by.solrivo.domain.models.RideModel
import kotlinx.coroutines.launch
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForceFinishRideFragment : FullHeightBottomSheetDialogBase() {
    private val viewModel: ForceFinishViewModel by viewModel()

    // Shared with the hosting activity
    private val rideViewModel: RideMapViewModel by sharedViewModel()

    private lateinit var binding: ForceStopBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_force_finish_ride, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // LengthFilter cuts typed or pasted text at maxLength characters rather than rejecting the
        // whole edit.
        binding.etForceFinishComment.filters = arrayOf(InputFilter.LengthFilter(viewModel.maxLength))
        // Turning off horizontal scrolling lets the text wrap, so the two-line limit below takes
        // effect.
        binding.etForceFinishComment.setHorizontallyScrolling(false)
        binding.etForceFinishComment.maxLines = 2
        val ride = arguments?.getParcelable<RideModel>("RIDE")
        // Without a ride argument this code sets no description and attaches no click listener, so
        // confirm does nothing.
        if (ride != null) {
            // Forbidden and out-of-service zones share one text, None gets the plain text, and any
            // other state leaves the description untouched.
            when (ride.locationZoneType) {
                LocationZoneState.ForbiddenZone, LocationZoneState.OutOfServiceZone -> with(binding) {
                    forceStopDescription.text = getString(R.string.force_stop_forbidden_zone_text)
                }
                LocationZoneState.None -> with(binding) {
                    forceStopDescription.text = getString(R.string.force_stop_text)
                }
                else -> {}
            }
            binding.confirmButton.setOnClickListener(ForceStopClickListener(ride, this))
        }
        // Every emitted value dismisses the dialog, whatever its content.
        viewModel.description.observe(viewLifecycleOwner) { dismiss() }
    }

    override fun onDialogStart() {

    }

    override fun onStart() {
        super.onStart()
    }

    private class ForceStopClickListener(
        private val ride: RideModel,
        private val fragment: ForceFinishRideFragment
    ) : View.OnClickListener {
        /**
         * The view models are read at click time, so the comment is whatever the field holds when
         * pressed.
         */
        override fun onClick(view: View) {
            val viewModel = fragment.rideViewModel
            val ride = ride
            // The !! needs the comment to hold a value; a null value throws here.
            val stop = ForceStop(
                comment = fragment.viewModel.comment.value!!
            )
            viewModel.performForceFinishRide(ride, stop)
        }
    }
}

// The comment field and the zone text of the form under the names this dialog reads.
private val ForceStopBaseBinding.etForceFinishComment get() = reasonEditText
private val ForceStopBaseBinding.forceStopDescription get() = hintText

// The form's view model (ReceiptDefinition builds it) under the name this dialog reads.
private typealias ForceFinishViewModel = BadRateViewModel
