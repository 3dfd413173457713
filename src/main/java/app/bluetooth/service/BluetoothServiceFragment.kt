/*
 * Binds to a Bluetooth LE vehicle service, passes the BluetoothService calls on to it, and turns
 * the service's local broadcasts into view-model calls. Control goes out through bluetoothService,
 * which the ServiceConnection sets on bind and clears on disconnect. Results come back as
 * LocalBroadcastManager intents that deviceReceiver handles only between onResume and onPause.
 * onStop unbinds. While bluetoothService is null, each passed-on command is skipped by its safe
 * call.
 */
package app.bluetooth.service

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder
import app.ble.core.device.control.BluetoothService
import app.common.base.BaseViewModelFragment
import by.soltavex.ble.library.service.BikeService
import by.soltavex.ble.library.service.ScooterService
import java.util.Locale
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import timber.log.Timber

/**
 * Subclasses supply the view model. This class supplies the BluetoothService interface by
 * delegating to the bound service.
 */
abstract class BluetoothServiceFragment<V: VehicleBaseViewModel> : BaseViewModelFragment<V>(),
        BluetoothService {

    /**
     * Set only in onServiceConnected and cleared in onServiceDisconnected. The pass-on methods
     * below read it with safe calls.
     */
    @JvmField
    var bluetoothService: BluetoothService? = null

    /**
     * Read and cleared by unbindBluetoothService. It is cleared before unbinding, so a second call
     * does not unbind again.
     */
    @JvmField
    var isServiceBound = false

    @JvmField
    val serviceConnection = object : ServiceConnection {

        // The concrete service is chosen by binder type, scooter first and then bike. Any other
        // binder leaves bluetoothService as it was, but viewModel.disconnect() still runs.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {

            if (service is ScooterService.LocalBinder) {
                bluetoothService = service.service as ScooterService?
            } else if (service is BikeService.LocalBinder) {
                bluetoothService = service.service as BikeService?
            }
            viewModel.disconnect()
            Timber.d("Bind Service: $bluetoothService ${name.className}")
        }

        // The old service instance is finished before the reference is dropped, so later calls
        // become no-ops.
        override fun onServiceDisconnected(name: ComponentName) {
            Timber.d("Unbind Service: $bluetoothService ${name.className}")
            bluetoothService?.finishService()
            bluetoothService = null
        }
    }


    /**
     * Each handled action maps to one view-model call. Unlisted actions fall through the when and
     * do nothing.
     */
    val deviceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Timber.d("onReceive: all  action=${intent.action}")
            when (intent.action) {
                "by.kolobike.ACTION_BLE_DEVICE_FOUND" -> {
                    viewModel.closeVehicle()
                    Timber.d("deviceFoundCallBack:")
                }
                "by.kolobike.ACTION_BLE_DEVICE_WAS_NOT_FOUND" -> {
                    viewModel.connect()
                    Timber.d("deviceNotFoundCallBack:")
                }
                "by.solrivo.ACTION_BLE_DEVICE_CONNECTED" -> {
                    viewModel.refresh()
                    Timber.d("deviceConnectedCallBack:")
                }
                "by.solrivo.ACTION_BLE_DEVICE_CONNECTION_FAILED" -> {
                    viewModel.openVehicle()
                    Timber.d("deviceConnectionFailedCallBack:")
                }
                "by.solrivo.ACTION_BLE_DISCONNECTED" -> {
                    Timber.d("deviceDisconnectedCallBack:")
                }
                "by.solrivo.ACTION_BLE_COMMAND_FAILED" -> {
                    Timber.d("deviceCommandFailed:")
                }
                "by.solrivo.ACTION_BLE_DEVICE_CLOSED" -> {
                    // Missing extras fall back to "" and 0. Note the argument order number,
                    // rideTime, startDate. For example, an intent with only the number gives
                    // closeVehicle(number, 0, 0).
                    val number = intent.getStringExtra("by.solrivo.EXTRA_DEVICE_NUMBER") ?: ""
                    val startDate = intent.getLongExtra("by.solrivo.EXTRA_START_TIME", 0)
                    val rideTime = intent.getLongExtra("by.solrivo.EXTRA_RIDE_TIME", 0)
                    Timber.d("deviceClosed: ")
                    viewModel.closeVehicle(number, rideTime, startDate)
                }
                "by.solrivo.ACTION_BLE_DEVICE_OPENED" -> {
                    // Reads the same number and start-time extras as the closed case, with the
                    // same fallbacks, but passes no ride time.
                    val number = intent.getStringExtra("by.solrivo.EXTRA_DEVICE_NUMBER") ?: ""
                    val startDate = intent.getLongExtra("by.solrivo.EXTRA_START_TIME", 0)
                    Timber.d("deviceOpened:")
                    viewModel.openVehicle(number, startDate)
                }
                "by.solrivo.ACTION_BLE_DEVICE_OLD_DATA" -> {
                    Timber.d("deviceOldData:")
                }
                "by.solrivo.ACTION_BLE_DEVICE_INFO" -> {
                    intent.getIntExtra("deviceStatus", 0)
                    // This handler only logs.
                    onDeviceInfo()
                }
            }
        }
    }

    /**
     * findDevice and connectVehicle under the names the start-rent observers call them by.
     */
    fun searchDevice(deviceMac: String) = findDevice(deviceMac)

    fun connectDevice(deviceNumber: String, deviceMac: String, secureKey: String) =
        connectVehicle(deviceNumber, deviceMac, secureKey)

    /**
     * A hook run for the device-info action. As shown, it only writes a debug log.
     */
    fun onDeviceInfo() {
        Timber.d("onBLEDeviceInfo:")
    }

    /**
     * An empty hook that subclasses override. onStart calls it after super.onStart.
     */
    override fun onScreenStarted() {

    }

    override fun onStart() {
        super.onStart()
        onScreenStarted()
    }

    /**
     * Начать соединение с устройством
     *
     * @param deviceNumber номер устройства
     * @param deviceMac Mac адрес bluetooth устройства
     * @param secureKey ключ безопасности
     */
    override fun connectVehicle(deviceNumber : String, deviceMac : String, secureKey : String) {
        Timber.d("connectVehicle: Start")
        // When the MAC is already connected, the service is not asked again. The view model is
        // refreshed directly, just as the connected broadcast does.
        if(isDeviceConnected(deviceMac)) {
            viewModel.refresh()
            Timber.d("deviceConnectedCallBack:")
        } else {
            bluetoothService?.connectVehicle(deviceNumber, deviceMac, secureKey)
        }
    }

    /**
     * Проверить соединение с устройством
     *
     * @param deviceMac Mac адрес bluetooth устройства
     * @return true если соединение с указанным устройством существует
     */
    override fun isDeviceConnected(deviceMac : String) : Boolean {
        // The MAC is uppercased in the default locale before the lookup, so "ab:cd:ef:01:02:03" is
        // checked as "AB:CD:EF:01:02:03". With no bound service the result is false.
        return bluetoothService?.isDeviceConnected(deviceMac.uppercase(Locale.getDefault())) ?: false
    }

    /**
     * Открыть устройство
     *
     * @param uid uid устройства
     * @param timestamp метка времени
     */
    override fun openDevice(uid: Int, timestamp: Long) {
        Timber.d("openDevice: Start")
        bluetoothService?.openDevice(uid, timestamp)
    }

    /**
     * Посылает запрос на поиск устройства
     *
     * @param deviceMac Mac адрес bluetooth устройства
     */
    override fun findDevice(deviceMac : String) {
        // An empty MAC skips the service and broadcasts "device found" locally. If the receiver is
        // registered, findDevice("") therefore ends in viewModel.closeVehicle().
        if(deviceMac.isEmpty()) {
            val findVehicleIntent = Intent("by.kolobike.ACTION_BLE_DEVICE_FOUND")
            LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(findVehicleIntent)
        } else {
            bluetoothService?.findDevice(deviceMac)
        }

    }

    /**
     * Завершить работу Scooter Service
     */
    override fun finishService() {
    }

    override fun onResume() {
        super.onResume()
        // The filter lists the same ten actions that deviceReceiver's when handles. A new action
        // must be added in both places.
        val intentFilter = IntentFilter()
        intentFilter.addAction("by.kolobike.ACTION_BLE_DEVICE_FOUND")
        intentFilter.addAction("by.kolobike.ACTION_BLE_DEVICE_WAS_NOT_FOUND")
        intentFilter.addAction("by.solrivo.ACTION_BLE_DEVICE_CONNECTED")
        intentFilter.addAction("by.solrivo.ACTION_BLE_DEVICE_CONNECTION_FAILED")
        intentFilter.addAction("by.solrivo.ACTION_BLE_DISCONNECTED")
        intentFilter.addAction("by.solrivo.ACTION_BLE_COMMAND_FAILED")
        intentFilter.addAction("by.solrivo.ACTION_BLE_DEVICE_INFO")
        intentFilter.addAction("by.solrivo.ACTION_BLE_DEVICE_OLD_DATA")
        intentFilter.addAction("by.solrivo.ACTION_BLE_DEVICE_OPENED")
        intentFilter.addAction("by.solrivo.ACTION_BLE_DEVICE_CLOSED")
        // Registration is skipped when the fragment has no context.
        context?.let {
            // Регистрация приёмника: запись по приёмнику и по каждому действию фильтра
            LocalBroadcastManager.getInstance(it).registerReceiver(deviceReceiver, intentFilter)
        }
    }

    /**
     * Broadcasts sent while paused are not received and are not replayed on resume.
     */
    override fun onPause() {
        super.onPause()
        // Снятие регистрации приёмника со всех его действий
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(deviceReceiver)
    }

    override fun onStop() {
        // Unbinding happens before super.onStop, while the context is still attached.
        unbindBluetoothService()
        super.onStop()
    }

    fun unbindBluetoothService() {
        // Проверка того, что это Service реально связанное
        if (isServiceBound && bluetoothService != null) {
            Timber.d("unbindService: $bluetoothService")
            isServiceBound = false
            // Android does not call onServiceDisconnected for an explicit unbindService. So
            // finishService is not called here, and bluetoothService keeps its reference.
            context?.unbindService(serviceConnection)
        }
    }
}
