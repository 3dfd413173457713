package by.solrivo.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import b.h.b.v.e0
import b.h.b.v.f0
import by.solrivo.ui.screens.map.MapActivity
import com.google.firebase.messaging.FirebaseMessagingService
import org.gotrend.R
import p0.h.b.l
import p0.h.b.p
import w0.a.a

class NVSPFirebaseMessagingService : FirebaseMessagingService() {

    override fun h(token: String) {
        a.c.a("Refreshed token: $token", *arrayOf<Any>())
    }

    override fun f(remoteMessage: f0) {

        a.c.a("From: " + remoteMessage.o.getString("from"), *arrayOf<Any>())

        // p is built only once, from the String values of o. It drops keys starting with "google."
        // or "gcm." and the keys from, message_type and collapse_key. For example, {from=x,
        // gcm.n.e=1, notification_title=Hi} gives {notification_title=Hi}.
        if (remoteMessage.p == null) {
            //delete all not needed key
            val variations: MutableMap<String, String> = p0.e.a()
            for (key in remoteMessage.o.keySet()) {
                val value = remoteMessage.o[key]
                if (value is String) {
                    if (!key.startsWith("google.")
                        && !key.startsWith("gcm.")
                        && key != "from"
                        && key != "message_type"
                        && key != "collapse_key") {
                        variations[key] = (value as String)
                    }
                }
            }
            remoteMessage.p = variations
        }

        // Check if message contains a data payload.
        if (remoteMessage.p.isNotEmpty()) {
            a.c.a("Message data payload: " + remoteMessage.p, *arrayOf<Any>())
            val data = remoteMessage.p
            val title = data["notification_title"] as String?
            val body = data["notification_message"] as String?
            val navigation = data["template_type"] as String?
            val navigationId: Long? = when (data["template_type"] as String?) {
                "COMPLAINT_CHAT_MESSAGE" -> (data["complaintId"] as String?)?.toLong()
                else -> null
            }
            showNotification(title, body, navigation, navigationId)
        } else {
            // Reached only when no data entries survive. q is built once from o when e0.l(o)
            // holds, and nothing is shown if it stays null.
            if (remoteMessage.q == null && e0.l(
                        remoteMessage.o)) {

                remoteMessage.q = f0.b(
                    e0(remoteMessage.o), null)
            }
            remoteMessage.q?.let { notification ->
                a.c.a("Message Notification Body: ${notification.b}", *arrayOf<Any>())
                showNotification(notification.a, notification.b, null, null)
            }
        }
    }

    fun showNotification(messageTitle: String?, messageBody: String?, messageNavigation: String?, messageNavigationId: Long?) {
        val intent = Intent(applicationContext, MapActivity::class.java)
        intent.putExtra("notification_title", messageTitle)
        intent.putExtra("notification_message", messageBody)

        // The id is attached only together with a non-empty navigation type.
        if (messageNavigation?.isNotEmpty() == true) {
            intent.putExtra("notification_navigation", messageNavigation)
            messageNavigationId?.let { intent.putExtra("notification_navigation_id", it) }
        }

        // If MapActivity is already in the task, activities above it are closed and it receives
        // this intent through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, so the newest extras replace those of earlier notifications.
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = l(this, channelId)
        notificationBuilder.s.icon = R.drawable.ic_notification
        notificationBuilder.e(messageTitle)
        notificationBuilder.d(messageBody)
        notificationBuilder.c(true)
        notificationBuilder.g(defaultSoundUri)
        notificationBuilder.g = pendingIntent

        val notificationManager = p(this)

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating an existing channel id does not change its importance.
            val channel = NotificationChannel(channelId,
                                              "Channel name",
                                              NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.g.createNotificationChannel(channel)
        }

        val notification = notificationBuilder.a()
        val extras = notification.extras
        // Every post uses id 888, so a new message replaces the one already shown.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            // Side-channel notifications are handed to the side channel handler instead of being posted directly
            val notifyTask = p.a(packageName, 888, null, notification)
            // The lock ensures p.e is created only once before the task is queued to it.
            synchronized(p.d) {
                if (p.e == null) {
                    p.e = p.c(applicationContext)
                }
                p.e.c.obtainMessage(0, notifyTask).sendToTarget()
            }
            notificationManager.g.cancel(null, 888)
        } else {
            notificationManager.g.notify(null, 888, notification)
        }
    }
}
