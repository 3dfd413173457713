/*
 * Turns Firebase Cloud Messaging messages into system notifications that open MapActivity. A data
 * payload supplies the title, body and template type, and for COMPLAINT_CHAT_MESSAGE a complaint
 * id parsed as Long. A message with no data entries falls back to its notification payload.
 * showNotification packs these values into intent extras, wraps them in a PendingIntent and posts
 * them under one fixed id. Refreshed tokens are only logged.
 */
package by.solrivo.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import by.solrivo.ui.screens.map.MapActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.gotrend.R
import timber.log.Timber

class NVSPFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Timber.d("From: " + remoteMessage.from)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("Message data payload: " + remoteMessage.data)
            val data = remoteMessage.data
            // The casts are nullable, so absent keys give null. A complaintId that is not a number
            // makes toLong throw NumberFormatException before anything is shown.
            val title = data["notification_title"] as String?
            val body = data["notification_message"] as String?
            val navigation = data["template_type"] as String?
            val navigationId: Long? = when (data["template_type"] as String?) {
                "COMPLAINT_CHAT_MESSAGE" -> (data["complaintId"] as String?)?.toLong()
                else -> null
            }
            showNotification(title, body, navigation, navigationId)
        } else {
            // Reached only when the message has no data entries; nothing is shown without a
            // notification payload.
            remoteMessage.notification?.let { notification ->
                Timber.d("Message Notification Body: ${notification.body}")
                showNotification(notification.title, notification.body, null, null)
            }
        }
    }

    fun showNotification(messageTitle: String?, messageBody: String?, messageNavigation: String?, messageNavigationId: Long?) {
        val intent = Intent(applicationContext, MapActivity::class.java)
        intent.putExtra("notification_title", messageTitle)
        intent.putExtra("notification_message", messageBody)

        // Navigation extras are added only for a non-empty template type, so an id without a type
        // is dropped. For example, COMPLAINT_CHAT_MESSAGE with complaintId "42" adds both extras,
        // with 42 stored as a Long.
        if (messageNavigation?.isNotEmpty() == true) {
            intent.putExtra("notification_navigation", messageNavigation)
            messageNavigationId?.let { intent.putExtra("notification_navigation_id", it) }
        }

        // If MapActivity is already on top of its task, these flags deliver the intent to that
        // instance through onNewIntent instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // Request code 0 with FLAG_UPDATE_CURRENT makes every message reuse one PendingIntent, and
        // the latest message overwrites its extras.
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
        notificationBuilder.setContentTitle(messageTitle)
        notificationBuilder.setContentText(messageBody)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentIntent(pendingIntent)

        val notificationManager = NotificationManagerCompat.from(this)

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists adds no duplicate, so this runs on every
            // message.
            val channel = NotificationChannel(channelId,
                                              "Channel name",
                                              NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        val notification = notificationBuilder.build()
        // The fixed id 888 makes each new message replace the previous notification instead of
        // stacking beside it.
        notificationManager.notify(888, notification)
    }
}
