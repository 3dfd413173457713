/*
 * Each byte is folded into the top of the register and then shifted eight times, so an empty array
 * gives 0 and the single byte 0x01 gives 0x1021.
 */
package com.lock.ble.library.util;

/**
 * 16-bit CRC (CCITT polynomial 0x1021, start 0) that closes every lock packet, high byte first.
 */
public final class CrcUtil {
    private CrcUtil() {
    }

    public static int calculateCrc(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        // Bits above the sixteenth are never masked inside the loop, and they only fall off here.
        return crc & 0xffff;
    }
}
