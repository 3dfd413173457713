/*
 * Calls the app's services, taken from Koin, against the BackendServer that AppTest starts, or
 * against a host made to fail in a chosen way, and checks which exception type each call ends
 * with. The failure helper runs a suspending call to completion and returns what it threw, or null
 * on success, so an unexpected success fails the is-check. Tests that repoint app.url.api put the
 * earlier value back in finally.
 */
package app.data.remote

import app.error.BikeInServiceModeException
import app.error.InvalidSmsCodeException
import app.error.JsonParsingException
import app.error.LowBatteryException
import app.error.PoorConnectionException
import app.network.error.NetworkException
import app.remote.api.AccountService
import app.remote.api.ProfileStorage
import app.remote.api.VehicleService
import by.solrivo.AppTest
import by.solrivo.data.remote.json.models.request.ConfirmAuthPhoneJson
import by.solrivo.data.remote.json.models.request.RentVehicleJson
import by.solrivo.data.remote.json.models.request.SendAuthPhoneJson
import by.solrivo.ui.screens.registration.phoneNumberValidation.PhoneNumberValidationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/** The data sources against the stand-in server: how failures reach the app. */
class DataSourceErrorsTest : AppTest() {
    /**
     * This is a getter, so each use reads the Koin of the App running now, which is a new one in
     * every test.
     */
    private val koin get() = GlobalContext.get().koin

    private fun failure(block: suspend () -> Any?): Throwable? = runCatching { runBlocking { block() } }.exceptionOrNull()

    @Test
    fun reasonCodesBecomeTypedErrors() {
        val account = koin.get<AccountService>()
        // A code is requested first, so confirmPhone follows the order the app uses before the
        // wrong code is tried.
        runBlocking { account.sendAuthSms(SendAuthPhoneJson(phone = "555123456", phoneCode = "+995")) }
        assertTrue(failure { account.confirmPhone(ConfirmAuthPhoneJson(code = "0000", phone = "555123456", phoneCode = "+995")) } is InvalidSmsCodeException)

        signIn()
        val token = koin.get<ProfileStorage>().refreshToken
        val vehicles = koin.get<VehicleService>()
        val rent = RentVehicleJson(latitude = 41.72, longitude = 44.77, priceId = null, subscriptionUserId = null)
        // The two vehicle numbers must come back with different reason codes, and each code maps
        // to its own exception type.
        assertTrue(failure { vehicles.rentVehicle(token, "1004", rent) } is LowBatteryException)
        assertTrue(failure { vehicles.rentVehicle(token, "1005", rent) } is BikeInServiceModeException)
    }

    @Test
    fun unauthorizedCallLogsOut() {
        signIn()
        val storage = koin.get<ProfileStorage>()
        // An unknown token makes the server answer 401, and the cast fails the test if anything
        // other than an HttpException comes back.
        val error = failure { koin.get<AccountService>().getUserProfile("unknown-token", "1") }
        assertEquals(401, (error as HttpException).code())
        // Besides failing, the 401 clears the stored token and opens the phone number screen,
        // which shows up as the application's next started intent.
        assertNull(storage.refreshToken)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PhoneNumberValidationActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun transportFailuresBecomeConnectionErrors() {
        // A name under .invalid never resolves, so the request fails before any connection is
        // made; setProperty returns the earlier value for the finally block.
        val api = System.setProperty("app.url.api", "http://server.invalid/service/api/")
        try {
            assertTrue(failure { koin.get<AccountService>().sendAuthSms(SendAuthPhoneJson(phone = "555123456", phoneCode = "+995")) } is NetworkException)
        } finally {
            System.setProperty("app.url.api", api)
        }
    }

    @Test
    fun silentServerIsAPoorConnection() {
        // Port 0 takes a free port, and since accept is never called, the system queues the
        // connection but no reply ever comes; this must read as a poor connection, not a network
        // failure.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            val api = System.setProperty("app.url.api", "http://127.0.0.1:${silent.localPort}/service/api/")
            try {
                assertTrue(failure { koin.get<AccountService>().sendAuthSms(SendAuthPhoneJson(phone = "555123456", phoneCode = "+995")) } is PoorConnectionException)
            } finally {
                System.setProperty("app.url.api", api)
            }
        }
    }

    @Test
    fun gatewayErrorPagesBecomeParsingErrors() {
        // A daemon thread answers every connection with an HTML 502 page, and closing the socket
        // when use ends makes accept throw, which ends the loop.
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { gateway ->
            thread(isDaemon = true) {
                while (true) {
                    val socket = runCatching { gateway.accept() }.getOrNull() ?: break
                    socket.use {
                        val request = it.getInputStream().bufferedReader()
                        // Header lines are read up to the blank line or the end of the stream. The
                        // body is then drained by its Content-Length, which is matched
                        // case-insensitively and taken as 0 when absent, so the whole request is
                        // read before the reply.
                        val headers = generateSequence { request.readLine()?.takeIf(String::isNotEmpty) }.toList()
                        val length = headers.firstOrNull { h -> h.startsWith("Content-Length:", true) }?.substringAfter(':')?.trim()?.toInt() ?: 0
                        repeat(length) { request.read() }
                        val page = "<html><body><h1>502 Bad Gateway</h1></body></html>"
                        // The page is ASCII, so its char count is also its byte count.
                        it.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\nContent-Type: text/html\r\nContent-Length: ${page.length}\r\nConnection: close\r\n\r\n$page".toByteArray())
                    }
                }
            }
            val api = System.setProperty("app.url.api", "http://127.0.0.1:${gateway.localPort}/service/api/")
            try {
                val rent = RentVehicleJson(latitude = 41.72, longitude = 44.77, priceId = null, subscriptionUserId = null)
                // Both services must turn the HTML body of a 502 into a JsonParsingException, not
                // an HTTP error.
                assertTrue(failure { koin.get<VehicleService>().rentVehicle("token", "1004", rent) } is JsonParsingException)
                assertTrue(failure { koin.get<AccountService>().sendAuthSms(SendAuthPhoneJson(phone = "555123456", phoneCode = "+995")) } is JsonParsingException)
            } finally {
                System.setProperty("app.url.api", api)
            }
        }
    }
}
