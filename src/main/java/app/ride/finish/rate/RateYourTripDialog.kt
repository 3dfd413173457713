/*
 * A bottom sheet that reads a star rating and, for a bad one, a comment, then passes a Rating to
 * FinishRideViewModel, which Koin shares with the host activity. Its own RideRatingViewModel,
 * built from the RIDE argument, holds starCount and the canSubmit flag that the comment field
 * follows. rateRequests from the rating model fire the finish-ride model's take-picture event. The
 * binding is set in onCreateView and used from onViewCreated on; bindingOf hands it to Java
 * helpers.
 */
package app.ride.finish.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.binding.adapters.emitNull
import app.ride.finish.FinishRideViewModel
import app.ui.base.BottomSheetDialogBase
import app.ui.binding.RateRideBinding
import by.solrivo.domain.models.Rating
import by.solrivo.domain.models.RideModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Asks for the rating of a ride whose parking photo was sent (argument "RIDE"). A rate below 4
 * asks for a comment too. Rating or skipping closes the finish-ride screen.
 */
class RateYourTripDialog : BottomSheetDialogBase() {

    private val viewModel: RideRatingViewModel by viewModel {
        // requireArguments throws if the dialog was shown without arguments; a missing RIDE entry
        // passes null to the view model.
        parametersOf(requireArguments().getParcelable<RideModel>("RIDE"))
    }

    // The finish-ride screen's view model, which sends the rating.
    private val finishRideViewModel: FinishRideViewModel by sharedViewModel()

    private lateinit var binding: RateRideBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rate_your_trip, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // canSubmit true means a bad rate, so the comment field fades in. False fades it out only
        // if it is showing, so a first false does not animate a hidden field.
        viewModel.canSubmit.observe(viewLifecycleOwner, Observer { badRate ->
            val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            if (badRate) {
                binding.etBadRateDesc.visibility = View.VISIBLE
                binding.etBadRateDesc.startAnimation(AlphaAnimation(0f, 1f).apply { this.duration = duration })
            } else if (binding.etBadRateDesc.visibility == View.VISIBLE) {
                binding.etBadRateDesc.startAnimation(AlphaAnimation(1f, 0f).apply {
                    this.duration = duration
                    setAnimationListener(FadeOutListener(RateYourTripDialogHost(this@RateYourTripDialog)))
                })
            }
        })
        viewModel.rateRequests.observe(viewLifecycleOwner, Observer { finishRideViewModel.mutableTakePictureEvent.emitNull() })
        binding.btnSkip.setOnClickListener { viewModel.skipEvent.emitNull() }
        binding.submitButton.setOnClickListener {
            // The comment is sent only while canSubmit is true; after a good rate, any text typed
            // earlier is dropped and comment is null.
            val comment = if (viewModel.canSubmit.value == true) binding.etBadRateDesc.text.toString() else null
            // Requires starCount to hold a value; the !! throws NullPointerException if none was
            // set.
            finishRideViewModel.rateRide(Rating(viewModel.starCount.value!!, comment))
        }
    }

    companion object {
        /**
         * Lets Java call RateYourTripDialog.bindingOf directly; before onCreateView the lateinit
         * binding is unset, and reading it throws.
         */
        @JvmStatic
        fun bindingOf(dialog: RateYourTripDialog): RateRideBinding = dialog.binding
    }
}
