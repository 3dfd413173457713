/*
 * Drives the main ride map screen: it loads the Google map asynchronously and fills three marker
 * collections from the view model's live data (parking-zone pins, vehicles inside parking zones,
 * other vehicles), showing either the pins or the zone vehicles depending on zoom. Device location
 * comes from the fused location client, and compass heading comes from the accelerometer and
 * magnetometer; both are pushed into the view model, and the bound observers turn its state back
 * into map, card and sheet updates. Location updates and sensor listeners start in onStart and
 * stop in onStop, while vehicles and penalties are fetched again on every onResume. Permission,
 * location-settings and child-screen results all come back through request codes handled in
 * onRequestPermissionsResult and onActivityResult.
 */
package by.solrivo.ui.screens.map

import by.solrivo.ui.screens.map.finishRide.FinishRideActivity
import by.solrivo.domain.models.ParkingImageStatus
import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.core.databinding.ActivityMapBinding
import app.domain.auth.AreaMarkerFactory as AreaIconGenerator
import app.domain.auth.VehicleMarkerFactory as VehicleIconGenerator
import app.core.ui.dialogs.NotificationDialog
import app.core.ui.screens.base.viewmodel.BaseViewModelActivity
import app.map.coroutines.RideMapViewModel
import app.map.coroutines.VehicleTypeSelectLambda
import app.ride.light.RideTabsAdapter
import app.ride.finish.BicycleFinishRideDialog
import app.ride.finish.FinishRideDialog
import app.ride.forcefinish.ForceFinishRideFragment
import androidx.core.os.bundleOf
import app.vehicletype.VehicleTypeAdapter
import app.map.coroutines.AzimuthObserver
import app.map.coroutines.DetailStateObserver
import app.map.coroutines.MapHolder
import app.map.coroutines.PenaltyObserver
import app.map.coroutines.ProfileAnimationObserver
import app.map.coroutines.RevealScanObserver
import app.map.coroutines.RidesListObserver
import app.map.coroutines.RidesStateObserver
import app.map.coroutines.StartRideObserver
import app.map.coroutines.TimeObserver
import app.binding.adapters.call
import app.binding.adapters.statusBarHeight
import by.solrivo.domain.models.Coords
import by.solrivo.domain.models.RideModel
import by.solrivo.domain.models.VehicleModelType
import by.solrivo.domain.models.VehicleType
import by.solrivo.domain.models.toCameraUpdate
import by.solrivo.ui.screens.menu.MenuActivity
import by.solrivo.ui.screens.menu.support.SupportActivity
import by.solrivo.ui.screens.rent.RentActivity
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import androidx.fragment.app.DialogFragment
import app.map.coroutines.WarningObserver
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.maps.android.collections.MarkerManager
import unnamed.MapActionObserver
import unnamed.MapActivityHost
import unnamed.TrackingRidesHost
import unnamed.TrackingRidesObserver
import unnamed.UserLocationObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapActivity : BaseViewModelActivity<RideMapViewModel>() {

	override val viewModel: RideMapViewModel by viewModel()

	/**
	 * Set in onCreate by DataBindingUtil; reading it before onCreate throws because it is
	 * lateinit.
	 */
	lateinit var binding: ActivityMapBinding

	/**
	 * Stays null until the getMapAsync callback in onCreate runs, so moveCameraTo and
	 * updateVehicleVisibility do nothing before then.
	 */
	var googleMap: GoogleMap? = null

	/**
	 * Assigned in the same getMapAsync callback as googleMap, after the three collections are
	 * created, so getCollection calls find "parking_zone_pins", "parking_zone_vehicles" and
	 * "other_vehicles".
	 */
	private lateinit var markerManager: MarkerManager

	// the user's position on the map (UserLocationObserver) and its accuracy; AzimuthObserver turns the marker
	@JvmField var locationMarker: Marker? = null
	@JvmField var accuracyCircle: Circle? = null

	// the bottom sheets and the dialog the map actions (MapActionObserver) close or open
	@JvmField var vehicleModelTypeHolder: BottomSheetDialogFragment? = null
	@JvmField var vehicleTypeHolder: BottomSheetDialogFragment? = null
	@JvmField var ridesAdapter: BottomSheetDialogFragment? = null
	@JvmField var areaHolder: DialogFragment? = null

	private val ridesPagerAdapter: RideTabsAdapter by lazy { RideTabsAdapter(this) }
	private val cameraAdapter: VehicleTypeAdapter by lazy { VehicleTypeAdapter(VehicleTypeSelectLambda(this)) }

	private val lineToArrow: AnimatedVectorDrawableCompat? by lazy { AnimatedVectorDrawableCompat.create(this, R.drawable.animation_line_to_arrow_down) }

	private val arrowToLine: AnimatedVectorDrawableCompat? by lazy { AnimatedVectorDrawableCompat.create(this, R.drawable.animation_arrow_down_to_line) }

	/**
	 * The platform's short animation time in milliseconds, used for the fade in and fade out of
	 * the common warning banner.
	 */
	private val animationDuration by lazy { resources.getInteger(android.R.integer.config_shortAnimTime).toLong() }

	private val sensorManager: SensorManager by lazy { getSystemService(SENSOR_SERVICE) as SensorManager }

	private val accelerometer by lazy { sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) }
	private val magnetometer by lazy { sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) }

	/**
	 * Latest raw readings of each sensor, overwritten in place so the rotation matrix can combine
	 * the newest accelerometer sample with the newest magnetometer sample even though they arrive
	 * as separate events.
	 */
	private var accelerometerValues = FloatArray(3)
	private var magnetometerValues = FloatArray(3)

	/**
	 * The 3x3 rotation and inclination matrices are kept as row-major arrays of 9, and the three
	 * orientation angles are azimuth, pitch and roll in radians; all are reused on every event.
	 */
	private val rotationMatrix = FloatArray(9)
	private val inclinationMatrix = FloatArray(9)
	private val orientationAngles = FloatArray(3)

	/**
	 * Null until the first successful rotation matrix, then holds the last heading in degrees
	 * within 0 until 360.
	 */
	private var compassHeading: Float? = null

	private val sensorListener = object : SensorEventListener {

		override fun onSensorChanged(event: SensorEvent?) {
			if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
				Log.d("onAccelerometer", "changed")

				accelerometerValues[0] = event.values[0]
				accelerometerValues[1] = event.values[1]
				accelerometerValues[2] = event.values[2]
			}
			if (event?.sensor?.type == Sensor.TYPE_MAGNETIC_FIELD) {
				Log.d("onMagnetic", "changed")
				magnetometerValues[0] = event.values[0]
				magnetometerValues[1] = event.values[1]
				magnetometerValues[2] = event.values[2]
			}

			// Every event, of either sensor type, recomputes the matrix from both stored arrays;
			// while one array still holds its initial zeros the call can return false, and then
			// azimuth keeps its previous value.
			val successfullyUpdated = SensorManager.getRotationMatrix(
				rotationMatrix, inclinationMatrix, accelerometerValues, magnetometerValues
			)
			if (successfullyUpdated) {
				SensorManager.getOrientation(rotationMatrix, orientationAngles)
				// orientationAngles[0] is the azimuth in radians within -π..π, so toDegrees yields
				// -180..180.
				compassHeading = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
				// Shifts the heading into 0..360: for example -90° becomes (270) % 360 = 270, and
				// 45° becomes 405 % 360 = 45.
				compassHeading = (compassHeading!! + 360f) % 360f
				viewModel.azimuth.value = compassHeading!!
			}
		}

		override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
	}

	val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(this) }
	private val settingsClient by lazy { LocationServices.getSettingsClient(this) }

	private val locationCallback = object : LocationCallback() {
		// Only the most recent fix of each batch is forwarded to locationMutable; earlier fixes in
		// the same result are dropped.
		override fun onLocationResult(result: LocationResult) {
			result?.lastLocation?.let { location ->
				viewModel.locationMutable.value = location
			}
		}
	}

	/**
	 * Asks for a fix about every 5 seconds, but accepts one as often as every 2 seconds when
	 * available; the same request is used for the settings check and for the actual updates.
	 */
	private val locationRequest = LocationRequest().apply {
		setInterval(5_000L)
		setFastestInterval(2_000L)
		setPriority(100)
	}

	/**
	 * Lets the layout draw under a tinted status bar with dark icons, which is why the map padding
	 * and the icon's top margin in onCreate are set to statusBarHeight.
	 */
	override fun makeStatusBarTransparent() {
		window.run {
			clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
			addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

			decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			statusBarColor = ContextCompat.getColor(this@MapActivity, R.color.colorBlack20Alpha)
		}
	}

	/**
	 * Animates to the fix at zoom 15 with no completion callback; it does nothing while the map is
	 * not loaded yet.
	 */
	fun moveCameraTo(location: Location) {
		googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(LatLng(location.latitude, location.longitude), 15f)), null)
	}

	/**
	 * Hands the observer setup to the base class; the lambda has the view model as receiver, so
	 * bare names such as errorEvent and unselectVehicle are view model members.
	 */
	override fun getBindingInitializer(): ((RideMapViewModel) -> Unit)? = bindingInitializer

	private var bindingInitializer: RideMapViewModel.() -> Unit = {
		errorEvent.observe(this@MapActivity, Observer {
			// On confirming the no-connection dialog, the screen closes first and then the system
			// settings are opened.
			showErrorNoConnectionDialog {
				finish()
				openAndroidSetting()
			}
		})
		locationEvent.observe(this@MapActivity, Observer { event ->
			event?.let { location ->
				moveCameraTo(location)
			}
		})
		areasEvent.observe(this@MapActivity, Observer { event ->
			event?.let {
				// New area data re-applies the zoom rule, so pins or zone vehicles match the
				// current camera zoom.
				updateVehicleVisibility()
			}
		})
		transportTypes.observe(this@MapActivity, Observer { types ->
			cameraAdapter.items = types
		})
		transportFilter.observe(this@MapActivity, Observer {
			// Any change of the transport filter clears the selected vehicle, even when the new
			// filter still includes it.
			unselectVehicle()
		})
		cancelEventMutable.observe(this@MapActivity, Observer { ride ->
			// the event reaches one observer: the bicycle finish and force-finish sheets close here
			MapActionObserver(1, MapActivityHost(this@MapActivity)).onChanged(ride)
			// The observer runs first with the raw value, and the snackbar appears only for a
			// non-null ride.
			if (ride != null)
				showSnackbar(getString(R.string.cancelling_ride))
		})
		resumeEvent.observe(this@MapActivity, Observer { ride ->
			if (ride != null)
				showSnackbar(getString(R.string.resume_ride))
		})
		// the map's own observers: warnings, penalties, rides, tracking, location, compass, scan, vehicle card
		val host = MapHolder(this@MapActivity)
		parkingState.observe(this@MapActivity, WarningObserver(host))
		warningDismissEvent.observe(this@MapActivity, MapActionObserver(6, MapActivityHost(this@MapActivity)))
		selectedWarning.observe(this@MapActivity, PenaltyObserver(host))
		rideItems.observe(this@MapActivity, RidesListObserver(host))
		ridesPopupState.observe(this@MapActivity, ProfileAnimationObserver(host))
		sheetState.observe(this@MapActivity, RidesStateObserver(host))
		activeRides.observe(this@MapActivity, TrackingRidesObserver(1, TrackingRidesHost(this@MapActivity)))
		ridesListMutable.observe(this@MapActivity, TrackingRidesObserver(0, TrackingRidesHost(this@MapActivity)))
		userLocation.observe(this@MapActivity, UserLocationObserver(1, MapActivityHost(this@MapActivity)))
		azimuth.observe(this@MapActivity, AzimuthObserver(host))
		selectBookClickEvent.observe(this@MapActivity, RevealScanObserver(host))
		vehicleDetailState.observe(this@MapActivity, DetailStateObserver(host))
		mapState.observe(this@MapActivity, TimeObserver(host))
		isActionEnabled.observe(this@MapActivity, StartRideObserver(host))
		// the ride page's finish sheet (FinishRideDialog, then BicycleFinishRideDialog for bicycles), the force finish
		// with a comment, and the map's parking rules (MapActionObserver); the finish sheet closes when it is done
		openedRide.observe(this@MapActivity, Observer { ride -> ridesAdapter = showRideSheet(FinishRideDialog(), ride) })
		pausedRide.observe(this@MapActivity, Observer { ride -> vehicleTypeHolder = showRideSheet(BicycleFinishRideDialog(), ride) })
		finishedRide.observe(this@MapActivity, Observer { ride -> if (ride != null) vehicleModelTypeHolder = showRideSheet(ForceFinishRideFragment(), ride) })
		reserveEvent.observe(this@MapActivity, MapActionObserver(5, MapActivityHost(this@MapActivity)))
		dialogEvent.observe(this@MapActivity, MapActionObserver(2, MapActivityHost(this@MapActivity)))
		notificationEvent.observe(this@MapActivity, MapActionObserver(4, MapActivityHost(this@MapActivity)))
		bannerEvent.observe(this@MapActivity, MapActionObserver(0, MapActivityHost(this@MapActivity)))
		// A ride that still takes its parking photo opens the photo and rating screen.
		selectedRide.observe(this@MapActivity, Observer { ride ->
			if (ride?.parkingImageStatus == ParkingImageStatus.CanBeAttached)
				// The result of the photo screen comes back under REQUEST_CODE_ORDERED_VEHICLE,
				// where onActivityResult passes the returned ride to updateRide.
				startActivityForResult(Intent(this@MapActivity, FinishRideActivity::class.java).putExtra(FinishRideActivity.RIDE, ride), REQUEST_CODE_ORDERED_VEHICLE)
		})
	}

	/**
	 * Binding and view model are attached before the map is requested; all map-dependent observers
	 * are registered only inside the getMapAsync callback, so they never see a null map.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_map)
		binding.lifecycleOwner = this
		binding.setViewModel(viewModel)

		(supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { googleMap ->
			this@MapActivity.googleMap = googleMap
			// Each collection keeps its own click listener, and marker titles carry the numeric id
			// of the area or vehicle as a string, which the listeners parse back with toInt.
			val manager = MarkerManager(googleMap)
			manager.newCollection("parking_zone_pins").setOnMarkerClickListener { marker ->
				val id = marker.title!!.toInt()
				val area = viewModel.areas.value?.firstOrNull { it.id == id }
				if (area != null) {
					// Zooms to 18 on the area center, the same threshold at which
					// updateVehicleVisibility swaps pins for zone vehicles; an id with no matching
					// area leaves the camera unchanged.
					googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(area.center.latitude, area.center.longitude), 18f), null)
				}
				// Returning true consumes the click, so the map's default marker behaviour of
				// centering and opening an info window does not run.
				true
			}
			manager.newCollection("parking_zone_vehicles").setOnMarkerClickListener { marker ->
				viewModel.selectVehicle(marker.title!!.toInt())
				true
			}
			manager.newCollection("other_vehicles").setOnMarkerClickListener { marker ->
				viewModel.selectVehicle(marker.title!!.toInt())
				true
			}
			// googleMap was stored at the start of this callback and markerManager only here;
			// since both happen in one main-thread callback, updateVehicleVisibility's null check
			// on googleMap also implies markerManager is set.
			markerManager = manager

			// Restricts zoom to the range 5..19, so the 18 threshold in updateVehicleVisibility is
			// always reachable.
			googleMap.setMaxZoomPreference(19f)
			googleMap.setMinZoomPreference(5f)

			// Keeps map controls and the camera center clear of the area under the transparent
			// status bar.
			val topPadding = this@MapActivity.statusBarHeight
			googleMap.setPadding(0, topPadding, 0, 0)

			val mapStyle = MapStyleOptions.loadRawResourceStyle(this@MapActivity, R.raw.map_style_json)
			googleMap.setMapStyle(mapStyle)

			// Starts at a fixed city view until locationEvent moves the camera to the user.
			val cameraUpdate = Coords.TBILISI.toCameraUpdate()
			googleMap.moveCamera(cameraUpdate)

			val uiSettings = googleMap.uiSettings
			uiSettings.isCompassEnabled = true
			uiSettings.isRotateGesturesEnabled = true
			uiSettings.isMapToolbarEnabled = false
			uiSettings.isMyLocationButtonEnabled = false
			uiSettings.isZoomGesturesEnabled = true

			// A tap on empty map clears the selected vehicle; marker taps are consumed before this
			// listener runs.
			val mapClickListener = GoogleMap.OnMapClickListener {
				viewModel.unselectVehicle()
			}
			googleMap.setOnMapClickListener(mapClickListener)

			// The MarkerManager receives every marker click and dispatches it to the listener of
			// the collection owning that marker.
			googleMap.setOnMarkerClickListener(markerManager)

			binding.viewModel?.parkingAreas?.observe(this@MapActivity, Observer { areasList ->
				val collection = markerManager.getCollection("parking_zone_pins")
				val iconGenerator = AreaIconGenerator(this@MapActivity)
				// Each update replaces the whole collection rather than diffing it, so stale
				// markers never remain.
				collection.clear()
				collection.addAll(areasList.map { area ->
					MarkerOptions().apply {
						anchor(0.5f, 0.5f)
						title(area.id.toString())
						// Integer division groups areas by hundreds of vehicles: 250 vehicles give
						// zIndex 2 and 99 give 0, so busier areas draw above quieter ones.
						zIndex((area.vehicleCount / 100).toFloat())
						position(LatLng(area.center.latitude, area.center.longitude))
						icon(iconGenerator.getAreaIcon(area, area.vehicleCount))
					}
				})
			})
			binding.viewModel?.parkingVehicles?.observe(this@MapActivity, Observer { vehicles ->
				val collection = markerManager.getCollection("parking_zone_vehicles")
				val iconGenerator = VehicleIconGenerator(this@MapActivity)
				collection.clear()
				// A null list clears the collection, because orEmpty turns it into no markers.
				collection.addAll(vehicles.orEmpty().map { vehicle ->
					MarkerOptions().apply {
						title(vehicle.id.toString())
						// The selected vehicle is drawn above the others, at 2 against 1.
						zIndex(if (vehicle.selected) 2f else 1f)
						anchor(0.5f, 0.5f)
						position(LatLng(vehicle.lat, vehicle.lng))
						icon(iconGenerator.getVehicleIcon(vehicle))
					}
				})
				// Freshly added markers are visible by default, so the zoom rule is applied again
				// to hide whichever set should not show.
				updateVehicleVisibility()
			})
			binding.viewModel?.otherVehicles?.observe(this@MapActivity, Observer { vehicles ->
				val collection = markerManager.getCollection("other_vehicles")
				val iconGenerator = VehicleIconGenerator(this@MapActivity)
				collection.clear()
				collection.addAll(vehicles.orEmpty().map { vehicle ->
					MarkerOptions().apply {
						title(vehicle.id.toString())
						zIndex(if (vehicle.selected) 2f else 1f)
						anchor(0.5f, 0.5f)
						position(LatLng(vehicle.lat, vehicle.lng))
						icon(iconGenerator.getVehicleIcon(vehicle))
					}
				})
				// This only touches the pin and zone-vehicle collections; "other_vehicles" markers
				// stay visible at every zoom.
				updateVehicleVisibility()
			})
			// Each overlay may hold any mix of circle, marker, polygon and polyline; every present
			// shape takes the overlay's visible flag, and absent ones are skipped.
			binding.viewModel?.mapOverlays?.observe(this@MapActivity, Observer {
				for (overlay in it) {
					val circle = overlay.circle
					if (circle != null) {
						circle.isVisible = overlay.visible
					}
					overlay.marker?.isVisible = overlay.visible
					val polygon = overlay.polygon
					if (polygon != null) {
						polygon.isVisible = overlay.visible
					}
					val polyline = overlay.polyline
					if (polyline != null) {
						polyline.isVisible = overlay.visible
					}
				}
			})
			// Called after the overlay observers are registered, so overlays created from this map
			// are already observed when the list is published.
			binding.viewModel?.loadOverlays(googleMap)
		}
		// The tab mediator below reads ridesPagerAdapter.items by position, so the adapter must be
		// attached before attach() is called.
		binding.vpRides.adapter = ridesPagerAdapter
		// the vehicle type chips; a tap sets the transport filter (VehicleTypeSelectLambda)
		findViewById<RecyclerView>(R.id.vehicleTypesList).adapter = cameraAdapter
		// the events button opens the news (notificationEvent, MapActionObserver kind 4)
		findViewById<View>(R.id.eventsButton).setOnClickListener { viewModel.notificationEventMutable.call() }

		val tabLayout = binding.tabLayout
		val viewPager = binding.vpRides
		// Bicycles and other types get icons, e-bicycles get their own icon, and every
		// kick-scooter model currently gets the same custom tab layout.
		val tabConfiguration = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
			val item = ridesPagerAdapter.items[position]
			when (item.type) {
				VehicleType.Bicycle -> tab.setIcon(R.drawable.bicycle_512px)
				VehicleType.KickScooter -> when (item.vehicleModelType) {
					VehicleModelType.Base    -> tab.setCustomView(R.layout.custom_tab_layout)
					VehicleModelType.Mimida  -> tab.setCustomView(R.layout.custom_tab_layout)
					VehicleModelType.Ninebot -> tab.setCustomView(R.layout.custom_tab_layout)
					else                     -> tab.setCustomView(R.layout.custom_tab_layout)
				}

				VehicleType.EBicycle -> tab.setIcon(R.drawable.e_bicycle_512px)
				is VehicleType.Other -> tab.setIcon(R.drawable.bicycle_512px)
			}
		}
		// attach() builds tabs from the adapter's current items and rebuilds them when the adapter
		// reports changes.
		TabLayoutMediator(tabLayout, viewPager, tabConfiguration).attach()

		// an empty listener keeps clicks from passing through to the views below
		binding.leftImage.setOnClickListener { }
		(binding.iconImage.layoutParams as ConstraintLayout.LayoutParams).run {
			// Pushes the icon below the status bar, since the layout draws under it.
			topMargin = this@MapActivity.statusBarHeight
			binding.iconImage.layoutParams = this
		}
		// Both profile buttons open the menu with the same reveal coordinates and options, taken
		// from the tapped view through getRevealParams.
		binding.profileClickHandler.setOnClickListener({ v: View ->
			getRevealParams(v).also { params ->
				startActivity(Intent(this, MenuActivity::class.java).putExtra("EXTRA_CIRCULAR_REVEAL_X", params.revealX).putExtra("EXTRA_CIRCULAR_REVEAL_Y", params.revealY), params.options)
			}
		})
		binding.profileClickHandlerTop.setOnClickListener({ v: View ->
			getRevealParams(v).also { params ->
				startActivity(Intent(this, MenuActivity::class.java).putExtra("EXTRA_CIRCULAR_REVEAL_X", params.revealX).putExtra("EXTRA_CIRCULAR_REVEAL_Y", params.revealY), params.options)
			}
		})
	}

	// shows a sheet of the ride (argument "RIDE") and returns it to the holder MapActionObserver closes
	private fun <T : BottomSheetDialogFragment> showRideSheet(sheet: T, ride: RideModel): T =
		sheet.apply { arguments = bundleOf("RIDE" to ride) }.also { it.show(supportFragmentManager, it.javaClass.canonicalName) }

	/**
	 * Handles the fine location request made with code 9813 in onStart.
	 */
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		if (requestCode == 9813) {
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				requestLocationUpdates()
			else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION))
				// When the permission is denied and no rationale should be shown, as after a
				// permanent refusal, the user is sent to the settings dialog; its result returns
				// under 37764 in onActivityResult, where the permission is checked again.
				openGoToSettingPermissionDialog(37764)
		}

		// The base class still sees every permission result, including ones for codes this screen
		// does not handle.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}

	/**
	 * Location updates start only when ensurePermission reports the permission is held; otherwise
	 * they wait for onRequestPermissionsResult or the 37764 result.
	 */
	override fun onStart() {
		if (ensurePermission(Manifest.permission.ACCESS_FINE_LOCATION, 9813)) {
			requestLocationUpdates()
		}
		// Both sensors report to the same listener at UI rate; onStop unregisters it from all
		// sensors with one call.
		sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI)
		sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_UI)
		super.onStart()
	}

	/**
	 * Callers reach this only after the fine location permission check, so the lint warning is
	 * suppressed.
	 */
	@SuppressLint("MissingPermission")
	fun requestLocationUpdates() {
		// setAlwaysShow(true) makes the settings dialog appear even for a user who declined it
		// before, whenever location settings do not satisfy the request.
		val settingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(arrayListOf(locationRequest)).setAlwaysShow(true).build()
		val task = settingsClient.checkLocationSettings(settingsRequest)
		// The success and failure listeners are bound to this activity, so they are dropped if it
		// stops before the settings check finishes.
		task.addOnSuccessListener(this, OnSuccessListener {
			fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
		})
		// Only a RESOLUTION_REQUIRED status leads anywhere: the system dialog is shown, and its
		// answer arrives under RESOLUTION_SETTINGS_REQUEST; every other failure leaves location
		// updates off.
		task.addOnFailureListener(this, OnFailureListener { ex ->
			if ((ex as ApiException).statusCode == CommonStatusCodes.RESOLUTION_REQUIRED)
				// A failure to send the resolution intent is swallowed, so the screen continues
				// without location updates.
				try {
					(ex as ResolvableApiException).startResolutionForResult(this, RESOLUTION_SETTINGS_REQUEST)
				} catch (sendEx: IntentSender.SendIntentException) {
					// Ignore the error.
				}
		})
	}

	/**
	 * Paired with onStart, so no location or sensor callbacks reach the view model while the
	 * screen is not visible.
	 */
	override fun onStop() {
		fusedLocationClient.removeLocationUpdates(locationCallback)
		sensorManager.unregisterListener(sensorListener)
		super.onStop()
	}

	/**
	 * The intent is handled only when it carries both a title and a message; any other intent is
	 * ignored.
	 */
	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		if (intent != null && intent.hasExtra("notification_title") && intent.hasExtra("notification_message")) {
			if (intent.hasExtra("notification_navigation")) {
				// Only the complaint chat value opens a screen, the support screen at the given
				// item; other navigation values open nothing but still cancel the notification.
				when (intent.getStringExtra("notification_navigation")) {
					"COMPLAINT_CHAT_MESSAGE" -> {
						val navDest = SupportActivity.NavDestination.NavIdDestination
						// A missing id arrives as -1.
						val navId = intent.getLongExtra("notification_navigation_id", -1L)

						val supportIntent = Intent(this, SupportActivity::class.java).apply {
							putExtra("NAV_DESTINATION", navDest)
							putExtra("NAV_ID", navId)
						}
						startActivity(supportIntent)
					}
				}
			} else {
				// Missing strings fall back to empty text, so the dialog still opens.
				val title: String = intent.getStringExtra("notification_title") ?: ""
				val message: String = intent.getStringExtra("notification_message") ?: ""
				NotificationDialog.newInstance(title, message).show(supportFragmentManager, NotificationDialog::class.java.canonicalName)
			}

			(getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(888)
		}
	}

	/**
	 * Vehicles and penalties are fetched again every time the screen returns to the foreground,
	 * including after the menu, rent or photo screens close.
	 */
	override fun onResume() {
		super.onResume()
		binding.viewModel?.fetchAllPenalties()
		binding.viewModel?.fetchVehicles()
	}

	/**
	 * The request codes are 37764 for the permission settings, RESOLUTION_SETTINGS_REQUEST for
	 * location settings, 51994 which leads to the rent screen, and REQUEST_CODE_ORDERED_VEHICLE
	 * and 58326 which return a ride.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode == 37764) {
			if (ensurePermission(Manifest.permission.ACCESS_FINE_LOCATION, requestCode)) {
				requestLocationUpdates()
			}
		} else if (requestCode == RESOLUTION_SETTINGS_REQUEST) {
			// Updates are requested whether the user accepted or declined the settings change.
			if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
				fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
			}
		} else if (requestCode == 51994) {
			// The rent screen opens with reveal coordinates 0,0, and its result comes back under
			// 58326.
			if (resultCode == Activity.RESULT_OK) {
				val rentIntent = Intent(this, RentActivity::class.java)
				rentIntent.putExtra("EXTRA_CIRCULAR_REVEAL_X", 0)
				rentIntent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", 0)
				startActivityForResult(rentIntent, 58326)
			}
		} else if (requestCode == REQUEST_CODE_ORDERED_VEHICLE || requestCode == 58326) {
			// A ride in "EXTRA_RIDE_MODEL" is passed to updateRide whether the screen finished
			// with OK or was cancelled; a missing extra or missing data does nothing.
			if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) data?.getParcelableExtra<RideModel>("EXTRA_RIDE_MODEL")?.let { viewModel.updateRide(it) }
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * super is never called, so Back does not close the screen here: with a selected vehicle it
	 * only clears the selection, otherwise it fires finishedRideMutable.
	 */
	override fun onBackPressed() {
		viewModel.run {
			// selection is read from its current value, so a vehicle selected but not yet
			// published still counts as none.
			if (selection.value != null) unselectVehicle() else finishedRideMutable.call()
		}
	}

	/**
	 * @param message : String
	 * @param description : String
	 * @param icon : drawable shown next to the warning
	 */
	private fun showCommonWarning(message: String, description: String, @DrawableRes icon: Int) {
		// Icon and texts are updated on every call; the container's visibility changes only when
		// the message's emptiness disagrees with whether the container is shown.
		binding.containerCommonWarnings.run {
			binding.ivCommonWarning.run { setImageResource(icon) }
			binding.tvCommonWarningTitle.run { text = message }
			binding.tvCommonWarningDescription.run { text = description }
			// Fades in only when there is a message and the container is hidden; a new non-empty
			// message while it is already shown just swaps the texts without animating.
			if (message.isNotEmpty() && !isShown) {
				AlphaAnimation(0f, 1f).apply {
					duration = animationDuration
				}.run {
					startAnimation(this)
					visibility = View.VISIBLE
				}
			} else if (message.isEmpty() && isShown) {
				// An empty message hides a shown container; an empty message while it is hidden
				// changes nothing.
				AlphaAnimation(1f, 0f).apply {
					duration = animationDuration
				}.run {
					startAnimation(this)
					visibility = View.GONE
				}
			}
		}
	}

	/**
	 * Applies the zoom rule to the pin and zone-vehicle collections only; it reads the zoom at the
	 * moment it is called.
	 */
	private fun updateVehicleVisibility() {
		val map = googleMap
		if (map != null) {
			val cameraPosition = map.cameraPosition
			if (cameraPosition != null) {
				// At zoom 18 or more the zone vehicles replace the pins, for example zoom 18.2
				// shows vehicles and zoom 17.5 shows pins.
				if (cameraPosition.zoom >= 18) {
					markerManager.getCollection("parking_zone_pins").hideAll()
					markerManager.getCollection("parking_zone_vehicles").showAll()
				} else {
					markerManager.getCollection("parking_zone_vehicles").hideAll()
					markerManager.getCollection("parking_zone_pins").showAll()
				}
			}
		}
	}

	companion object {

		/**
		 * Request code for the location settings resolution dialog started in
		 * requestLocationUpdates.
		 */
		private const val RESOLUTION_SETTINGS_REQUEST = 22890

		/**
		 * Shared with the photo and rating screen start in the selectedRide observer; results with
		 * this code are read for a returned ride.
		 */
		const val REQUEST_CODE_ORDERED_VEHICLE = 43860

		// what the Java observers of the map read (MapActionObserver, UserLocationObserver ...)
		const val STATIC_INIT = 0
		const val defaultFlag = 0

		/**
		 * Static entry points let Java observers call the private warning and reach the rides
		 * pager adapter through an activity instance.
		 */
		@JvmStatic
		fun showCommonWarning(activity: MapActivity, message: String, description: String, @DrawableRes icon: Int) =
			activity.showCommonWarning(message, description, icon)

		@JvmStatic
		fun getRidesAdapter(activity: MapActivity) = activity.ridesPagerAdapter
	}
}
