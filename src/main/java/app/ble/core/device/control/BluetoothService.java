/*
 * Shared contract for lock control, so a screen can hold any bound lock service behind one type.
 */
package app.ble.core.device.control;

/**
 * Control of a vehicle's Bluetooth lock: the lock services implement it, and the screens that
 * bind them forward to the bound one.
 */
public interface BluetoothService {
    void connectVehicle(String deviceNumber, String deviceMac, String secureKey);

    boolean isDeviceConnected(String deviceMac);

    void openDevice(int uid, long timestamp);

    void findDevice(String deviceMac);

    void finishService();

    /**
     * openDevice under the name the ride screen calls it by.
     */
    default void openLock(int uid, long timestamp) {
        // An implementation that overrides openDevice changes openLock too, since this only
        // forwards to it.
        openDevice(uid, timestamp);
    }
}
