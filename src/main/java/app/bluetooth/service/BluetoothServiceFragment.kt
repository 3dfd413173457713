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

/**
 * Base fragment that implements BluetoothService by forwarding each call to the bound service;
 * while nothing is bound, the forwarded calls do nothing and isDeviceConnected returns false.
 */
abstract class BluetoothServiceFragment<V: VehicleBaseViewModel> : BaseViewModelFragment<V>(),
        BluetoothService {

    var bluetoothService: BluetoothService? = null

    var isServiceBound = false

    val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {

            // Only these two binder types are recognised; any other binder leaves bluetoothService
            // unchanged.
            if (service is ScooterService.LocalBinder) {
                bluetoothService = service.service as ScooterService?
            } else if (service is BikeService.LocalBinder) {
                bluetoothService = service.service as BikeService?
            }
            // Runs on every bind, whichever binder type arrived.
            viewModel.disconnect()
            w0.a.a.b("Bind Service: $bluetoothService ${name.className}")
        }

        override fun onServiceDisconnected(name: ComponentName) {
            w0.a.a.b("Unbind Service: $bluetoothService ${name.className}")
            // The old instance is finished before the reference is dropped, so later calls cannot
            // reach it.
            bluetoothService?.finishService()
            bluetoothService = null
        }
    }


    val deviceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            w0.a.a.b("onReceive: all  action=${intent.action}")
            when (intent.action) {
                "by.kolobike.ACTION_BLE_DEVICE_FOUND" -> {
                    viewModel.closeVehicle()
                    w0.a.a.b("deviceFoundCallBack:")
                }
                "by.kolobike.ACTION_BLE_DEVICE_WAS_NOT_FOUND" -> {
                    viewModel.connect()
                    w0.a.a.b("deviceNotFoundCallBack:")
                }
                "by.solrivo.ACTION_BLE_DEVICE_CONNECTED" -> {
                    viewModel.refresh()
                    w0.a.a.b("deviceConnectedCallBack:")
                }
                "by.solrivo.ACTION_BLE_DEVICE_CONNECTION_FAILED" -> {
                    viewModel.openVehicle()
                    w0.a.a.b("deviceConnectionFailedCallBack:")
                }
                "by.solrivo.ACTION_BLE_DISCONNECTED" -> {
                    w0.a.a.b("deviceDisconnectedCallBack:")
                }
                "by.solrivo.ACTION_BLE_COMMAND_FAILED" -> {
                    w0.a.a.b("deviceCommandFailed:")
                }
                "by.solrivo.ACTION_BLE_DEVICE_CLOSED" -> {
                    // Missing extras fall back to an empty number and zero times rather than
                    // aborting the branch.
                    val number = intent.getStringExtra("by.solrivo.EXTRA_DEVICE_NUMBER") ?: ""
                    val startDate = intent.getLongExtra("by.solrivo.EXTRA_START_TIME", 0)
                    val rideTime = intent.getLongExtra("by.solrivo.EXTRA_RIDE_TIME", 0)
                    w0.a.a.b("deviceClosed: ")
                    // Argument order here is number, rideTime, startDate, unlike the order the
                    // extras are read in.
                    viewModel.closeVehicle(number, rideTime, startDate)
                }
                "by.solrivo.ACTION_BLE_DEVICE_OPENED" -> {
                    val number = intent.getStringExtra("by.solrivo.EXTRA_DEVICE_NUMBER") ?: ""
                    val startDate = intent.getLongExtra("by.solrivo.EXTRA_START_TIME", 0)
                    w0.a.a.b("deviceOpened:")
                    viewModel.openVehicle(number, startDate)
                }
                "by.solrivo.ACTION_BLE_DEVICE_OLD_DATA" -> {
                    w0.a.a.b("deviceOldData:")
                }
                "by.solrivo.ACTION_BLE_DEVICE_INFO" -> {
                    intent.getIntExtra("deviceStatus", 0)
                    onDeviceInfo()
                }
            }
        }
    }

    fun onDeviceInfo() {
        w0.a.a.b("onBLEDeviceInfo:")
    }

    /**
     * Empty hook, called from l0 after the superclass call; subclasses override it.
     */
    override fun onScreenStarted() {

    }

    override fun l0() {
        super.l0()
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
        w0.a.a.b("connectVehicle: Start")
        // An already connected device skips the connect request and refreshes directly, the same
        // as the connected broadcast does.
        if(isDeviceConnected(deviceMac)) {
            viewModel.refresh()
            w0.a.a.b("deviceConnectedCallBack:")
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
        // The MAC is uppercased before lookup, so "aa:bb" and "AA:BB" address the same device; hex
        // digits uppercase the same in every locale.
        return bluetoothService?.isDeviceConnected(deviceMac.uppercase(Locale.getDefault())) ?: false
    }

    /**
     * Открыть устройство
     *
     * @param uid uid устройства
     * @param timestamp метка времени
     */
    override fun openDevice(uid: Int, timestamp: Long) {
        w0.a.a.b("openDevice: Start")
        bluetoothService?.openDevice(uid, timestamp)
    }

    /**
     * Посылает запрос на поиск устройства
     *
     * @param deviceMac Mac адрес bluetooth устройства
     */
    override fun findDevice(deviceMac : String) {
        // With no MAC, no search runs. The found action is broadcast locally instead, and
        // deviceReceiver answers it with closeVehicle if it is registered.
        if(deviceMac.isEmpty()) {
            val findVehicleIntent = Intent("by.kolobike.ACTION_BLE_DEVICE_FOUND")
            p0.r.a.a.a(J0())
                    .b(findVehicleIntent)
        } else {
            bluetoothService?.findDevice(deviceMac)
        }

    }

    /**
     * Завершить работу Scooter Service
     */
    override fun finishService() {
    }

    override fun w0() {
        // Actions left out of this filter never reach deviceReceiver, so this list has to match
        // the branches in onReceive.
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
        A()?.let {
            val broadcastManager = p0.r.a.a.a(it)
            // Регистрация приёмника: запись по приёмнику и по каждому действию фильтра
            synchronized(broadcastManager.d) {
                val record = p0.r.a.a.c_2(intentFilter, deviceReceiver)
                var records = broadcastManager.d[deviceReceiver]
                if (records == null) {
                    records = ArrayList(1)
                    broadcastManager.d[deviceReceiver] = records
                }
                records.add(record)
                for (index in 0 until intentFilter.countActions()) {
                    val action = intentFilter.getAction(index)
                    var actionRecords = broadcastManager.e[action]
                    if (actionRecords == null) {
                        actionRecords = ArrayList(1)
                        broadcastManager.e[action] = actionRecords
                    }
                    actionRecords.add(record)
                }
            }
        }
        S = true
    }

    override fun s0() {
        val broadcastManager = p0.r.a.a.a(J0())
        // Снятие регистрации приёмника со всех его действий
        synchronized(broadcastManager.d) {
            val records = broadcastManager.d.remove(deviceReceiver)
            if (records != null) {
                // Backward iteration keeps the indices that have not been visited yet valid after
                // removeAt.
                for (index in records.size - 1 downTo 0) {
                    val record = records[index]
                    record.d = true
                    for (actionIndex in 0 until record.a.countActions()) {
                        val action = record.a.getAction(actionIndex)
                        val actionRecords = broadcastManager.e[action]
                        if (actionRecords != null) {
                            for (recordIndex in actionRecords.size - 1 downTo 0) {
                                val actionRecord = actionRecords[recordIndex]
                                // Identity match, so only this fragment's receiver is removed from
                                // the shared per-action lists.
                                if (actionRecord.b === deviceReceiver) {
                                    actionRecord.d = true
                                    actionRecords.removeAt(recordIndex)
                                }
                            }
                            // An action left with no records is removed entirely instead of being
                            // kept as an empty list.
                            if (actionRecords.size <= 0) {
                                broadcastManager.e.remove(action)
                            }
                        }
                    }
                }
            }
        }
        S = true
    }

    override fun k0() {
        unbindBluetoothService()
        S = true
    }

    fun unbindBluetoothService() {
        // Проверка того, что это Service реально связанное
        if (isServiceBound && bluetoothService != null) {
            w0.a.a.b("unbindService: $bluetoothService")
            isServiceBound = false
            A()?.unbindService(serviceConnection)
        }
    }
}
