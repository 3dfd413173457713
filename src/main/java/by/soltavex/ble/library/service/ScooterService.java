/*
 * Bound through LocalBinder, it supplies the shared serial ids, decodes incoming frames and builds
 * outgoing ones for the lock. Incoming notifications are scanned for frames, checked by CRC,
 * un-XORed and dispatched on their command byte. The key answer stores deviceKey; open and close
 * answers are acknowledged and then broadcast. Outgoing open and key frames are laid out here and
 * finished by transformBytes and appendChecksum.
 */
package by.soltavex.ble.library.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.binding.adapters.AppExtensionsKt;

import by.soltavex.ble.library.constants.BleUuids;

import com.lock.ble.library.util.CrcUtil;

import java.util.Arrays;
import java.util.Random;
import java.util.UUID;

/**
 * Lock service of kick scooters. It speaks the same framed commands as BikeService (0xFE, random
 * byte, key, command, length, payload, CRC): key (17), open (33) and close (34).
 */
public class ScooterService extends BaseBleService {
    /**
     * There is one binder per service; clients call getService on it to reach this instance.
     */
    public final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class LocalBinder extends Binder {
        public ScooterService getService() {
            return ScooterService.this;
        }
    }

    @Override
    public UUID getWriteUuid() {
        return BleUuids.UUID_Serv_Write;
    }

    @Override
    public UUID getReadUuid() {
        return BleUuids.UUID_Serv_Read;
    }

    @Override
    public UUID getReadDescriptorUuid() {
        return BleUuids.UUID_Serv_Read_Des;
    }

    @Override
    public void handleKeyResponse(String address, byte[] data) {
        // Byte 5 of the decoded frame is its first payload byte. A 6-byte frame is enough, which
        // handCommand has already checked.
        deviceKey = data[5];
        onKeySet();
    }

