/*
 * Shows one ride as a page. The fragment inflates the ride layout and hooks RideViewModel's
 * LiveData to observers. RideRefreshObserver redraws the whole screen each time the
 * activity-shared RideMapViewModel publishes a RideModel for the page's rideId. Each update copies
 * the ride and bike into RideViewModel, replaces the fragment's java.util.Timer and, for a riding
 * or paused ride, schedules a one-second ticking task on it. Finished rides instead set
 * elapsedSeconds once from their start and end times, and that value is pushed into the countdown
 * view. The timer is state shared between updates and the view, so it is cancelled on every update
 * and in onDestroyView.
 */
package app.ride.light

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.bluetooth.service.BluetoothServiceFragment
import app.map.coroutines.RideMapViewModel
import app.ui.binding.TimerScreenBindingBase
import by.solrivo.domain.models.LoadingStatus
import by.solrivo.domain.models.LocationZoneState
import by.solrivo.domain.models.ParkingImageStatus
import by.solrivo.domain.models.RentStatus
import by.solrivo.domain.models.RideModel
import by.solrivo.domain.models.VehicleType
import java.util.Timer
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.GearLevelObserver
import unnamed.RideClickListener

/**
 * A ride page. Its arguments carry a RideViewPagerItem under RIDE_VIEW_PAGER_ITEM, whose rideId
 * picks both the ride LiveData to observe and the ride marked as selected on resume.
 */
class RideFragment : BluetoothServiceFragment<RideViewModel>() {

    companion object {
        const val defaultFlag = 0
    }

    lateinit var binding: TimerScreenBindingBase
    /**
     * Holds only the timer of the latest ride update. RideRefreshObserver replaces it on each
     * update, and onDestroyView cancels it.
     */
    private var timer: Timer? = null

    override val viewModel: RideViewModel by viewModel()

    /**
     * Scoped to the activity, so every ride page shares the same ridesById map and
     * selectedRideIdMutable.
     */
    val rideViewModel: RideMapViewModel by sharedViewModel(from = { requireActivity() })

    @JvmField val elapsedSeconds = MutableLiveData<Long>(0)

