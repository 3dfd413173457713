/*
 * Keeps one Socket.IO connection, opened as soon as the client is built, and exposes four server
 * events as LiveData streams: ride changes, new chat messages, vehicles becoming available and
 * vehicle-unavailable reasons. Each stream subscribes to its event only while it has active
 * observers. When the last observer goes, it unsubscribes and clears its value. JSON payloads are
 * parsed with the shared Moshi instance inside the listener callback and handed over with
 * postValue.
 */
package app.socket

import androidx.lifecycle.LiveData
import app.remote.api.ProfileStorage
import by.solrivo.data.remote.json.models.response.ChatMessageModelJson
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.json.models.response.VehicleModelMinifiedJson
import com.squareup.moshi.Moshi
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

class SocketClient(private val preferences: ProfileStorage, private val moshi: Moshi) {
    private val socket = socket()

    private fun socket(): Socket {
        val options = IO.Options()
        // The phone number is read once here, so a later change in preferences reaches the server
        // only through a new SocketClient.
        options.query = preferences.phoneNumber
        // The transport is WebSocket only, with no HTTP long-polling fallback.
        options.transports = arrayOf("websocket")
        // The URL comes from the app.url.socket system property when it is set, and the default
        // otherwise. connect() starts connecting at once.
        return IO.socket(System.getProperty("app.url.socket", "https://mob.rides.example/app"), options).connect()
    }

    inner class RideLiveData : LiveData<RideModelJson>() {
        val rideListener = RideListener()
        override fun onActive() {
            socket.on("ride changed", rideListener)
        }

        /**
         * Clearing the value keeps a new observer from getting a stale ride. off(event) removes
         * every listener of that event on this socket, not just rideListener, and the other three
         * streams follow the same pattern.
         */
        override fun onInactive() {
            value = null
            socket.off("ride changed")
        }

        inner class RideListener : Emitter.Listener {
            override fun call(vararg args: Any?) {
                // The first argument's toString() is parsed as JSON text, and fromJson throws on
                // malformed input.
                val jsonString = args[0].toString()
                val ride = moshi.adapter(RideModelJson::class.java).fromJson(jsonString)
                // postValue hands the value to the main thread, and several events posted before
                // it runs leave only the last one.
                postValue(ride)
            }
        }
    }

    val rideChanged = RideLiveData()

    inner class ChatMessageLiveData : LiveData<ChatMessageModelJson>() {
        val messageListener = ChatMessageListener()
        override fun onActive() {
            socket.on("chat message added", messageListener)
        }

        override fun onInactive() {
            value = null
            socket.off("chat message added")
        }

        inner class ChatMessageListener : Emitter.Listener {
            override fun call(vararg args: Any?) {
                val jsonString = args[0].toString()
                val message = moshi.adapter(ChatMessageModelJson::class.java).fromJson(jsonString)
                postValue(message)
            }
        }
    }

    val chatMessages = ChatMessageLiveData()

    inner class VehicleLiveData : LiveData<VehicleModelMinifiedJson>() {
        val vehicleListener = VehicleListener()
        override fun onActive() {
            socket.on("vehicle available", vehicleListener)
        }

        override fun onInactive() {
            value = null
            socket.off("vehicle available")
        }

        inner class VehicleListener : Emitter.Listener {
            override fun call(vararg args: Any?) {
                val jsonString = args[0].toString()
                val vehicle =
                    moshi.adapter(VehicleModelMinifiedJson::class.java).fromJson(jsonString)
                postValue(vehicle)
            }
        }
    }

    val vehicleAvailable = VehicleLiveData()

    inner class VehicleUnavailableLiveData : LiveData<String>() {
        val vehicleUnavailableListener = VehicleUnavailableListener()
        override fun onActive() {
            socket.on("vehicle not available", vehicleUnavailableListener)
        }

        override fun onInactive() {
            value = null
            socket.off("vehicle not available")
        }

        inner class VehicleUnavailableListener : Emitter.Listener {
            override fun call(vararg args: Any?) {
                // A payload that is not a String throws ClassCastException here instead of being
                // posted.
                val vehicle = args[0] as String
                postValue(vehicle)
            }
        }
    }

    val vehicleUnavailableReason = VehicleUnavailableLiveData()

    // Only stringifies the event arguments; the result is not used
    private class SocketEventLogger private constructor(private val index: Int) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            when (index) {
                0 -> {
                    args.toString()
                }
                1 -> {
                    args.toString()
                }
            }
        }

        // The private constructor limits instances to these two. index selects the branch in call,
        // and any other value would do nothing.
        companion object {
            val CONNECT = SocketEventLogger(0)
            val CONNECT_ERROR = SocketEventLogger(1)
        }
    }

    /**
     * Runs after socket and the four LiveData fields are set, since Kotlin runs initializers in
     * order, so these connection listeners are added after connect() has already been called.
     */
    init {
        socket.on("connect", SocketEventLogger.CONNECT)
        socket.on("connect_error", SocketEventLogger.CONNECT_ERROR)
    }
}
