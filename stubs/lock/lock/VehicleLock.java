package lock;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import by.soltavex.ble.library.constants.BleUuids;

import com.lock.ble.library.util.CrcUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Stand-in for a vehicle's Bluetooth lock (test scope; the lock is a device). It stands at one MAC address behind
 * Robolectric's Bluetooth shadows: each GATT connection the app opens to that address is reported connected and
 * offers one service with the BleUuids write and read characteristics (the read one with its 0x2902 descriptor).
 * It answers the commands the app's BLE library writes, in the library's frames (0xFE, a random byte plus 50, then
 * key, command, length and payload XORed with the random byte, then the CRC of the encoded bytes, high byte first):
 * the key request (17) with a session key, open (33) with success and the opening time, clear data (82) with
 * success. Answers arrive as notifications of the read characteristic, posted on the main looper.
 */
public final class VehicleLock implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    public static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");

    /** The session key the lock hands out. */
    public final byte sessionKey = 0x5A;
    /** The commands the app wrote, decoded, in order (answers to the lock's own reports included). */
    public final List<Integer> commands = new ArrayList<>();
    /** Seconds since 1970 the lock reports as its opening time. */
    public long openTime = 1_700_000_000L;
    public boolean open;

    private final Handler main = new Handler(Looper.getMainLooper());

    /** Puts a lock at this MAC address: the app's connections to it reach this lock. */
    public static VehicleLock at(String mac) {
        VehicleLock lock = new VehicleLock();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac.toUpperCase());
        ((ShadowBluetoothDevice) Shadow.extract(device)).setGattConnectionInterceptor(lock);
        return lock;
    }

    @Override
    public void onNewGattConnection(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(BleUuids.UUID_Serv_Write,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(BleUuids.UUID_Serv_Read,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        read.addDescriptor(new BluetoothGattDescriptor(BleUuids.UUID_Serv_Read_Des, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(read);
        shadow.addDiscoverableService(service);
        BluetoothGattCallback app = shadow.getGattCallback();
        // Robolectric hands each write to the callback's onCharacteristicWrite: the lock reads the command there.
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                byte[] frame = characteristic.getValue().clone();
                app.onCharacteristicWrite(g, characteristic, status);
                main.post(() -> answer(g, read, app, frame));
            }
        });
        main.post(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    private void answer(BluetoothGatt gatt, BluetoothGattCharacteristic read, BluetoothGattCallback app, byte[] frame) {
        byte random = (byte) (frame[1] - 50);
        int command = (frame[3] ^ random) & 0xff;
        int length = (frame[4] ^ random) & 0xff;
        commands.add(command);
        byte[] reply;
        if (command == 17) {
            reply = frame(17, sessionKey);
        } else if (command == 33 && length > 0) {
            open = true;
            reply = frame(33, 0, (byte) (openTime >> 24), (byte) (openTime >> 16), (byte) (openTime >> 8), (byte) openTime);
        } else if (command == 82 && length > 0) {
            reply = frame(82, 0);
        } else {
            return;
        }
        read.setValue(reply);
        app.onCharacteristicChanged(gatt, read, reply);
    }

    /** One notification frame: 0xFE, random + 50, then key, command, length and payload XORed with random, then CRC. */
    private byte[] frame(int command, int... payload) {
        byte random = 23;
        byte[] out = new byte[payload.length + 7];
        out[0] = (byte) 0xFE;
        out[1] = (byte) (random + 50);
        out[2] = (byte) (sessionKey ^ random);
        out[3] = (byte) (command ^ random);
        out[4] = (byte) (payload.length ^ random);
        for (int i = 0; i < payload.length; i++) {
            out[5 + i] = (byte) (payload[i] ^ random);
        }
        int crc = CrcUtil.calculateCrc(Arrays.copyOf(out, out.length - 2));
        out[out.length - 2] = (byte) (crc >> 8);
        out[out.length - 1] = (byte) crc;
        return out;
    }
}
