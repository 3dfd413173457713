package by.solrivo.ui.screens.map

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
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.core.databinding.ActivityMapBinding
import app.core.map.icons.AreaIconGenerator
import app.core.map.icons.VehicleIconGenerator
import app.core.ui.dialogs.NotificationDialog
import app.core.ui.screens.base.viewmodel.BaseViewModelActivity
import app.map.coroutines.RideMapViewModel
import app.map.coroutines.VehicleTypeSelectLambda
import app.ride.light.RideTabsAdapter
import app.vehicletype.VehicleTypeAdapter
import app.core.utils.extensions.call
import app.core.utils.extensions.statusBarHeight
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapActivity : BaseViewModelActivity<RideMapViewModel>() {

	override val viewModel: RideMapViewModel by viewModel()

	lateinit var binding: ActivityMapBinding

	private var googleMap: b.h.a.b.j.b_2? = null

	private lateinit var markerManager: b.h.c.a.a

	private val ridesPagerAdapter: RideTabsAdapter by lazy { RideTabsAdapter(this) }
	private val cameraAdapter: VehicleTypeAdapter by lazy { VehicleTypeAdapter(VehicleTypeSelectLambda(this)) }

	private val lineToArrow: AnimatedVectorDrawableCompat? by lazy { AnimatedVectorDrawableCompat.create(this, R.drawable.animation_line_to_arrow_down) }

	private val arrowToLine: AnimatedVectorDrawableCompat? by lazy { AnimatedVectorDrawableCompat.create(this, R.drawable.animation_arrow_down_to_line) }

	private val animationDuration by lazy { resources.getInteger(android.R.integer.config_shortAnimTime).toLong() }

	private val sensorManager: SensorManager by lazy { getSystemService(SENSOR_SERVICE) as SensorManager }

	private val accelerometer by lazy { sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) }
	private val magnetometer by lazy { sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) }

	/**
	 * These keep the last reading of each sensor between events; they start at zero until the
	 * first event of that type arrives.
	 */
	private var accelerometerValues = FloatArray(3)
	private var magnetometerValues = FloatArray(3)

	private val rotationMatrix = FloatArray(9)
	private val inclinationMatrix = FloatArray(9)
	private val orientationAngles = FloatArray(3)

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

			// Each event carries only one sensor, so the matrix is built from the latest cached
			// reading of both. While either array is still all zero, getRotationMatrix returns
			// false and no heading is published.
			val successfullyUpdated = SensorManager.getRotationMatrix(
				rotationMatrix, inclinationMatrix, accelerometerValues, magnetometerValues
			)
			if (successfullyUpdated) {
				SensorManager.getOrientation(rotationMatrix, orientationAngles)
				// getOrientation gives azimuth in radians in [-π, π], so degrees land in [-180,
				// 180]; adding 360 and taking the remainder maps them to [0, 360). For example,
				// -90 becomes 270 and 45 becomes 405 % 360 = 45.
				compassHeading = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
				compassHeading = (compassHeading!! + 360f) % 360f
				viewModel.azimuth.value = compassHeading!!
			}
		}

		override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
	}

	val fusedLocationClient by lazy { b.h.a.b.i.a(this) }
	private val settingsClient by lazy { b.h.a.b.i.h(this) }

	private val locationCallback = object : b.h.a.b.i.b_2() {
		override fun a(result: LocationResult?) {
			// A null result or a null lastLocation is ignored.
			result?.lastLocation?.let { location ->
				viewModel.location.value = location
			}
		}
	}

	private val locationRequest = LocationRequest().apply {
		A(5_000L)
		z(2_000L)
		B(100)
	}

	override fun makeStatusBarTransparent() {
		window.run {
			clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
			addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

			decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			statusBarColor = ContextCompat.getColor(this@MapActivity, R.color.colorBlack20Alpha)
		}
	}

	/**
	 * This does nothing until getMapAsync has set googleMap; the zoom is fixed at 15.
	 */
	fun moveCameraTo(location: Location) {
		googleMap?.d(b.h.a.b.c.a.G(CameraPosition.fromLatLngZoom(LatLng(location.latitude, location.longitude), 15f)), null)
	}

	override fun getBindingInitializer(): ((RideMapViewModel) -> Unit)? = bindingInitializer

	/**
	 * The receiver is the view model, so the bare names below are its members. Every observer is
	 * bound to this activity's lifecycle.
	 */
	private var bindingInitializer: RideMapViewModel.() -> Unit = {
		errorEvent.observe(this@MapActivity, Observer {
			// finish runs before the Android settings screen is opened.
			showErrorNoConnectionDialog {
				finish()
				openAndroidSetting()
			}
		})
		locationEvent.observe(this@MapActivity, Observer { event ->
			event.getContentIfNotHandled()?.let { location ->
				moveCameraTo(location)
			}
		})
		areasEvent.observe(this@MapActivity, Observer { event ->
			event.getContentIfNotHandled()?.let {
				updateVehicleVisibility()
			}
		})
		updateProfile.observe(this@MapActivity, Observer { profile ->
			binding.textPersonalBalance.text = HtmlCompat.fromHtml(getString(R.string.profile_balance_fromat, profile.balance?.toString()), HtmlCompat.FROM_HTML_MODE_LEGACY)
		})
		profile.observe(this@MapActivity, Observer { profile ->
			when (profile.masterState) {
				ProfileModel.MasterState.PERSONAL_STATE -> {
				}
				ProfileModel.MasterState.CORPORATE_STATE -> {
				}
				ProfileModel.MasterState.MASTER_STATE -> {
				}
			}
		})
		transportTypes.observe(this@MapActivity, Observer { types ->
			cameraAdapter.items = types
		})
		vehicleItems.observe(this@MapActivity, Observer { vehicle ->
			binding.textVehicleDescription.run { if (vehicle != null && vehicle.id.isNotEmpty()) viewModel.fetchVehicles() }
		})
		cancelEvent.observe(this@MapActivity, Observer { showCancelDialog(it) })
		penalties.observe(this@MapActivity, Observer { penalties ->
			val labels = penalties.map { getString(R.string.penalty_title_one, it) }
			AlertDialog.Builder(this@MapActivity, R.style.AlertDialogTheme).run {
				setTitle(R.string.penalty_title)
				// Each penalty becomes a bullet, separated by a blank line, for example "• A\n\n•
				// B".
				setMessage(labels.joinToString(separator = "\n\n") { "• $it" })
				setNegativeButton(R.string.penalty_dismiss) { dialog, _ ->
					dialog?.dismiss()
					viewModel.dismissPenalty()
				}
			}.show()
		})
		vehiclesOfType.observe(this@MapActivity, Observer { vehicles ->

			binding.layoutVehicleTypesTabs.removeAllTabs()

			// The tabs are rebuilt from scratch on each emission. Each label is the plural type
			// name plus the count, for example "name (3)", and the tag holds the type.
			vehicles.forEach { (type, model) ->
				val tab = binding.layoutVehicleTypesTabs.newTab()
				tab.text = type.typeNamePlural(this@MapActivity) + " (${model.size})"
				tab.tag = type
				binding.layoutVehicleTypesTabs.addTab(tab)
			}
		})
		reservedRides.observe(this@MapActivity, Observer {
			ridesPagerAdapter.reserved = it
		})
		bannerEvent.observe(this@MapActivity, Observer { banner ->
			showCommonWarning(banner.title ?: "", banner.description ?: "", banner.icon)
		})
		dialogEvent.observe(this@MapActivity, Observer { dialogEvent ->
			AlertDialog.Builder(this@MapActivity, R.style.AlertDialogTheme).run {
				setTitle(dialogEvent.title)
				setMessage(dialogEvent.description)
				setNegativeButton(dialogEvent.negative) { dialog, _ -> dialog.dismiss() }
				dialogEvent.neutral?.let { neutral ->
					setNeutralButton(neutral) { dialog, _ -> dialog.dismiss(); dialogEvent.neutralClick() }
				}
				dialogEvent.positive?.let {
					setPositiveButton(it) { dialog, _ ->
						dialog?.dismiss()
						dialogEvent.positiveClick.invoke()
					}
				}
			}.show()
		})
		unlockEvent.observe(this@MapActivity, Observer { event ->
			event.getContentIfNotHandled()?.let { model ->
				binding.vpRides.currentItem = ridesPagerAdapter.items.indexOfFirst { it.ride_id == model.rideId }
			}
		})
		selectedVehicle.observe(this@MapActivity, Observer { vehicle ->
			binding.run {
				// For a bicycle, the bicycle choice is shown and swipe unlock and the unlock
				// button are hidden; other types get the reverse. With no vehicle, the whole
				// description is gone.
				layoutVehicleDescription.isGone = vehicle == null
				layoutSwipeUnlock.isGone = vehicle?.vehicle_type == VehicleType.Bicycle.id
				layoutBicycleChoice.isGone = vehicle?.vehicle_type != VehicleType.Bicycle.id
				buttonUnlock.isGone = vehicle?.vehicle_type == VehicleType.Bicycle.id

				if (vehicle != null) {
					if (layoutVehicleDescription.visibility != View.VISIBLE)
						ObjectAnimator.ofFloat(layoutVehicleDescription, "alpha", 0f, 1f).start()

					textVehicleQR.text = vehicle.vehicle_public
					// A kick scooter whose model matches none of the three branches sets no image,
					// so the previous one stays.
					when (vehicle.vehicle_type) {
						VehicleType.Bicycle.id -> {
							imageVehicle.setImageResource(R.drawable.bicycle_512px)
						}
						VehicleType.EBicycle.id -> {
							imageVehicle.setImageResource(R.drawable.e_bicycle_512px)
						}
						VehicleType.KickScooter.id -> {
							when (vehicle.vehicle_model) {
								VehicleModelType.Base.id -> {
									imageVehicle.setImageResource(R.drawable.base_kickscooter_512px)
								}
								VehicleModelType.Mimida.id -> {
									imageVehicle.setImageResource(R.drawable.mimida_kickscooter_512px)
								}
								VehicleModelType.Ninebot.id -> {
									imageVehicle.setImageResource(R.drawable.ninebot_kickscooter_512px)
								}
							}
						}
						else -> {
							imageVehicle.setImageResource(R.drawable.base_kickscooter_512px)
						}
					}
				}
			}
		})
		transportFilter.observe(this@MapActivity, Observer {
			// Changing the filter clears the timer and the selection.
			timer.value = null
			unselectVehicle()
		})
		openedRide.observe(this@MapActivity, Observer { ride ->
			drawFinishRide(rideModel = ride, map = googleMap)
		})
		pausedRide.observe(this@MapActivity, Observer { ride ->
			binding.viewPauseRideButton.isVisible = ride != null
			drawFinishRide(rideModel = ride, map = googleMap, small = true)
		})
		finishedRide.observe(this@MapActivity, Observer { ride ->
			binding.viewEndRideButton.isVisible = ride != null
			drawFinishRide(rideModel = ride, map = googleMap, small = false)
		})
		cancelEventMutable.observe(this@MapActivity, Observer { ride ->
			if (ride != null)
				showSnackbar(getString(R.string.cancelling_ride))
		})
		resumeEvent.observe(this@MapActivity, Observer { ride ->
			if (ride != null)
				showSnackbar(getString(R.string.resume_ride))
		})
		reserveEvent.observe(this@MapActivity, Observer { vehicle ->
			Log.d("reserveEvent", "vehicle $vehicle")
			// A null vehicle means the reservation failed.
			if (vehicle != null)
				showSnackbar(getString(R.string.reserve_ride_format, vehicle.vehicle_number))
			else
				binding.root.showSnackbar(R.string.text_couldnt_reserve_vehicle)
		})
		unlockEvents.observe(this@MapActivity, Observer { event ->
			when (event) {
				UnlockEvent.Started -> {
					showSnackbar(getString(R.string.unlocking_in_progress))
					updateUnlockState(UnlockEvent.Started)
				}
				// A failure goes back to ShowButton so unlocking can be retried.
				UnlockEvent.Failed -> {
					showSnackbar(getString(R.string.unlocking_failed))
					updateUnlockState(UnlockEvent.ShowButton)
				}
				UnlockEvent.Succeed -> {
					showSnackbar(getString(R.string.start_ride))
					updateUnlockState(UnlockEvent.Succeed)
				}
				UnlockEvent.ShowButton -> {
					updateUnlockState(UnlockEvent.ShowButton)
				}
			}
		})
		sheetState.observe(this@MapActivity, Observer { sheet ->
			val state = sheet.first ?: return@Observer
			sheet.second ?: return@Observer

			if (binding.viewModel?.isSuspended?.value == true && state == BottomSheetBehavior.STATE_COLLAPSED) {
				binding.run {
					viewVehicleHeader.isVisible = false
					buttonUnlock.isVisible = false
					layoutSwipeUnlock.isVisible = false

					ObjectAnimator.ofFloat(viewBottomRideButtons, "translationX", viewBottomRideButtons.translationX, 0f).start()
					ObjectAnimator.ofFloat(imageVehicle, "translationX", viewBottomRideButtons.translationX, 0f).apply { addUpdateListener { layoutBottomRides.requestLayout() } }.start()
				}
			} else if (state == BottomSheetBehavior.STATE_HIDDEN || state == BottomSheetBehavior.STATE_COLLAPSED && viewModel.selectedVehicle.value == null) {
				binding.run {
					layoutVehicleTypesTabs.isVisible = true
					viewVehicleHeader.isVisible = false
					buttonUnlock.isVisible = false
					layoutSwipeUnlock.isVisible = false

					ObjectAnimator.ofFloat(viewBottomRideButtons, "translationX", viewBottomRideButtons.translationX, 0f).start()
					ObjectAnimator.ofFloat(imageVehicle, "translationX", imageVehicle.translationX, 0f).start()
				}
			}
		})
		vehicleRemovedObserver.observe(this@MapActivity, Observer {
			updateVehicleVisibility()
		})
		selectedRide.observe(this@MapActivity, Observer {
			// This reads selectedRide.value rather than the emitted value; a ride without data is
			// skipped.
			val ride = selectedRide.value?.data ?: return@Observer
			if (ride.ride_type == RideModel.RideType.RESERVED.id) {
				showTimeoutDialog(ride.start_date_time)
			}
		})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_map)
		binding.lifecycleOwner = this
		binding.viewModel = viewModel

		(supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { googleMap ->
			this@MapActivity.googleMap = googleMap
			val manager = b.h.c.a.a(googleMap)
			manager.b("parking_zone_pins").b = b.h.a.b.j.b_2.d { marker ->
				val id = marker.a().toInt()
				val area = viewModel.areas.value?.firstOrNull { it.id == id }
				if (area != null) {
					// If no loaded area has the clicked id, the camera stays where it is.
					googleMap.d(b.h.a.b.c.a.H(LatLng(area.center.latitude, area.center.longitude), 18f), null)
				}
				true
			}
			manager.b("parking_zone_vehicles").b = b.h.a.b.j.b_2.d { marker ->
				viewModel.selectVehicle(marker.a().toInt())
				true
			}
			manager.b("other_vehicles").b = b.h.a.b.j.b_2.d { marker ->
				viewModel.selectVehicle(marker.a().toInt())
				true
			}
			markerManager = manager

			// A RemoteException from each map call is never swallowed; it is rethrown through
			// b.h.a.b.j.h.n.
			try {
				googleMap.a_4.L0(19f)
			} catch (e: RemoteException) {
				throw b.h.a.b.j.h.n(e)
			}
			try {
				googleMap.a_4.U0(5f)
			} catch (e: RemoteException) {
				throw b.h.a.b.j.h.n(e)
			}

			// The window draws under a transparent status bar (see makeStatusBarTransparent), so
			// its height is passed here and also used as iconImage's top margin.
			val topPadding = this@MapActivity.statusBarHeight
			try {
				googleMap.a_4.a0(0, topPadding, 0, 0)
			} catch (e: RemoteException) {
				throw b.h.a.b.j.h.n(e)
			}

			val mapStyle = b.h.a.b.j.h.f.z(this@MapActivity, R.raw.map_style_json)
			try {
				googleMap.a_4.p0(mapStyle)
			} catch (e: RemoteException) {
				throw b.h.a.b.j.h.n(e)
			}

			// The camera starts at Coords.TBILISI until a location event moves it.
			val cameraUpdate = Coords.TBILISI.toCameraUpdate()
			try {
				b.h.a.b.c.a.m(cameraUpdate, "CameraUpdate must not be null.")
				googleMap.a_4.j0(cameraUpdate.a)
			} catch (e: RemoteException) {
				throw b.h.a.b.j.h.n(e)
			}

			val uiSettings = googleMap.e()
			try {
				uiSettings.a.M(true)
			} catch (e: RemoteException) {
				throw b.h.a.b.j.h.n(e)
			}
			try {
				uiSettings.a.W0(true)
			} catch (e: RemoteException) {
				throw b.h.a.b.j.h.n(e)
			}
			try {
				uiSettings.a.O(false)
			} catch (e: RemoteException) {
				throw b.h.a.b.j.h.n(e)
			}
			try {
				uiSettings.a.y0(false)
			} catch (e: RemoteException) {
				throw b.h.a.b.j.h.n(e)
			}
			try {
				uiSettings.a.Z0(true)
			} catch (e: RemoteException) {
				throw b.h.a.b.j.h.n(e)
			}

			val mapClickListener = b.h.a.b.j.b_2.c_2 {
				viewModel.unselectVehicle()
			}
			try {
				googleMap.a_4.D0(b.h.a.b.j.o(mapClickListener))
			} catch (e: RemoteException) {
				throw b.h.a.b.j.h.n(e)
			}

			try {
				googleMap.a_4.U(b.h.a.b.j.i(markerManager))
			} catch (e: RemoteException) {
				throw b.h.a.b.j.h.n(e)
			}

			binding.viewModel?.parkingAreas?.observe(this@MapActivity, Observer { areasList ->
				val collection = markerManager.b_5["parking_zone_pins"]!!
				val iconGenerator = AreaIconGenerator(this@MapActivity)
				collection.b()
				collection.a(areasList.map { area ->
					b.h.a.b.j.h.h().apply {
						s = 0.5f
						t = 0.5f
						p = area.id.toString()
						// Integer division runs before toFloat. For example, 250 vehicles give 2.0
						// and 99 give 0.0.
						B = (area.vehicleCount / 100).toFloat()
						z(LatLng(area.center.latitude, area.center.longitude))
						r = iconGenerator.makeIcon(area, area.vehicleCount)
					}
				})
			})
			binding.viewModel?.parkingVehicles?.observe(this@MapActivity, Observer { vehicles ->
				val collection = markerManager.b_5["parking_zone_vehicles"]!!
				val iconGenerator = VehicleIconGenerator(this@MapActivity)
				collection.b()
				collection.a(vehicles?.map { vehicle ->
					b.h.a.b.j.h.h().apply {
						p = vehicle.id.toString()
						B = if (vehicle.selected) 2f else 1f
						s = 0.5f
						t = 0.5f
						o = LatLng(vehicle.lat, vehicle.lng)
						r = iconGenerator.makeIcon(vehicle)
					}
				})
				// Zoom decides which collection is shown, so visibility is reapplied after every
				// refill.
				updateVehicleVisibility()
			})
			binding.viewModel?.otherVehicles?.observe(this@MapActivity, Observer { vehicles ->
				val collection = markerManager.b_5["other_vehicles"]!!
				val iconGenerator = VehicleIconGenerator(this@MapActivity)
				collection.b()
				collection.a(vehicles?.map { vehicle ->
					b.h.a.b.j.h.h().apply {
						p = vehicle.id.toString()
						B = if (vehicle.selected) 2f else 1f
						s = 0.5f
						t = 0.5f
						o = LatLng(vehicle.lat, vehicle.lng)
						r = iconGenerator.makeIcon(vehicle)
					}
				})
				updateVehicleVisibility()
			})
			binding.viewModel?.mapOverlays?.observe(this@MapActivity, Observer {
				for (overlay in it) {
					val circle = overlay.circle
					if (circle != null) {
						try {
							circle.a.p(overlay.visible)
						} catch (e: RemoteException) {
							throw b.h.a.b.j.h.n(e)
						}
					}
					overlay.marker?.b(overlay.visible)
					val polygon = overlay.polygon
					if (polygon != null) {
						try {
							polygon.a.p(overlay.visible)
						} catch (e: RemoteException) {
							throw b.h.a.b.j.h.n(e)
						}
					}
					val polyline = overlay.polyline
					if (polyline != null) {
						try {
							polyline.a.b0(overlay.visible)
						} catch (e: RemoteException) {
							throw b.h.a.b.j.h.n(e)
						}
					}
				}
			})
			// Overlays are loaded only after the observers above are registered.
			binding.viewModel?.loadOverlays(googleMap)
		}
		// The adapter must be set before the mediator below is attached, because attaching throws
		// when ViewPager2 has no adapter yet.
		binding.vpRides.adapter = ridesPagerAdapter

		val tabLayout = binding.tabLayout
		val viewPager = binding.vpRides
		// Every kick scooter model uses the custom layout; the other types use an icon.
		val tabConfiguration = b.h.a.c.a0.e.b_2 { tab, position ->
			val item = ridesPagerAdapter.items[position]
			when (item.type) {
				VehicleType.Bicycle -> tab.b(R.drawable.bicycle_512px)
				VehicleType.KickScooter -> when (item.vehicleModelType) {
					VehicleModelType.Base    -> tab.a(R.layout.custom_tab_layout)
					VehicleModelType.Mimida  -> tab.a(R.layout.custom_tab_layout)
					VehicleModelType.Ninebot -> tab.a(R.layout.custom_tab_layout)
					else                     -> tab.a(R.layout.custom_tab_layout)
				}

				VehicleType.EBicycle -> tab.b(R.drawable.e_bicycle_512px)
				is VehicleType.Other -> tab.b(R.drawable.bicycle_512px)
			}
		}
		val mediator = b.h.a.c.a0.e(tabLayout, viewPager, tabConfiguration)
		// The mediator is wired by hand in this order: guard against a second attach, take the
		// adapter, mark it attached, register the page-change and tab-selected callbacks, then
		// observe the adapter so the tabs follow its items.
		if (mediator.e) {
			throw IllegalStateException("TabLayoutMediator is already attached")
		}
		mediator.d = viewPager.adapter
		if (mediator.d == null) {
			throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
		}
		mediator.e = true
		val pageChangeCallback = b.h.a.c.a0.e.c_2(tabLayout)
		mediator.f = pageChangeCallback
		viewPager.q.a.add(pageChangeCallback)
		val tabSelectedListener = b.h.a.c.a0.e.d(viewPager, true)
		mediator.g = tabSelectedListener
		if (!tabLayout.V.contains(tabSelectedListener)) {
			tabLayout.V.add(tabSelectedListener)
		}
		// the mediator's inner adapter observer, which keeps the tabs in sync with the adapter
		val adapterObserver = mediator.a()
		mediator.h = adapterObserver
		mediator.d.a_4.registerObserver(adapterObserver)
		mediator.a()
		tabLayout.m(viewPager.currentItem, 0f, true, true)

		// an empty listener keeps clicks from passing through to the views below
		binding.leftImage.setOnClickListener { }
		(binding.iconImage.layoutParams as ConstraintLayout.LayoutParams).run {
			topMargin = this@MapActivity.statusBarHeight
			binding.iconImage.layoutParams = this
		}
		binding.backButton.setOnClickListener({ v: View ->
			getRevealParams(v).also { params ->
				startActivity(Intent(this, MenuActivity::class.java).putExtra("EXTRA_CIRCULAR_REVEAL_X", params.revealX).putExtra("EXTRA_CIRCULAR_REVEAL_Y", params.revealY), params.options)
			}
		})
		binding.menuButton.setOnClickListener({ v: View ->
			getRevealParams(v).also { params ->
				startActivity(Intent(this, MenuActivity::class.java).putExtra("EXTRA_CIRCULAR_REVEAL_X", params.revealX).putExtra("EXTRA_CIRCULAR_REVEAL_Y", params.revealY), params.options)
			}
		})
	}

	/**
	 * 9813 is the request code passed to ensurePermission in onStart. If the permission is denied
	 * and the rationale may no longer be shown, the settings dialog opens with 37764, and
	 * onActivityResult re-checks for that code.
	 */
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		if (requestCode == 9813) {
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				requestLocationUpdates()
			else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION))
				openGoToSettingPermissionDialog(37764)
		}

		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}

	override fun onStart() {
		// The permission is checked on every start, since onStop removes location updates.
		if (ensurePermission(Manifest.permission.ACCESS_FINE_LOCATION, 9813)) {
			requestLocationUpdates()
		}
		super.onStart()
	}

	/**
	 * Within this class, this is only reached after ensurePermission succeeds or a grant result
	 * arrives.
	 */
	@SuppressLint("MissingPermission")
	fun requestLocationUpdates() {
		// Location settings are checked first. On success, updates start. On RESOLUTION_REQUIRED,
		// the resolution is shown with RESOLUTION_SETTINGS_REQUEST and handled in
		// onActivityResult.
		val settingsRequest = b.h.a.b.i.d(arrayListOf(locationRequest), true, false, null)
		val task = settingsClient.d(settingsRequest)
		task.f(this, b.h.a.b.n.f {
			fusedLocationClient.e(locationRequest, locationCallback, null)
		})
		task.d(this, b.h.a.b.n.e { ex ->
			if ((ex as b.h.a.b.e.l.b_2).o.u == CommonStatusCodes.RESOLUTION_REQUIRED)
				try {
					(ex as b.h.a.b.e.l.h).a(this, RESOLUTION_SETTINGS_REQUEST)
				} catch (sendEx: IntentSender.SendIntentException) {
					// Ignore the error.
				}
		})
	}

	/**
	 * This undoes onStart: the location callback is removed and the sensor listener unregistered.
	 */
	override fun onStop() {
		fusedLocationClient.d(locationCallback)
		sensorManager.unregisterListener(sensorListener)
		super.onStop()
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		// Both title and message extras are required. A navigation value other than
		// COMPLAINT_CHAT_MESSAGE opens nothing, but notification 888 is still cancelled.
		if (intent != null && intent.hasExtra("notification_title") && intent.hasExtra("notification_message")) {
			if (intent.hasExtra("notification_navigation")) {
				when (intent.getStringExtra("notification_navigation")) {
					"COMPLAINT_CHAT_MESSAGE" -> {
						val navDest = SupportActivity.NavDestination.NavIdDestination
						// -1 is passed on when the intent has no navigation id.
						val navId = intent.getLongExtra("notification_navigation_id", -1L)

						val supportIntent = Intent(this, SupportActivity::class.java).apply {
							putExtra("NAV_DESTINATION", navDest)
							putExtra("NAV_ID", navId)
						}
						startActivity(supportIntent)
					}
				}
			} else {
				val title: String = intent.getStringExtra("notification_title") ?: ""
				val message: String = intent.getStringExtra("notification_message") ?: ""
				NotificationDialog.newInstance(title, message).e1(supportFragmentManager, NotificationDialog::class.java.canonicalName)
			}

			(getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(888)
		}
	}

	/**
	 * These fetches run on every resume, not just once per creation.
	 */
	override fun onResume() {
		super.onResume()
		binding.viewModel?.receivePushNotification()
		binding.viewModel?.fetchVocabulary()
		binding.viewModel?.fetchAllPenalties()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode == 37764) {
			if (ensurePermission(Manifest.permission.ACCESS_FINE_LOCATION, requestCode)) {
				requestLocationUpdates()
			}
		} else if (requestCode == RESOLUTION_SETTINGS_REQUEST) {
			// Updates start whether the settings resolution was accepted or cancelled.
			if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
				fusedLocationClient.e(locationRequest, locationCallback, null)
			}
		} else if (requestCode == 51994) {
			if (resultCode == Activity.RESULT_OK) {
				val rentIntent = Intent(this, RentActivity::class.java)
				rentIntent.putExtra("EXTRA_CIRCULAR_REVEAL_X", 0)
				rentIntent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", 0)
				startActivityForResult(rentIntent, 58326)
			}
		} else if (requestCode == REQUEST_CODE_ORDERED_VEHICLE || requestCode == 58326) {
			// A ride from either screen is applied even on RESULT_CANCELED, but only when
			// EXTRA_RIDE_MODEL is present.
			if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) data?.getParcelableExtra<RideModel>("EXTRA_RIDE_MODEL")?.let { viewModel.updateRide(it) }
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * super is never called, so back never finishes the activity here. It unselects the vehicle
	 * first, and otherwise signals finishedRideMutable.
	 */
	override fun onBackPressed() {
		viewModel.run {
			if (selection.value != null) unselectVehicle() else finishedRideMutable.call()
		}
	}

	/**
	 * @param message : String
	 * @param description : String
	 * @param icon : drawable shown next to the warning
	 */
	private fun showCommonWarning(message: String, description: String, @DrawableRes icon: Int) {
		// Icon and texts are always updated. The fade runs only on a change of shown state: an
		// empty message hides the warning and a non-empty one shows it.
		binding.containerCommonWarnings.run {
			binding.ivCommonWarning.run { setImageResource(icon) }
			binding.tvCommonWarningTitle.run { text = message }
			binding.tvCommonWarningDescription.run { text = description }
			if (message.isNotEmpty() && !isShown) {
				AlphaAnimation(0f, 1f).apply {
					duration = animationDuration
				}.run {
					startAnimation(this)
					visibility = View.VISIBLE
				}
			} else if (message.isEmpty() && isShown) {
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
	 * This does nothing until getMapAsync has set googleMap, or when the camera position is null.
	 */
	private fun updateVehicleVisibility() {
		val map = googleMap
		if (map != null) {
			val cameraPosition = try {
				map.a_4.k0()
			} catch (e: RemoteException) {
				throw b.h.a.b.j.h.n(e)
			}
			if (cameraPosition != null) {
				// The threshold is 18, the same zoom used when a parking-zone pin is clicked. At
				// 18 or more, the pins collection gets c() and the vehicles collection gets d();
				// below 18 it is the reverse. This way exactly one of the two gets each call.
				if (cameraPosition.p >= 18) {
					markerManager.b_5["parking_zone_pins"]!!.c()
					markerManager.b_5["parking_zone_vehicles"]!!.d()
				} else {
					markerManager.b_5["parking_zone_vehicles"]!!.c()
					markerManager.b_5["parking_zone_pins"]!!.d()
				}
			}
		}
	}

	/**
	 * onActivityResult dispatches on these and on the literal codes 37764, 51994 and 58326, so all
	 * of them must stay distinct.
	 */
	companion object {

		private const val RESOLUTION_SETTINGS_REQUEST = 22890

		const val REQUEST_CODE_ORDERED_VEHICLE = 43860
	}
}
