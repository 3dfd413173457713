/*
 * Runs a foreground service that reports GPS fixes to the ride-location use case for every id in
 * trackedRideIds. The start intent seeds the id set. An observer on the ride LiveData then keeps
 * it current: active statuses add the ride id, and finished ones remove it and stop the service
 * once none remain. onCreate posts the notification, registers the observer and requests GPS
 * updates, and onDestroy removes the observer and the listener. Each fix launches a coroutine that
 * sends the coordinates once per tracked id.
 */
package by.solrivo.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import app.domain.auth.RideLocationUseCase
import app.domain.auth.RideUseCase
import by.solrivo.domain.models.LocationModel
import by.solrivo.domain.models.RentStatus
import by.solrivo.domain.models.RideModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.gotrend.R
import org.koin.android.ext.android.get
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import timber.log.Timber

class LocationTrackerService : Service() {

    private var locationManager: LocationManager? = null
    private val binder: IBinder = LocalBinder()
    private val locationListenerLazy: LocationUpdateListener by lazy {
        LocationUpdateListener()
    }
    /**
     * Passed to requestLocationUpdates: at most one fix every 10,000 ms, and only after moving 2
     * meters.
     */
    private val updateIntervalMs = 10_000
    private val minDistanceMeters = 2f
    private val locationUseCaseLazy: RideLocationUseCase by lazy { get() }
    private val rideStateLazy: RideUseCase by lazy { get() }
    /**
     * The observer changes this set on the main thread, and the GlobalScope coroutines in the
     * listener iterate it on background threads.
     */
    private var trackedRideIds = HashSet<Int>()

    private val rideObserver: Observer<RideModel> = object : Observer<RideModel> {
        override fun onChanged(ride: RideModel) {
            // Statuses missing from both lists fall through to the empty else branch and leave the
            // set unchanged.
            when (ride.status) {
                RentStatus.Riding,
                RentStatus.Paused,
                RentStatus.PauseOnLock,
                RentStatus.Unlocking -> {
                    // A HashSet ignores a repeated add, so the same ride reporting Riding then
                    // Paused stays one entry.
                    trackedRideIds.add(ride.id)
                }
                RentStatus.EndNotPaid,
                RentStatus.Paid,
                RentStatus.Canceled,
                RentStatus.FailedToStart,
                is RentStatus.Other -> {
                    trackedRideIds.remove(ride.id)

                    // The check runs after any terminal status, even for an id that was never
                    // tracked, so such an update stops the service whenever the set is already
                    // empty.
                    if (trackedRideIds.isEmpty()) {
                        stopSelf()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onCreate() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                    NotificationChannel("channel_tracking", "Tracking channel",
                                        NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationCompatBuilder = NotificationCompat.Builder(applicationContext, "channel_tracking")
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_notification)
        notificationCompatBuilder.setAutoCancel(true)

        // The notification has only an icon and uses channel_tracking, which is created just above
        // on Android O and later, where channels are required. The id 12345678 identifies it.
        startForeground(12345678, notificationCompatBuilder.build())

        rideStateLazy.getRide().observeForever(rideObserver)

        if (locationManager == null) {
            this.locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        try {
            // Missing location permission (SecurityException) or an unknown provider
            // (IllegalArgumentException) is swallowed, so the service keeps running without any
            // location updates.
            locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, updateIntervalMs.toLong(), minDistanceMeters,
                                                     locationListenerLazy)
        } catch (e: SecurityException) {
        } catch (e: IllegalArgumentException) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // It must pair with the observeForever in onCreate. A forever observer is never removed
        // automatically and would keep this service referenced.
        rideStateLazy.getRide().removeObserver(rideObserver)

        locationManager?.let {
            try {
                // Failures are logged and ignored so that teardown completes.
                it.removeUpdates(locationListenerLazy)
            } catch (e: Exception) {
                Timber.d("fail to remove location listners, ignore")
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Without the extra, the current set stays. With it, the set is replaced, which drops ids
        // the observer added after onCreate.
        intent.getIntegerArrayListExtra("RIDE_TO_TRACKING")?.let {
            trackedRideIds = it.toHashSet()
        }

        // If the process is killed, the system does not restart the service, so the set is never
        // rebuilt from a redelivered intent.
        return START_NOT_STICKY
    }


    inner class LocationUpdateListener : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Each fix gets its own coroutine. An exception on one ride id skips the remaining ids
            // for that fix, and it is logged, not rethrown.
            GlobalScope.launch {
                try {
                    trackedRideIds.forEach {
                        locationUseCaseLazy.updateRideLocation(it, LocationModel(location.latitude, location.longitude))
                    }
                } catch (t: Throwable) {
                    Timber.e(t)
                }
            }

            Timber.d("LocationChanged: " + " " + location.latitude + "  " + location.longitude)
        }

        override fun onProviderDisabled(provider: String) {
            Timber.d("onProviderDisabled: $provider")
        }

        override fun onProviderEnabled(provider: String) {
            Timber.d("onProviderEnabled: $provider")
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            Timber.d("onStatusChanged: $status")
        }
    }

    /**
     * onBind returns this binder, and it adds nothing to Binder, so a bound client gets no handle
     * to the service.
     */
    inner class LocalBinder : Binder()
}
