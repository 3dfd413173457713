/*
 * Delivers pushes to the app's Firebase messaging service and follows the notification it posts
 * under id 888. The notification's tap intent is handed to the open map through newIntent, as a
 * tap on it would be. A plain push must make the map show a NotificationDialog with the push's
 * title and message and clear notification 888. A COMPLAINT_CHAT_MESSAGE push must make the map
 * start the support screen with the complaint's id.
 */
package by.solrivo.services

import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import app.core.ui.dialogs.NotificationDialog
import by.solrivo.ui.screens.map.MapAppTest
import by.solrivo.ui.screens.menu.support.SupportActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushMessageTest : MapAppTest() {

    /**
     * This is read from the application that Robolectric runs, so its shadow is the one that holds
     * the notifications the service posted.
     */
    private val notifications get() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

    /** A push arrives: the tap on its notification 888 gives this intent. */
    private fun push(vararg data: Pair<String, String>): Intent {
        // The service is built through Robolectric so that its context is attached. The
        // RemoteMessage is built straight from a bundle, so the pairs arrive as data fields, not
        // as a notification payload.
        Robolectric.setupService(NVSPFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(bundleOf(*data)))
        // The content intent is a PendingIntent, and its shadow hands back the Intent it wraps
        // without firing it.
        return shadowOf(shadowOf(notifications).getNotification(888).contentIntent).savedIntent
    }

    @Test
    fun aPushIsShownAndItsTapOpensTheMapWithTheMessage() {
        val map = openMap()
        val tap = push("notification_title" to "Old town closed", "notification_message" to "No riding this weekend")
        assertEquals(map.javaClass.name, tap.component!!.className)
        mapScreen.newIntent(tap)
        val shown = texts(dialog<NotificationDialog>(map).requireDialog().window!!.decorView)
        assertTrue(shown.containsAll(listOf("Old town closed", "No riding this weekend")))
        // Showing the message also cancels the notification, so id 888 no longer finds one.
        assertNull(shadowOf(notifications).getNotification(888))
    }

    @Test
    fun aChatMessageOpensTheSupportChat() {
        val map = openMap()
        mapScreen.newIntent(push("notification_title" to "Support", "notification_message" to "We answered",
            "template_type" to "COMPLAINT_CHAT_MESSAGE", "complaintId" to "7"))
        val chat = started(map)
        assertEquals(SupportActivity::class.java.name, chat.component!!.className)
        // The complaintId string "7" arrives as the Long extra NAV_ID, and the default of -1 would
        // show that the extra is absent.
        assertEquals(7L, chat.getLongExtra("NAV_ID", -1))
    }
}
