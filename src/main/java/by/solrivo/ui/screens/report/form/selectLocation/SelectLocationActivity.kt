/*
 * A map screen for picking a location. It binds the layout to SelectLocationViewModel and sets up
 * the map. Each time the camera stops, it reverse-geocodes the map centre off the main thread and
 * posts the coordinates with an address line to addressResult. From onStart to onStop it also
 * feeds high-accuracy device fixes into pinLocation. Getting there takes a chain of steps: the
 * permission check, then the location-settings check, then the update request. Permission and
 * settings results come back through onRequestPermissionsResult and onActivityResult, which
 * continue the chain.
 */
package by.solrivo.ui.screens.report.form.selectLocation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.binding.adapters.statusBarHeight
import app.common.base.BaseFragment
import app.report.form.location.LocationCallbackObserver
import app.report.form.location.LocationObserver
import app.report.form.location.SelectLocationViewModel
import app.ui.binding.ActionBarBinding
import by.solrivo.domain.models.Coords
import by.solrivo.domain.models.toCameraUpdate
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException
import java.util.Locale

class SelectLocationActivity : BaseFragment<SelectLocationViewModel>(){
    private val selectLocationViewModel: SelectLocationViewModel by viewModel()
    /**
     * Registers observers on the view model's locationEvents and locationUpdates, scoped to this
     * screen's lifecycle; each observer is built with this screen as its target.
     */
    override var eventHandler: (SelectLocationViewModel) -> Unit = {
        it.locationEvents.observe(this,
            LocationCallbackObserver(
                this
            )
        )
        it.locationUpdates.observe(this,
            LocationObserver(
                this
            )
        )
    }
    private lateinit var binding: ActionBarBinding
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }
    private val settingsClient by lazy {
        LocationServices.getSettingsClient(this)
    }
    @JvmField
    var googleMap: GoogleMap? = null
    /**
     * This one instance is passed both to requestLocationUpdates and to removeLocationUpdates, so
     * onStop can end the subscription that the start path created.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A result with no last location is skipped and leaves pinLocation unchanged.
            locationResult?.lastLocation?.let {
                selectLocationViewModel.pinLocation.value = it
            }
        }
    }
    /**
     * Asks for a fix about every 5000 ms, accepts one as often as every 2000 ms, and uses high
     * accuracy. The same request drives both the settings check and the updates, so the check
     * covers exactly what is later requested.
     */
    private val request = LocationRequest().apply {
        this.interval = 5000
        this.fastestInterval = 2000
        this.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    override fun makeStatusBarTransparent() {
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The layout is drawn full screen under the status bar; the map's top padding set in
            // onCreate keeps its content below that bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = ContextCompat.getColor(this@SelectLocationActivity, R.color.colorBlack20Alpha)
        }
    }
    override val viewModel get() = selectLocationViewModel
    companion object{
        const val DEFAULT_FLAG = 0
        private const val ACCESS_PERMISSION_REQUEST = 9813
        private const val LOCATION_PERMISSION_REQUEST = 37764
        private const val LOCATION_SETTINGS_REQUEST = 22890
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before the map is ready, because the camera-idle listener reads
        // binding.settings.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_location)
        binding.lifecycleOwner = this
        binding.settings = selectLocationViewModel

        // The cast throws if the layout has no SupportMapFragment with id map.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(OnMapReadyCallback {
            googleMap = it
            // The map opens on Coords.TBILISI until the user moves it.
            it.moveCamera(Coords.TBILISI.toCameraUpdate())
            it.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_json))

            val toolbarHeight = statusBarHeight
            with(it.uiSettings) {
                this.isCompassEnabled = true
                this.isZoomControlsEnabled = true
                this.isMyLocationButtonEnabled = false
                this.isIndoorLevelPickerEnabled = false
                this.isMapToolbarEnabled = true
            }
            // Top padding equal to the status bar height shifts the map's controls and camera
            // target below the bar.
            it.setPadding(0, toolbarHeight, 0, 0)
            // Fires once each time a pan or zoom comes to rest, so every such stop triggers one
            // geocoding lookup.
            it.setOnCameraIdleListener {
                val coords = it.cameraPosition.target
                val geoCoder = Geocoder(this, Locale.getDefault())
                binding.settings?.let {
                    it.viewModelScope.launch(Dispatchers.IO) {
                        // Asks for at most one address. If an IOException occurs, or the list is
                        // null or empty, the text becomes an empty string, so addressResult always
                        // receives the coordinates.
                        val address = try { geoCoder.getFromLocation(coords.latitude, coords.longitude, 1) } catch (e: IOException) { null }
                        it.addressResult.postValue(Pair(coords, address?.getOrNull(0)?.getAddressLine(0) ?: ""))
                    }
                }
            }
        })
    }

    private fun checkLocationSettings(){
        // setAlwaysShow(true) asks the settings dialog to appear whenever the current settings do
        // not satisfy the request.
        val builder = LocationSettingsRequest.Builder().addLocationRequest(request).setAlwaysShow(true)
        val task = settingsClient.checkLocationSettings(builder.build());
        task.addOnSuccessListener(this){
            fusedLocationClient.requestLocationUpdates(request, locationCallback, null);
        }
        task.addOnFailureListener(this){
            // Only RESOLUTION_REQUIRED leads to a dialog; with any other status code, no updates
            // are requested.
            if ((it as ApiException).statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED){
                try{
                    val resolvable = it as ResolvableApiException;
                    // The user's answer arrives in onActivityResult under
                    // LOCATION_SETTINGS_REQUEST.
                    resolvable.startResolutionForResult(
                        this,
                        LOCATION_SETTINGS_REQUEST
                    )
                }catch (send: IntentSender.SendIntentException){
                    // Ignore the error.
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            LOCATION_PERMISSION_REQUEST -> {
                // This code comes back from the go-to-settings dialog opened after a denial, so
                // the permission is checked again before the settings check continues.
                if(ensurePermission(Manifest.permission.ACCESS_FINE_LOCATION, LOCATION_PERMISSION_REQUEST)){
                    checkLocationSettings()
                }
            }
            LOCATION_SETTINGS_REQUEST -> {
                // Updates are requested whether the user accepted or dismissed the settings
                // change; in the dismissed case they run under the current settings.
                if((resultCode == Activity.RESULT_OK) || (resultCode == Activity.RESULT_CANCELED)){
                    fusedLocationClient.requestLocationUpdates(request, locationCallback, null);
                }
            }
            else -> {}
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when(requestCode){
            ACCESS_PERMISSION_REQUEST -> {
                // Only one permission is requested, so its result sits at index DEFAULT_FLAG,
                // which is 0.
                if((grantResults.isNotEmpty() && grantResults[DEFAULT_FLAG] == PackageManager.PERMISSION_GRANTED)){
                    checkLocationSettings()
                }else{
                    // When no rationale is to be shown after a denial, the fallback dialog gets
                    // LOCATION_PERMISSION_REQUEST, which is the code onActivityResult handles.
                    if(!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)){
                        openGoToSettingPermissionDialog(LOCATION_PERMISSION_REQUEST)
                    }
                }
            }
            else -> {
                Unit
            }
        }
    }

    override fun onStart() {
        // Runs on every start; together with the removal in onStop, this keeps updates active only
        // between onStart and onStop.
        if(ensurePermission(Manifest.permission.ACCESS_FINE_LOCATION, ACCESS_PERMISSION_REQUEST)) {
            checkLocationSettings()
        }
        super.onStart()
    }

    override fun onStop() {
        // Stops the fixes that were started by either checkLocationSettings or onActivityResult.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onStop()
    }

}
