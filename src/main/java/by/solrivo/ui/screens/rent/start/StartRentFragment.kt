/*
 * Runs the start-of-rental screen: it shows vehicle subscriptions in a data-bound list and feeds
 * the device's location into the view model's locationSource. On each resume it checks the fine
 * location permission through requestPermission; when that returns true, requestLocationUpdates
 * checks the location settings and either starts fused updates or shows the resolution dialog. The
 * answers come back through onRequestPermissionsResult and onActivityResult, which are told apart
 * by the request codes in the companion object. onPause removes the callback, so updates run only
 * while the fragment is resumed. onViewModelReady ties the view model's LiveData streams to
 * observers that share a StartRentFragmentHost.
 */
package by.solrivo.ui.screens.rent.start

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.ui.binding.RecyclerBinding
import app.error.NoBindCardException
import app.error.BikeAlreadyInUseException
import app.error.BikeInServiceModeException
import app.common.base.BaseFragment
import app.rent.start.StartRentViewModel
import app.rent.start.VehicleSubscriptionAdapter
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import org.gotrend.R
import app.bluetooth.service.BluetoothServiceFragment
import app.rent.start.ConfirmDialogObserver
import app.rent.start.ErrorObserver
import app.rent.start.RideResultObserver
import app.rent.start.StartRentFragmentHost
import app.rent.start.StatusObserver
import app.rent.start.SubscriptionSelectAction
import app.rent.start.SubscriptionsObserver
import app.rent.start.VehicleObserver
import unnamed.NavigationObserver
import unnamed.VehicleSelectObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartRentFragment : BluetoothServiceFragment<StartRentViewModel>() {

    lateinit var binding: RecyclerBinding

    override val viewModel: StartRentViewModel by viewModel()

    /**
     * Built lazily because it needs the view model and this fragment. Its first use is in
     * onViewCreated.
     */
    val adapter: VehicleSubscriptionAdapter by lazy {
        VehicleSubscriptionAdapter(viewModel, SubscriptionSelectAction(StartRentFragmentHost(this)))
    }

    /**
     * Lazy because requireContext throws before the fragment is attached. The client is first used
     * on resume, after attach.
     */
    private val locationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }

    private val settingsClient: SettingsClient by lazy { LocationServices.getSettingsClient(requireContext()) }

    /**
     * Every fix replaces the current value of locationSource. If a result carries no last
     * location, nothing is written.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result?.lastLocation?.let { location ->
                viewModel.locationSource.value = location
            }
        }
    }

    /**
     * Asks for high-accuracy fixes about every 5000 ms, but takes them as often as every 2000 ms
     * when they are already available.
     */
    private val locationRequest: LocationRequest = LocationRequest()
        .apply {
            setInterval(UPDATE_INTERVAL)
            setFastestInterval(FASTEST_UPDATE_INTERVAL)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which runs before this method, so the lateinit
        // property is already set here.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rvVehicleSubscriptions.itemAnimator = null
        binding.rvVehicleSubscriptions.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PERMISSION_GOT_LOCATION) {
            // The same request is made again on return. Updates start only if requestPermission
            // now returns true.
            if (requestPermission(ACCESS_FINE_LOCATION_PERMISOON, requestCode)) {
                requestLocationUpdates()
            }
        } else if (requestCode == REQUEST_CHECK_SETTINGS) {
            // Updates start whether the settings dialog was accepted or dismissed. Any other
            // result code starts nothing until the next resume.
            if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                locationClient.requestLocationUpdates(locationRequest, locationCallback, null)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Three rental errors get their own message. Any other throwable goes to the base handling.
     */
    override fun showException(throwable: Throwable) {
        when (throwable) {
            is BikeInServiceModeException -> showErrorDialog(getString(R.string.transport_is_in_service))
            is BikeAlreadyInUseException -> showErrorDialog(getString(R.string.vehicle_already_in_use))
            is NoBindCardException -> showErrorDialog(getString(R.string.user_has_not_added_a_credit_debit_card))
            else -> super.showException(throwable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flags are set on the activity's decor view, so they affect the whole window, not
        // only this fragment.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rent_start, container, false)
        return binding.root
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()
        // Returns without doing anything when the fragment is detached. Both listeners are bound
        // to the activity, so they are dropped if it stops before the check finishes.
        val activity = activity ?: return
        settingsClient.checkLocationSettings(settingsRequest).addOnSuccessListener(activity) {
            locationClient.requestLocationUpdates(locationRequest, locationCallback, null)
        }.addOnFailureListener(activity, SettingsResolutionListener(activity))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_FINE_LOCATION -> {
                // An empty grantResults array means the request was interrupted, and it is treated
                // as a denial.
                if (grantResults.isNotEmpty() && grantResults[DEFAULT_INT] == PackageManager.PERMISSION_GRANTED) {
                    requestLocationUpdates()
                } else {
                    // After a denial, a false rationale means the system will not prompt again.
                    // The dialog's result comes back to onActivityResult under
                    // PERMISSION_GOT_LOCATION.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), ACCESS_FINE_LOCATION_PERMISOON)) {
                        showParentScreenDialog(PERMISSION_GOT_LOCATION)
                    }
                }
            }
        }
    }

    override fun onResume() {
        // This check runs on every resume because onPause removes the updates.
        if (requestPermission(ACCESS_FINE_LOCATION_PERMISOON, PERMISSION_REQUEST_FINE_LOCATION)) {
            requestLocationUpdates()
        }
        super.onResume()
    }

    override fun onPause() {
        // Unregistering here keeps locationSource from being written while the fragment is paused.
        locationClient.removeLocationUpdates(locationCallback)
        super.onPause()
    }

    private class SettingsResolutionListener(private val activity: FragmentActivity) : OnFailureListener {
        override fun onFailure(ex: Exception) {
            with(ex as ApiException) {
                // Only RESOLUTION_REQUIRED is acted on. With any other status code, updates stay
                // off until the next resume.
                if (statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        (ex as ResolvableApiException).startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // The settings dialog could not be shown; nothing else to do.
                    }
                }
            }
        }
    }

    /**
     * Each stream is observed with viewLifecycleOwner, so the observers are removed when the view
     * is destroyed and are not registered twice after the view is recreated.
     */
    override val onViewModelReady: StartRentViewModel.() -> Unit = {
        val host = StartRentFragmentHost(this@StartRentFragment)
        startRentEvent.observe(viewLifecycleOwner, NavigationObserver<Any>(3, host))
        openRequest.observe(viewLifecycleOwner, NavigationObserver<Any>(4, host))
        confirmEvent.observe(viewLifecycleOwner, ConfirmDialogObserver<Any>(host))
        rentErrorMessage.observe(viewLifecycleOwner, ErrorObserver<Any>(host))
        vehicleLiveData.observe(viewLifecycleOwner, VehicleObserver<Any>(host, this))
        bluetoothState.observe(viewLifecycleOwner, StatusObserver(host))
        vehicleSource.observe(viewLifecycleOwner, VehicleSelectObserver<Any>(0, host))
        showError.observe(viewLifecycleOwner, NavigationObserver<Any>(0, host))
        closeRequest.observe(viewLifecycleOwner, NavigationObserver<Any>(1, host))
        bleOpened.observe(viewLifecycleOwner, VehicleSelectObserver<Any>(1, host))
        bleError.observe(viewLifecycleOwner, NavigationObserver<Any>(5, host))
        bleClosed.observe(viewLifecycleOwner, NavigationObserver<Any>(6, host))
        finishEvent.observe(viewLifecycleOwner, NavigationObserver<Any>(2, host))
        subscriptions.observe(viewLifecycleOwner, SubscriptionsObserver<Any>(host))
        rideResult.observe(viewLifecycleOwner, RideResultObserver<Any>(host))
    }

    companion object {
        /**
         * Public, unlike the other constants, so code outside this class can read it.
         */
        const val rideResultCode = Activity.RESULT_OK
        private const val DEFAULT_INT = 0
        /**
         * The three request codes must differ from one another, because onActivityResult and
         * onRequestPermissionsResult choose a branch by them alone.
         */
        private const val PERMISSION_REQUEST_FINE_LOCATION = 9813
        private const val PERMISSION_GOT_LOCATION = 37764
        private const val REQUEST_CHECK_SETTINGS = 22890
        private const val ACCESS_FINE_LOCATION_PERMISOON = Manifest.permission.ACCESS_FINE_LOCATION
        /**
         * Both intervals are in milliseconds, as LocationRequest expects.
         */
        private const val UPDATE_INTERVAL = 5000L
        private const val FASTEST_UPDATE_INTERVAL = 2000L
    }

}
