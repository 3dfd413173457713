/*
 * Bottom sheet that asks the rider to confirm ending a ride, with a parking rules link and a
 * cancel button. It shares the map view model with the host activity and acts only through it. The
 * finish button picks a path by vehicle type. Both finish and cancel then emit on
 * reserveEventMutable, while the rules link emits on dialogEventMutable.
 */
package app.ride.finish

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.binding.adapters.emit
import app.binding.adapters.emitNull
import app.map.coroutines.FinishRideDialogCoroutine
import app.map.coroutines.RideMapViewModel
import app.ui.base.BottomSheetDialogBase
import app.ui.binding.ActionButtonsBinding
import by.solrivo.domain.models.RideModel
import by.solrivo.domain.models.VehicleType
import kotlinx.coroutines.launch
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FinishRideDialog : BottomSheetDialogBase() {

    private val viewModel: RideMapViewModel by sharedViewModel(from = { requireActivity() })
    private lateinit var binding: ActionButtonsBinding

    override fun onDialogStart() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_finish_ride, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val stepsUnderlinedTitle = SpannableString(getString(R.string.what_are_the_parking_rules))
        // Underlines the whole title, from index 0 to its length, with no span flags.
        stepsUnderlinedTitle.setSpan(UnderlineSpan(), 0, stepsUnderlinedTitle.length, 0)
        binding.tvParkingRules.text = stepsUnderlinedTitle

        arguments?.getParcelable<RideModel>("RIDE")?.let { ride ->
            binding.finishButton.setOnClickListener {

                // Both bicycle types go to the pause flow, kick scooters run the finish coroutine,
                // and Other types do nothing here, though the reserve event below still fires for
                // them.
                when (ride.bike.type) {
                    VehicleType.Bicycle,
                    VehicleType.EBicycle -> viewModel.pauseRideMutable.emit(ride)
                    // Launched in the view model's scope, so the coroutine keeps running after
                    // this dialog is dismissed.
                    VehicleType.KickScooter -> viewModel.viewModelScope.launch {
                        FinishRideDialogCoroutine(viewModel, viewModel, ride).run()
                    }
                    is VehicleType.Other -> {
                    }
                }
                viewModel.reserveEventMutable.emitNull()
            }
        }

        binding.tvParkingRules.setOnClickListener {
            viewModel.dialogEventMutable.emitNull()
        }

        binding.cancelButton.setOnClickListener {
            viewModel.reserveEventMutable.emitNull()
        }
    }

}

// The parking rules link of the dialog under the name this dialog reads.
private val ActionButtonsBinding.tvParkingRules get() = rulesText
