/*
 * Bound BLE service that builds outgoing command frames for a device, writes them through the base
 * service and parses the device's notifications. Incoming bytes are scanned for frames that start
 * with 0xFE. Each frame is checked with CrcUtil against a trailing big-endian CRC, unmasked, and
 * passed to handCommand, which dispatches on the code at offset 3. The deviceKey taken from a key
 * reply goes into later outgoing frames, so each command carries whatever key was last received.
 * commandState records the last step and decides whether a CRC failure forces a disconnect.
 */
package by.soltavex.ble.library.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import app.binding.adapters.AppExtensionsKt;

import by.soltavex.ble.library.constants.BleUuids;

import com.lock.ble.library.util.CrcUtil;

import java.util.Arrays;
import java.util.Random;
import java.util.UUID;

public class BikeService extends BaseBleService {
    /**
     * Clients bound through onBind receive this binder and call getService to reach this same
     * instance.
     */
    public final IBinder binder= new LocalBinder();
    /**
     * Starts at 0 and is 0 again after a successful code 34 reply. It is 2 while a key is
     * requested, 3 after clearData, and 4 after a successful code 33 reply.
     */
    public int commandState=0;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class LocalBinder extends Binder {
        public BikeService getService() {
            return BikeService.this;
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
        // Reads the key from the same offset used by case 17 in handCommand, so data must hold at
        // least 6 bytes.
        deviceKey = data[5];
        onKeySet();
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        // Two-byte notifications 0x20 0x00, and any two-byte value starting with 0x00, are ignored
        // before frame scanning.
        if(value.length==2&&value[0]==(byte)0x20&&value[1]==(byte)0x00){
            return;
        }
        if(value.length==2&&value[0]==(byte)0x00){
            return;
        }
        Log.i("", "onCharacteristicChanged: values 0x= "+toHexString(value));
        for(int i=0;i<value.length;i++){
            // Any 0xFE byte may start a frame. The check below makes sure offset i+4 exists before
            // it is read.
            if((value[i]&0xff)==0xFE){
                if(i+4>=value.length){
                    break;
                }
                // The length is recovered by subtracting 50 from the mask byte and XORing the
                // result with the byte at i+4. For example, bytes 0x35 and 0x01 give 3, then 3 XOR
                // 1 = 2, so the whole frame is 2+7 = 9 bytes.
                int len =(int)value[i+1]-50&0xff;
                len= len ^(value[i+4]&0xff);//解密后的长度
                int clen =len+7;
                // A frame that would run past the end of the notification is dropped, along with
                // everything after it.
                if(i+clen>value.length){
                    break;
                }
                byte[] real = new byte[clen];
                System.arraycopy(value,i,real,0,clen);
                Log.i("", "onCharacteristicChanged: real 0x= "+toHexString(real));
                byte[] calc = new byte[clen-2];
                //密文，校验位不做解密
                calc[0] =real[0];
                // The CRC covers every byte except the last two, which hold the expected value
                // high byte first.
                int crc = CrcUtil.calculateCrc(Arrays.copyOf(real,clen-2));
                int realCRC = ((real[clen-2]&0xff)<<8|(real[clen-1]&0xff));
                if(realCRC==crc){
                    // The key (mask byte minus 50) is XORed into every byte from offset 2 up to
                    // the CRC. calc keeps the start byte and the key, so handCommand reads the
                    // same offsets in unmasked form.
                    calc[1] =(byte)(real[1]-50);
                    for(int n=2;n<clen-2;n++){
                        calc[n] = (byte)(real[n]^calc[1]);
                    }
                    handCommand(deviceAddress,calc );
                }else{
                    Log.i("", "onCharacteristicChanged: CRC校验失败！！！");
                    // A CRC failure while a key is being requested disconnects and sets
                    // needReconnect; in any other state the frame is just skipped.
                    if(commandState==2){
                        Log.i("", "onCharacteristicChanged: 获取KEY失败,断开蓝牙连接并重连！！！");

                        if (bluetoothGatt != null) {
                            bluetoothGatt.disconnect();
                        }
                        needReconnect=true;
                    }
                }
                // Together with the loop's i++, this moves i to i+len+7, the first byte after the
                // frame. In the example above, i goes from 0 to 9.
                i = i +4+len+2;
            }
        }
    }

    @Override
    public void clearData() {
        // Sends a code 82 frame built with the current deviceKey; the reply is handled by case 82
        // in handCommand.
        commandState=3;
        //向硬件  发送 删除
        byte[] bytes1 = AppExtensionsKt.createPacket(deviceKey,(byte) 82,(byte)0x00);
        byte[] bytes2 = AppExtensionsKt.transformBytes(bytes1);
        byte[] commandCRCOpenCommand = AppExtensionsKt.appendChecksum(bytes2);
        writeCommand(commandCRCOpenCommand);
    }

    @Override
    public void handCommand(String address, byte[] rawInput) {

    // Null or very short input is ignored. Each case also checks its own minimum with hasLength:
    // case 49 reads up to offset 11, so it needs 12 bytes.
    if (rawInput == null || rawInput.length < 4) {
        return;
    }
    Log.i("", "handCommand: command CODE= "+String.format("0x%02X",rawInput[3]));
    // Switches on the unmasked command code at offset 3; data fields start at offset 5.
    switch (rawInput[3]){
        case 17:
            if (!hasLength(rawInput, 6)) break;
            // Stores the key that openDevice and the createPacket calls place in later frames.
            deviceKey = rawInput[5];
            onKeySet();
            break;
        case 49:
            if (!hasLength(rawInput, 12)) break;
            byte DeviceStatus = rawInput[5];
            byte power = rawInput[6];
            byte hasOld = rawInput[7];
            // Bytes 8 to 11 are combined high byte first, so 00 01 02 03 gives 66051.
            long lastOpenTime =   (rawInput[8]&0xff)<<24|(rawInput[9]&0xff)<<16   |(rawInput[10]&0xff)<<8 |rawInput[11]&0xff;

            // Status, power and the old-data flag are broadcast as ints. A second broadcast on the
            // same action then carries only deviceNumber.
            Intent state = new Intent("by.solrivo.ACTION_BLE_DEVICE_INFO");
            state.putExtra("deviceStatus",(int)DeviceStatus);
            state.putExtra("power",(int)power);
            state.putExtra("hasOld",(int)hasOld);
            state.putExtra("by.solrivo.EXTRA_START_TIME",lastOpenTime);
            broadcast(state);

            final Intent intent = new Intent("by.solrivo.ACTION_BLE_DEVICE_INFO");
            intent.putExtra("by.solrivo.EXTRA_DEVICE_NUMBER",deviceNumber);
            broadcast(intent);
            break;
        case 33:
            if (!hasLength(rawInput, 10)) break;
            byte succeed = rawInput[5];
            long startTime =   (rawInput[6]&0xff)<<24|(rawInput[7]&0xff)<<16   |(rawInput[8]&0xff)<<8 |rawInput[9]&0xff;
            // A status of 0x00 sets commandState to 4, writes a code 33 frame back, and broadcasts
            // the opened action with deviceNumber and the start time from bytes 6 to 9. Any other
            // status calls onCommandFailed.
            if(succeed == 0x00){
                //开锁成功
                Log.i("","handLockOpen: Unlocked successfully");
                commandState=4;
                byte[] packet = AppExtensionsKt.createPacket(deviceKey,(byte) 33,(byte)0x00);
                byte[] allData = AppExtensionsKt.transformBytes(packet);
                byte[] commandCRCOpenCommand = AppExtensionsKt.appendChecksum(allData);
                writeCommand(commandCRCOpenCommand);

                Intent openedIntent = new Intent("by.solrivo.ACTION_BLE_DEVICE_OPENED");
                openedIntent.putExtra("by.solrivo.EXTRA_DEVICE_NUMBER",deviceNumber);
                openedIntent.putExtra("by.solrivo.EXTRA_START_TIME",startTime);
                broadcast(openedIntent);
            }else{
                Log.i("","handLockOpen: Unlocked successfully");
                onCommandFailed();
            }
            break;
        case 82:
            //若 rawInput[5]==0x00 成功，其他为失败
            if (!hasLength(rawInput, 6)) break;
            // A value of 0x00 at offset 5 means success; any other value calls onCommandFailed.
            if(rawInput[5]==0x00){
               Log.i("","handClearData: success");
            }else{
               Log.i("","handClearData: success");
               onCommandFailed();
            }
            break;
        case 81:
            if (!hasLength(rawInput, 17)) break;
            // User id, open time and close time are three 4-byte big-endian fields at offsets 5, 9
            // and 13, which is why 17 bytes are required.
            long userId = ((rawInput[5]&0xff)<<24|(rawInput[6]&0xff)<<16|(rawInput[7]&0xff)<<8|(rawInput[8]&0xff));
            int openTime =((rawInput[9]&0xff)<<24|(rawInput[10]&0xff)<<16|(rawInput[11]&0xff)<<8|(rawInput[12]&0xff));
            int closeTime =((rawInput[13]&0xff)<<24|(rawInput[14]&0xff)<<16|(rawInput[15]&0xff)<<8|(rawInput[16]&0xff));

            onOldDataReceived(openTime,userId,closeTime);
            Log.i("","handOldData: success");

            break;
        case 34:
            if (!hasLength(rawInput, 14)) break;
            // Every code 34 reply clears needReconnect, including one that reports failure.
            needReconnect = false;
            byte result = rawInput[5];//0为成功
            long userID =   (rawInput[6]&0xff)<<24|(rawInput[7]&0xff)<<16   |(rawInput[8]&0xff)<<8 |rawInput[9]&0xff;
            int uCloseTime =  (rawInput[10]&0xff)<<24|(rawInput[11]&0xff)<<16   |(rawInput[12]&0xff)<<8 |rawInput[13]&0xff;
            // On success commandState returns to 0, a code 34 frame is written back, and
            // onDeviceClosed receives the user id and close time.
            if(result == 0x00){
                commandState=0;
                byte[] closePacket = AppExtensionsKt.createPacket(deviceKey,(byte) 34,(byte)0x00);
                byte[] closeData = AppExtensionsKt.transformBytes(closePacket);
                byte[] closeCommand = AppExtensionsKt.appendChecksum(closeData);
                writeCommand(closeCommand);

                onDeviceClosed(userID,uCloseTime);
            }else{
                onCommandFailed();
            }
            break;
        default:break;
    }
    }

    @Override
    public void openDevice(int deviceNumber, long startTime) {
        Log.i("", "openDevice: Bike");
        // nextInt(255) yields 0 to 254, used as the second byte of the frame.
        byte mAddress =  (byte) (new Random().nextInt(255) & 0xFF);
        // Frame layout: 0xFE, the random byte, the current key, code 33, length 9, then the device
        // number and start time as 4 bytes each (high byte first), then a trailing zero. Those
        // 4+4+1 bytes make up the length of 9.
        byte[] bytes1 = new byte[]{(byte) 0xFE,mAddress,deviceKey,
                (byte) 33,(byte) 0x09,
                (byte) ((deviceNumber >> 24) & 0xFF),
                (byte) ((deviceNumber >> 16) & 0xFF),
                (byte) ((deviceNumber >>  8) & 0xFF),
                (byte) ((deviceNumber >>  0) & 0xFF),

                (byte) ((startTime >> 24) & 0xFF),
                (byte) ((startTime >> 16) & 0xFF),
                (byte) ((startTime >>  8) & 0xFF),
                (byte) ((startTime >>  0) & 0xFF),

                0x00
        };
        Log.i("", "getCRCOpenCommand: cmm="+ Arrays.toString(bytes1));
        // The raw frame goes through transformBytes and then appendChecksum before it is written;
        // the two log lines show it before and after.
        byte[] bytes2 = AppExtensionsKt.transformBytes(bytes1);
        byte[] bytes3 = AppExtensionsKt.appendChecksum(bytes2);
        Log.i("", "getCRCOpenCommand: CRC cmm="+ Arrays.toString(bytes3));
        writeCommand(bytes3);
    }

    @Override
    public void getKeyCommand(String sn){
        //请求 KEY
        commandState=2;
        // The key slot is 0x00 because no key is known yet. commandState 2, set just before, makes
        // a CRC failure on the reply trigger a disconnect.
        byte mAddress =  (byte) (new Random().nextInt(255) & 0xFF);
        // sn needs at least 8 characters, or charAt throws. Each character is cut to its low 8
        // bits, and the length byte 0x08 counts those 8 bytes.
        byte[] bytes1 = new byte[]{(byte) 0xFE, mAddress,
                (byte) 0x00,
                (byte) 17,
                (byte) 0x08,
                (byte) sn.charAt(0),
                (byte) sn.charAt(1),
                (byte) sn.charAt(2),
                (byte) sn.charAt(3),
                (byte) sn.charAt(4),
                (byte) sn.charAt(5),
                (byte) sn.charAt(6),
                (byte) sn.charAt(7),
        };
        byte[] bytes2 = AppExtensionsKt.transformBytes(bytes1);
        byte[] bytes3 = AppExtensionsKt.appendChecksum(bytes2);
        writeCommand(bytes3);
    }
    /**
     * Guards the fixed-offset reads in handCommand against frames that are too short.
     */
    private static boolean hasLength(byte[] data, int length) {
        return data.length >= length;
    }

    public final String toHexString(byte[] d){
        StringBuilder stringBuilder = new StringBuilder("[");
        // Each byte becomes two upper-case hex digits and a comma, and the final comma is then
        // removed, so {0x0A, 0xFE} gives "[0A,FE]".
        for(int i=0;i<d.length;i++){
            stringBuilder.append(String.format("%02X,",d[i]));
        }
        stringBuilder.deleteCharAt(stringBuilder.length()-1);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
