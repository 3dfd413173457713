/*
 * The connection runs as a chain of GATT callbacks. connectVehicle stores the target and calls
 * connect; the connected state starts service discovery; discovery subscribes to the read
 * characteristic; the descriptor write sends the key request; and the subclass's frame parser ends
 * the chain in onKeySet. keySet is the shared flag marking a usable link: closeGatt clears it and
 * isDeviceConnected reads it. Device search is separate: findDevice runs one address-filtered scan
 * at a time, ended by the first result, a scan failure or SEARCH_TIMEOUT. Results reach the app
 * only as local broadcasts.
 */
package by.soltavex.ble.library.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ble.core.device.control.BluetoothService;

import java.util.Collections;
import java.util.UUID;

/**
 * Bound service holding one GATT connection to a vehicle's lock. It connects, enables the lock's
 * notifications, asks for the session key and reports each step as a local broadcast; the
 * subclasses speak the lock's commands.
 */
public abstract class BaseBleService extends Service implements BluetoothService {
    /**
     * A search that has not seen the device after this many milliseconds reports it as not found.
     */
    public static final long SEARCH_TIMEOUT = 10000L;

    /**
     * Null whenever no connection is open; closeGatt sets it back to null.
     */
    public BluetoothGatt bluetoothGatt;
    public String deviceAddress;
    public String deviceNumber;
    /**
     * Passed unchanged to getKeyCommand once the notifications are on.
     */
    public String secureKey;
    /**
     * Filled by the subclass when the key answer arrives; frames built after that carry it.
     */
    public byte deviceKey;
    /**
     * Read on the next disconnect: when true, the link is rebuilt once instead of the drop being
     * reported.
     */
    public boolean needReconnect;
    /**
     * True only between onKeySet and the next closeGatt.
     */
    public boolean keySet;

    /**
     * Runs the search timeout on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The search in progress, or null. A new search replaces it, so callbacks and timeouts compare
     * themselves with it to tell whether they still belong to the current search.
     */
    private ScanCallback scanCallback;

    /**
     * The ids of the characteristic commands are written to, the characteristic subscribed to for
     * answers, and the descriptor that enables its notifications.
     */
    public abstract UUID getWriteUuid();

    public abstract UUID getReadUuid();

    public abstract UUID getReadDescriptorUuid();

    public abstract void handleKeyResponse(String address, byte[] data);

    public abstract void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    public abstract void clearData();

    /**
     * Gets each decoded frame from the subclass's onCharacteristicChanged and acts on its command.
     */
    public abstract void handCommand(String address, byte[] rawInput);