    /**
     * Registers every observer against viewLifecycleOwner, so they detach when the view is
     * destroyed. viewLifecycleOwner throws when the fragment has no view, so this must only run
     * between onCreateView and onDestroyView. GearLevelObserver is attached twice, with 0 for
     * loadingStatus and 1 for gear.
     */
    private val observerSetup: (RideViewModel) -> Unit = {
        it.bikeLiveData.observe(
            viewLifecycleOwner,
            VehicleObserver(this)
        )
        it.loadingStatus.observe(
            viewLifecycleOwner,
            GearLevelObserver(
                0,
                this
            )
        )
        it.vehicleInfo.observe(
            viewLifecycleOwner,
            VehicleInfoObserver(
                this
            )
        )
        it.openDevice.observe(
            viewLifecycleOwner,
            OpenDeviceObserver(
                this
            )
        )
        it.rideRequests.observe(
            viewLifecycleOwner,
            RideObserver(
                this
            )
        )
        it.lightsOn.observe(
            viewLifecycleOwner,
            LightModeObserver(
                this
            )
        )
        it.gear.observe(
            viewLifecycleOwner,
            GearLevelObserver(
                1,
                this
            )
        )
    }
    /**
     * The getter returns the same lambda each time, so observers are added only as often as the
     * base class invokes it.
     */
    override val onViewModelReady: (RideViewModel) -> Unit
        get() = observerSetup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with attachToParent false. The container only supplies layout
        // params, and the fragment framework attaches the returned root.
        binding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.fragment_ride,
                container, false
            )
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        // With no arguments, or no entry for this rideId in ridesById at this moment, nothing is
        // observed and the screen is never refreshed by RideRefreshObserver. It is observed before
        // the view model's observers, so the page's vehicle is the ride's when they run.
        arguments?.getParcelable<RideViewPagerItem>("RIDE_VIEW_PAGER_ITEM")
            ?.let { rideViewPagerItem ->
                rideViewModel.ridesById.value?.get(rideViewPagerItem.rideId)
                    ?.observe(viewLifecycleOwner, RideRefreshObserver(this))
            }
        super.onViewCreated(view, savedInstanceState)
        // A lifecycle owner is needed for LiveData used in the layout's binding expressions to
        // update the views. model is what those expressions read.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }

        // When the observer becomes active, LiveData delivers the latest elapsedSeconds at once,
        // so a recreated view shows the last value before any new tick.
        elapsedSeconds.observe(viewLifecycleOwner, object : Observer<Long> {
            override fun onChanged(time: Long) {
                binding.countDownView.time = time
            }
        })
    }

    override fun onScreenStarted() {}

    /**
     * With Bluetooth off the lock cannot be reached (GearLevelObserver, level 10): the bound lock
     * service is let go.
     */
    fun onBluetoothOff() = unbindBluetoothService()

    /**
     * Cancelling ends the timer's thread and drops any task still scheduled for the view that is
     * now gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the shared selection follows whichever ride
        // page last came to the front.
        arguments?.getParcelable<RideViewPagerItem>("RIDE_VIEW_PAGER_ITEM")
            ?.let { rideViewPagerItem ->
                rideViewModel.selectedRideIdMutable.value = rideViewPagerItem.rideId
            }
    }

    /**
     * The holder the ride page's Java listeners and timer tasks read the fragment from.
     */
    open class RideFragmentHolder(fragment: RideFragment) : RideFragmentHost(fragment)

    /**
     * Rebuilds the screen from each RideModel in a fixed order: status, loading wheel, footer,
     * listeners, distance, battery, then cost. The observer itself is handed to timer tasks and
     * listeners as their RideFragmentHolder.
     */
    class RideRefreshObserver(val host : RideFragment) : RideFragmentHolder(host), Observer<RideModel> {
        override fun onChanged(model: RideModel) {
            // The ride and bike are copied into RideViewModel before anything else, so layout
            // bindings and later reads of viewModel see this update.
            this.host.viewModel.ride.value = model
            this.host.viewModel.bike.value = model.bike
            // A cancelled java.util.Timer cannot take new tasks, so a fresh one is made.
            // Cancelling the old one first keeps at most one ticking task alive, and a status with
            // no ticking (for example Paid after Riding) stops the clock.
            this.host.timer?.cancel()
            this.host.timer = Timer()

            when (model.status) {
                RentStatus.Canceled -> {
                    // Whole seconds between start and end, with the remainder dropped. For
                    // example, an endTime 1,530,500 ms after startTime gives 1530.
                    this.host.elapsedSeconds.value = (
                            model.endTime!!.time -
                                    model.startTime!!.time
                            ) / 1000

                    // Only CanBeAttached changes the button. In every other case the label and the
                    // motion state are left as an earlier update set them.
                    when {
                        model.parkingImageStatus == ParkingImageStatus.CanBeAttached -> {
                            this.host.binding.buttonLabelView.text =
                                this.host.getString(R.string.no_photo)
                            this.host.binding.buttonLabelView.background =
                                this.host.resources.getDrawable(
                                    R.drawable.rectangle_rounded7dp_orange_stroke)
                            this.host.binding.buttonLabelView.setTextColor(
                                this.host.resources.getColor(R.color.colorOrange))
                            this.host.binding.buttonLabelView.setCompoundDrawablesWithIntrinsicBounds(
                                this.host.resources.getDrawable(R.drawable.ic_take_photo_orange),
                                null,
                                null,
                                null)

                            // MotionLayout animates from its current state to the notImage
                            // constraint set, not jumping to it.
                            this.host.binding.motionLayout.transitionToState(R.id.notImage)
                        }
                        else -> { }
                    }
                }
                RentStatus.EndNotPaid -> {
                    this.host.elapsedSeconds.value = (
                            model.endTime!!.time -
                                    model.startTime!!.time
                            ) / 1000

                    // Unlike Canceled and Paid, an unpaid end with no photo pending switches the
                    // button to the red not-paid look and the endNotPaid state.
                    when {
                        model.parkingImageStatus == ParkingImageStatus.CanBeAttached -> {
                            this.host.binding.buttonLabelView.text =
                                this.host.getString(R.string.no_photo)
                            this.host.binding.buttonLabelView.background =
                                this.host.resources.getDrawable(
                                    R.drawable.rectangle_rounded7dp_orange_stroke)
                            this.host.binding.buttonLabelView.setTextColor(
                                this.host.resources.getColor(R.color.colorOrange))
                            this.host.binding.buttonLabelView.setCompoundDrawablesWithIntrinsicBounds(
                                this.host.resources.getDrawable(R.drawable.ic_take_photo_orange),
                                null,
                                null,
                                null)

                            this.host.binding.motionLayout.transitionToState(R.id.notImage)
                        }
                        else -> {
                            this.host.binding.buttonLabelView.text =
                                this.host.getString(R.string.ride_not_payed)
                            this.host.binding.buttonLabelView.background =
                                this.host.resources.getDrawable(
                                    R.drawable.rectangle_rounded7dp_red_stroke)
                            this.host.binding.buttonLabelView.setTextColor(
                                this.host.resources.getColor(R.color.colorRed))
                            this.host.binding.buttonLabelView.setCompoundDrawablesWithIntrinsicBounds(
                                this.host.resources.getDrawable(R.drawable.ic_cross_red),
                                null,
                                null,
                                null)

                            this.host.binding.motionLayout.transitionToState(R.id.endNotPaid)
                        }
                    }
                }
                RentStatus.Paid -> {
                    this.host.elapsedSeconds.value = (
                            model.endTime!!.time -
                                    model.startTime!!.time
                            ) / 1000

                    when {
                        model.parkingImageStatus == ParkingImageStatus.CanBeAttached -> {
                            this.host.binding.buttonLabelView.text =
                                this.host.getString(R.string.no_photo)
                            this.host.binding.buttonLabelView.background =
                                this.host.resources.getDrawable(
                                    R.drawable.rectangle_rounded7dp_orange_stroke)
                            this.host.binding.buttonLabelView.setTextColor(
                                this.host.resources.getColor(R.color.colorOrange))
                            this.host.binding.buttonLabelView.setCompoundDrawablesWithIntrinsicBounds(
                                    this.host.resources.getDrawable(R.drawable.ic_take_photo_orange),
                                    null,
                                    null,
                                    null)

                            this.host.binding.motionLayout.transitionToState(R.id.notImage)}
                        else -> { }
                    }
                }
                RentStatus.Paused -> {
                    // Both arguments are null when the ride has no price.
                    val minPauseDuration = this.host.viewModel.dateUnitType.format(model.price?.pauseUnitType, model.price?.pauseUnitCountMax)
                    // The minimum-pause hint is shown only outside any location zone. Otherwise
                    // the subtitle is cleared, so no text from an earlier status stays.
                    this.host.binding.subtitleView.text =
                        when (model.locationZoneType) {
                            LocationZoneState.None ->
                                this.host.getString(R.string.at_least_template, minPauseDuration)
                            else -> ""
                        }
                    this.host.binding.noteView.text = this.host.getString(R.string.pause_template, model.price?.pausePrice, model.price?.currency)

                    this.host.binding.motionLayout.transitionToState(R.id.pauseRideSet)
                    model.price?.pauseUnitCountMax
                    // Ticks every 1000 ms from a second on, counting from pauseStartTime. With no
                    // pauseStartTime no task runs and the shown time keeps its last value.
                    model.pauseStartTime?.let { pauseStartTime ->
                        this.host.timer?.schedule(
                            ElapsedTimerTask(pauseStartTime, this),
                            1000, 1000)}
                }
                // Bicycle and EBicycle share one message. Nothing is scheduled here, so the fresh
                // timer stays idle and the shown time keeps its last value.
                RentStatus.PauseOnLock -> {
                    this.host.binding.statusView.text =
                        when (model.bike.type) {
                            VehicleType.Bicycle, VehicleType.EBicycle ->
                                this.host.getString(R.string.waiting_action_pause_bike)

                            VehicleType.KickScooter ->
                                this.host.getString(R.string.waiting_action_pause_scooter)

                            else ->
                                this.host.getString(R.string.waiting_action_pause_other)
                        }

                    this.host.binding.motionLayout.transitionToState(R.id.pauseOnLock)
                }
                RentStatus.Riding -> {
                    // The subtitle is reset because the Paused branch may have left zone text in
                    // it.
                    this.host.binding.subtitleView.text = this.host.getString(R.string.duration)

                    this.host.binding.motionLayout.transitionToState(R.id.rideSet)

                    // Starts a second on (a tick at once would refresh again in the second of the
                    // refresh that brought this update) and repeats every 1000 ms until the next
                    // update or onDestroyView cancels the timer.
                    this.host.timer?.schedule(
                        RideTimerTask(
                            this,
                            model
                        ),
                        1000,
                        1000
                    )
                }
                RentStatus.Unlocking -> {
                    this.host.binding.motionLayout.transitionToState(R.id.unlocking)
                    // The whole text is underlined: the span runs from 0 to its full length, with
                    // flags 0.
                    this.host.binding.hintView.text =
                        SpannableString(this.host.getString(R.string.the_lock_did_not_unlock_what_is_the_problem)).apply {
                            setSpan(
                                UnderlineSpan(),
                                0,
                                this.length,
                                0
                            )
                        }
                }
                is RentStatus.Other -> { }
                // Other and FailedToStart leave the screen as it was. The timer has still been
                // replaced above, so any ticking stops.
                RentStatus.FailedToStart -> { }
            }

            // Only Loaded and Loading are handled. Any other loading status leaves the wheel as it
            // is.
            when (model.loadingStatus) {
                LoadingStatus.Loaded -> {

                    // The fade runs only if the wheel is not already invisible, so repeated Loaded
                    // updates do not restart it. An AlphaAnimation does not change visibility by
                    // itself, and the wheel is hidden only if WheelAnimationListener changes it.
                    if (this.host.binding.wheelView.visibility != View.INVISIBLE) {
                        val endAnimation = AlphaAnimation(1f, 0f).apply {
                            duration =
                                this@RideRefreshObserver.host.resources.getInteger(android.R.integer.config_shortAnimTime)
                                    .toLong()
                        }

                        endAnimation.setAnimationListener(
                            WheelAnimationListener(
                                this
                            )
                        )
                        this.host.binding.wheelView.startAnimation(endAnimation)
                    }
                }
                LoadingStatus.Loading -> {
                    // Visibility is set before the fade-in starts, since an animation on an
                    // invisible view is not drawn. The check keeps repeated Loading updates from
                    // restarting the fade.
                    if (this.host.binding.wheelView.visibility != View.VISIBLE) {
                        this.host.binding.wheelView.visibility = View.VISIBLE

                        val startAnimation = AlphaAnimation(0f, 1f).apply {
                            duration =
                                this@RideRefreshObserver.host.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                        }

                        this.host.binding.wheelView.startAnimation(startAnimation)
                    }
                }
            }

            // Only a KickScooter shows the footer. INVISIBLE keeps the footer's space in the
            // layout for the other types.
            when(model.bike.type) {
                is VehicleType.Bicycle -> {
                    this.host.binding.footerLayout.visibility = View.INVISIBLE
                }
                is VehicleType.KickScooter -> {
                    this.host.binding.footerLayout.visibility = View.VISIBLE
                }
                is VehicleType.EBicycle -> {
                    this.host.binding.footerLayout.visibility = View.INVISIBLE
                }
                is VehicleType.Other -> {
                    this.host.binding.footerLayout.visibility = View.INVISIBLE
                }
            }

            this.host.binding.summaryView.text = model.bike.number

            // Listeners are set again on every update with the current model, so a click always
            // acts on the latest ride data. Each call replaces the button's previous listener.
            this.host.binding.fifthButton.setOnClickListener(
                RideClickListener(2, this, model)
            )
            this.host.binding.secondButton.setOnClickListener(
                RideClickListener(3, this, model))
            this.host.binding.seventhButton.setOnClickListener(
                RideClickListener(4, this, model))
            this.host.binding.firstButton.setOnClickListener(
                RideClickListener(5, this, model))
            this.host.binding.sixthButton.setOnClickListener(
                NotPaidRidesClickListener(this))
            this.host.binding.thirdButton.setOnClickListener(
                RideClickListener(6, this, model))
            this.host.binding.closeButton.setOnClickListener(
                RideClickListener(0, this, model))
            this.host.binding.fourthButton.setOnClickListener(
                ConfirmFinishClickListener(this, model))
            this.host.binding.hintView.setOnClickListener(
                RideClickListener(1, this, model))

            // GONE, not INVISIBLE, frees the description's space when the bike has no distance
            // estimate.
            when (model.bike.estimatedDistanceKm) {
                null -> {
                    this.host.binding.descriptionView.visibility = View.GONE
                }
                else -> {
                    this.host.binding.descriptionView.visibility = View.VISIBLE
                    this.host.binding.descriptionView.text =
                        this.host.getString(R.string.estimated_distance_km_template, model.bike.estimatedDistanceKm)
                }
            }

            // The bar and its percent label are hidden or shown together.
            when (val powerInPercent = model.bike.powerInPercent) {
                null -> {
                    this.host.binding.let {
                        it.progressBar.visibility = View.GONE
                        it.errorView.visibility = View.GONE
                    }
                }
                else -> {
                    this.host.binding.let {
                        it.progressBar.visibility = View.VISIBLE
                        it.errorView.visibility = View.VISIBLE
                        it.errorView.text =
                            this.host.getString(R.string.power_percents_template, powerInPercent)
                        // ProgressBar.progress takes an Int, so the value is converted with toInt.
                        it.progressBar.progress = powerInPercent.toInt()
                    }
                }
            }

            // Set on every update whatever the status, so the cost always matches the latest
            // model.
            this.host.binding.titleView.text =
                this.host.getString(R.string.ride_cost_template, model.totalRideCost, model.currency)
        }
    }
}
