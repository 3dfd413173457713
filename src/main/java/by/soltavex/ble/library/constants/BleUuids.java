/*
 * Holds the fixed GATT ids that ScooterService returns for BaseBleService.
 */
package by.soltavex.ble.library.constants;

import java.util.UUID;

/**
 * GATT ids of the lock's serial link: commands are written to the write characteristic, answers
 * arrive as notifications of the read characteristic once its descriptor is enabled.
 */
public final class BleUuids {
    public static final UUID UUID_Serv_Write = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID UUID_Serv_Read = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * The descriptor BaseBleService writes ENABLE_NOTIFICATION_VALUE into.
     */
    public static final UUID UUID_Serv_Read_Des = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Only constants; no instance is ever made.
     */
    private BleUuids() {
    }
}
