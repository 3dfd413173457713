/*
 * Bottom sheet that, for the ride passed in its arguments, emits that ride on finishedRideMutable
 * when its title text is tapped. The view model is shared with the host activity, so the event
 * reaches whatever observes it there.
 */
package app.ride.finish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.adapters.emit
import app.map.coroutines.RideMapViewModel
import app.ui.base.BottomSheetDialogBase
import app.ui.binding.SimpleTextBinding
import by.solrivo.domain.models.RideModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BicycleFinishRideDialog : BottomSheetDialogBase() {

    private val viewModel: RideMapViewModel by sharedViewModel(from = { requireActivity() })
    private lateinit var binding: SimpleTextBinding

    override fun onDialogStart() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_bicycle_finish_ride, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a ride under the RIDE key no click listener is set, so tapping the title does
        // nothing.
        arguments?.getParcelable<RideModel>("RIDE")?.let { ride ->
            binding.titleText.setOnClickListener {

                viewModel.finishedRideMutable.emit(ride)
            }
        }
    }

}