    /**
     * Each frame is checked against its CRC, then its length byte (shifted by 50) is the key the
     * payload was XORed with.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        for (int i = 0; i + 4 < value.length; i++) {
            if ((value[i] & 0xff) != 0xFE) {
                continue;
            }
            // Byte 1 minus 50 is the XOR key, and byte 4 XORed with that key is the payload
            // length. E.g. bytes 0x3C and 0x0B give key 10 and length 10 ^ 11 = 1.
            int len = ((value[i + 1] - 50) & 0xff) ^ (value[i + 4] & 0xff);
            // Five header bytes, the payload and a two-byte CRC, so length 1 gives an 8-byte
            // frame.
            int clen = len + 7;
            if (i + clen > value.length) {
                // A frame cut off at the end of this notification is dropped; no bytes are kept
                // for the next one.
                break;
            }
            byte[] real = Arrays.copyOfRange(value, i, i + clen);
            // The CRC covers the still-encoded header and payload, and is read big-endian from the
            // last two bytes.
            int crc = CrcUtil.calculateCrc(Arrays.copyOf(real, clen - 2));
            if (crc == ((real[clen - 2] & 0xff) << 8 | (real[clen - 1] & 0xff))) {
                // The decoded frame leaves out the CRC. Byte 1 becomes the key itself, and every
                // later byte is XORed with it, so with key 10 an encoded 0x0B at byte 4 decodes to
                // 1.
                byte[] plain = new byte[clen - 2];
                plain[0] = real[0];
                plain[1] = (byte) (real[1] - 50);
                for (int n = 2; n < clen - 2; n++) {
                    plain[n] = (byte) (real[n] ^ plain[1]);
                }
                handCommand(deviceAddress, plain);
            }
            // Together with the loop's i++, the scan resumes just past this frame, whether or not
            // its CRC matched.
            i += clen - 1;
        }
    }

    @Override
    public void clearData() {
        // Sent after onOldDataReceived. The frame is built from deviceKey, so the key answer must
        // have arrived earlier.
        writeCommand(AppExtensionsKt.appendChecksum(AppExtensionsKt.transformBytes(
                AppExtensionsKt.createPacket(deviceKey, (byte) 82, (byte) 0x00))));
    }

    @Override
    public void handCommand(String address, byte[] rawInput) {
        // Shorter input has no status byte at 5 and is ignored.
        if (rawInput == null || rawInput.length < 6) {
            return;
        }
        // Byte 3 of the decoded frame is the command; unknown values fall through without effect.
        switch (rawInput[3]) {
            case 17:
                handleKeyResponse(address, rawInput);
                break;
            case 33:
                // Needs the status at 5 and a 4-byte start time at 6 to 9.
                if (rawInput.length < 10) break;
                // Status 0 is success; any other value is reported as a failed command.
                if (rawInput[5] == 0x00) {
                    // Big-endian and unsigned: masking the first byte as a long keeps a set top
                    // bit positive, e.g. 80 00 00 00 gives 2147483648.
                    long startTime = (rawInput[6] & 0xffL) << 24 | (rawInput[7] & 0xff) << 16 | (rawInput[8] & 0xff) << 8 | rawInput[9] & 0xff;
                    // The answer is acknowledged before the opening is reported.
                    writeCommand(AppExtensionsKt.appendChecksum(AppExtensionsKt.transformBytes(
                            AppExtensionsKt.createPacket(deviceKey, (byte) 33, (byte) 0x00))));
                    Intent opened = new Intent("by.solrivo.ACTION_BLE_DEVICE_OPENED");
                    opened.putExtra("by.solrivo.EXTRA_DEVICE_NUMBER", deviceNumber);
                    opened.putExtra("by.solrivo.EXTRA_START_TIME", startTime);
                    broadcast(opened);
                } else {
                    onCommandFailed();
                }
                break;
            case 34:
                // Needs the status, a 4-byte user id at 6 to 9 and a 4-byte ride time at 10 to 13.
                if (rawInput.length < 14) break;
                if (rawInput[5] == 0x00) {
                    long userId = (rawInput[6] & 0xffL) << 24 | (rawInput[7] & 0xff) << 16 | (rawInput[8] & 0xff) << 8 | rawInput[9] & 0xff;
                    int rideTime = (rawInput[10] & 0xff) << 24 | (rawInput[11] & 0xff) << 16 | (rawInput[12] & 0xff) << 8 | rawInput[13] & 0xff;
                    // As with opening, the answer is acknowledged before onDeviceClosed
                    // broadcasts.
                    writeCommand(AppExtensionsKt.appendChecksum(AppExtensionsKt.transformBytes(
                            AppExtensionsKt.createPacket(deviceKey, (byte) 34, (byte) 0x00))));
                    onDeviceClosed(userId, rideTime);
                } else {
                    onCommandFailed();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void openDevice(int uid, long timestamp) {
        // The frame is the marker, a random byte from 0 to 254, the session key, command 33 and
        // payload length 9. The payload is uid, the low 32 bits of timestamp, both big-endian, and
        // a trailing zero byte.
        byte[] packet = new byte[]{(byte) 0xFE, (byte) (new Random().nextInt(255) & 0xFF), deviceKey, (byte) 33, (byte) 0x09,
                (byte) (uid >> 24), (byte) (uid >> 16), (byte) (uid >> 8), (byte) uid,
                (byte) (timestamp >> 24), (byte) (timestamp >> 16), (byte) (timestamp >> 8), (byte) timestamp, 0x00};
        writeCommand(AppExtensionsKt.appendChecksum(AppExtensionsKt.transformBytes(packet)));
    }

    @Override
    public void getKeyCommand(String sn) {
        // 13 bytes: a 5-byte header and 8 payload bytes. Byte 2, the key slot, stays 0 because no
        // key is known yet.
        byte[] packet = new byte[13];
        packet[0] = (byte) 0xFE;
        packet[1] = (byte) (new Random().nextInt(255) & 0xFF);
        packet[3] = (byte) 17;
        packet[4] = (byte) 0x08;
        for (int i = 0; i < 8; i++) {
            // Each of the first 8 chars of sn is cut to its low byte; an sn shorter than 8 throws
            // StringIndexOutOfBoundsException.
            packet[5 + i] = (byte) sn.charAt(i);
        }
        writeCommand(AppExtensionsKt.appendChecksum(AppExtensionsKt.transformBytes(packet)));
    }
}