    /**
     * Receives secureKey and writes the key request.
     */
    public abstract void getKeyCommand(String sn);

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Nothing more happens until onServicesDiscovered.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Captured before closeGatt clears keySet. It tells the drop of a working link
                // apart from a connection that never finished the key exchange.
                boolean wasReady = keySet;
                closeGatt();
                if (needReconnect) {
                    // A failed key exchange drops the link on purpose and tries once more.
                    needReconnect = false;
                    // needReconnect is cleared first, so a second drop is reported rather than
                    // retried again.
                    connect();
                } else if (wasReady) {
                    broadcast(new Intent("by.solrivo.ACTION_BLE_DISCONNECTED"));
                } else {
                    broadcast(new Intent("by.solrivo.ACTION_BLE_DEVICE_CONNECTION_FAILED"));
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Searched across every service discovered on bluetoothGatt.
            BluetoothGattCharacteristic read = findCharacteristic(getReadUuid());
            // A failed discovery, or a lock without the read characteristic, becomes a disconnect.
            // With keySet still false, the state callback reports that as a failed connection.
            if (status != BluetoothGatt.GATT_SUCCESS || read == null) {
                gatt.disconnect();
                return;
            }
            // This enables notifications on the phone's side only; the lock starts sending once
            // the descriptor is written.
            gatt.setCharacteristicNotification(read, true);
            BluetoothGattDescriptor descriptor = read.getDescriptor(getReadDescriptorUuid());
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            } else {
                // Without the descriptor no write callback will come, so the key request is sent
                // at once.
                getKeyCommand(secureKey);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Notifications are on: the first command asks the lock for the session key.
            getKeyCommand(secureKey);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Hands every notification to the subclass's parser.
            BaseBleService.this.onCharacteristicChanged(gatt, characteristic);
        }
    };

    @Override
    public void connectVehicle(String deviceNumber, String deviceMac, String secureKey) {
        this.deviceNumber = deviceNumber;
        // Upper case is the only form BluetoothAdapter.checkBluetoothAddress accepts.
        this.deviceAddress = deviceMac.toUpperCase();
        this.secureKey = secureKey;
        // Any earlier link is dropped first, so the service holds at most one gatt.
        closeGatt();
        connect();
    }

    public void connect() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // No adapter or a malformed address fails at once, with the same broadcast as a failed
        // connection.
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
            broadcast(new Intent("by.solrivo.ACTION_BLE_DEVICE_CONNECTION_FAILED"));
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(deviceAddress);
        // autoConnect false makes a direct attempt; the outcome arrives in
        // onConnectionStateChange.
        bluetoothGatt = device.connectGatt(this, false, gattCallback);
    }

    @Override
    public boolean isDeviceConnected(String deviceMac) {
        // True only after the key exchange, and only for the address last given to connectVehicle,
        // compared ignoring case.
        return keySet && bluetoothGatt != null && deviceMac.equalsIgnoreCase(deviceAddress);
    }

    @Override
    public void findDevice(String deviceMac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null || !BluetoothAdapter.checkBluetoothAddress(deviceMac.toUpperCase())) {
            broadcast(new Intent("by.kolobike.ACTION_BLE_DEVICE_WAS_NOT_FOUND"));
            return;
        }
        // Ends any earlier search; its callbacks then find a different scanCallback and stay
        // silent.
        stopSearch();
        final ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // The first match ends the search; later results for this callback find
                // scanCallback changed and are ignored.
                if (scanCallback == this) {
                    stopSearch();
                    broadcast(new Intent("by.kolobike.ACTION_BLE_DEVICE_FOUND"));
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                if (scanCallback == this) {
                    stopSearch();
                    broadcast(new Intent("by.kolobike.ACTION_BLE_DEVICE_WAS_NOT_FOUND"));
                }
            }
        };
        scanCallback = callback;
        ScanFilter filter = new ScanFilter.Builder().setDeviceAddress(deviceMac.toUpperCase()).build();
        scanner.startScan(Collections.singletonList(filter), new ScanSettings.Builder().build(), callback);
        // Fires SEARCH_TIMEOUT ms later. If findDevice(A) is followed by findDevice(B) within that
        // time, the timeout for A finds the callback for B stored and does nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scanCallback == callback) {
                    stopSearch();
                    broadcast(new Intent("by.kolobike.ACTION_BLE_DEVICE_WAS_NOT_FOUND"));
                }
            }
        }, SEARCH_TIMEOUT);
    }

    private void stopSearch() {
        ScanCallback callback = scanCallback;
        // Cleared before stopScan, so a result delivered in between fails the identity check.
        scanCallback = null;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
        if (callback != null && scanner != null) {
            scanner.stopScan(callback);
        }
    }

    @Override
    public void finishService() {
        // Cleared first, so a pending reconnect is not tried after the service is asked to stop.
        needReconnect = false;
        stopSearch();
        closeGatt();
    }

    @Override
    public void onDestroy() {
        // Releases the scan and the gatt when the system destroys the service.
        finishService();
        super.onDestroy();
    }

    private void closeGatt() {
        // Cleared even with no gatt, so isDeviceConnected turns false at once.
        keySet = false;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            // close releases the gatt client, so the next connection needs a new connectGatt call.
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    public BluetoothGattCharacteristic findCharacteristic(UUID uuid) {
        if (bluetoothGatt == null) {
            return null;
        }
        // Returns the first match in service order, or null if no service has it.
        for (BluetoothGattService service : bluetoothGatt.getServices()) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
            if (characteristic != null) {
                return characteristic;
            }
        }
        return null;
    }

    public void writeCommand(byte[] command) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(getWriteUuid());
        if (characteristic == null) {
            // No open link gives this too, because findCharacteristic returns null then.
            onCommandFailed();
            return;
        }
        characteristic.setValue(command);
        // bluetoothGatt is non-null here, since findCharacteristic finds characteristics only
        // through it.
        bluetoothGatt.writeCharacteristic(characteristic);
    }

    public void broadcast(Intent intent) {
        // Local broadcasts stay inside the app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The lock answered the key request: the link is ready for commands.
     */
    public void onKeySet() {
        keySet = true;
        // keySet is set before the broadcast, so a receiver calling isDeviceConnected sees true.
        broadcast(new Intent("by.solrivo.ACTION_BLE_DEVICE_CONNECTED"));
    }

    public void onCommandFailed() {
        broadcast(new Intent("by.solrivo.ACTION_BLE_COMMAND_FAILED"));
    }

    /**
     * A ride the lock kept from an earlier session is reported, then cleared from the lock.
     */
    public void onOldDataReceived(int openTime, long userId, int closeTime) {
        Intent intent = new Intent("by.solrivo.ACTION_BLE_DEVICE_OLD_DATA");
        intent.putExtra("by.solrivo.EXTRA_DEVICE_NUMBER", deviceNumber);
        // The extras are longs; the lock's int times are widened and keep their sign.
        intent.putExtra("by.solrivo.EXTRA_START_TIME", (long) openTime);
        intent.putExtra("by.solrivo.EXTRA_RIDE_TIME", (long) closeTime);
        broadcast(intent);
        // The stored ride is cleared on the lock only after the broadcast has been sent.
        clearData();
    }

    public void onDeviceClosed(long userId, int closeTime) {
        Intent intent = new Intent("by.solrivo.ACTION_BLE_DEVICE_CLOSED");
        intent.putExtra("by.solrivo.EXTRA_DEVICE_NUMBER", deviceNumber);
        // The phone's clock in seconds when the close answer is handled, e.g. 1234567 ms gives
        // 1234.
        intent.putExtra("by.solrivo.EXTRA_START_TIME", System.currentTimeMillis() / 1000);
        intent.putExtra("by.solrivo.EXTRA_RIDE_TIME", (long) closeTime);
        broadcast(intent);
    }
}
