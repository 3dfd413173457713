/*
 * Drives BikeService against a VehicleLock at one address. It first connects, waits for the
 * connected broadcast and compares the service's key with the lock's session key. It then opens
 * the lock and checks the opened broadcast's extras and the commands the lock recorded. A local
 * receiver records broadcasts by action, and each step waits on that map with waitUntil.
 */
package by.soltavex.ble.library.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import by.solrivo.AppTest
import lock.VehicleLock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The bicycle lock's protocol as the ride and rent screens rely on it: key exchange, then unlocking. */
class BikeServiceTest : AppTest() {

    @Test
    fun lockOpensAfterKeyExchange() {
        val lock = VehicleLock.at("B1:00:00:00:20:02")
        val service = Robolectric.setupService(BikeService::class.java)
        val heard = mutableMapOf<String, Intent>()
        val filter = IntentFilter("by.solrivo.ACTION_BLE_DEVICE_CONNECTED").apply { addAction("by.solrivo.ACTION_BLE_DEVICE_OPENED") }
        LocalBroadcastManager.getInstance(service).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Keeps only the latest intent for each action; the assertions read their extras
                // from it.
                heard[intent.action!!] = intent
            }
        }, filter)

        // The address is passed in lower case, while the lock was set up with upper case.
        service.connectVehicle("2002", "b1:00:00:00:20:02", "BICYCLE_SKEY_PLACEHOLDER")
        waitUntil { "by.solrivo.ACTION_BLE_DEVICE_CONNECTED" in heard }
        assertEquals(lock.sessionKey, service.deviceKey)

        service.openDevice(7, 1_700_000_100L)
        waitUntil { "by.solrivo.ACTION_BLE_DEVICE_OPENED" in heard }
        val opened = heard["by.solrivo.ACTION_BLE_DEVICE_OPENED"]!!
        assertEquals("2002", opened.getStringExtra("by.solrivo.EXTRA_DEVICE_NUMBER"))
        assertEquals(lock.openTime, opened.getLongExtra("by.solrivo.EXTRA_START_TIME", 0))
        // Compares the exact commands and their order, repeats included.
        assertEquals(listOf(17, 33, 33), lock.commands)
    }
}
