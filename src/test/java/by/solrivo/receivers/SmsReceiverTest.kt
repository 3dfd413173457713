/*
 * Takes the phone-login screen to its code step, then broadcasts the SMS retriever's intent with a
 * success status and a message text that holds the server's code for that number. The receiver has
 * to pick the code out of the surrounding words and submit it, after which the flow reaches
 * profile creation.
 */
package by.solrivo.receivers

import android.content.Intent
import by.solrivo.ui.screens.registration.createYourProfile.CreateYourProfileActivity
import by.solrivo.ui.screens.registration.phoneNumberValidation.PhoneLoginAppTest
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertTrue
import org.junit.Test

/** B2: the SMS retriever's broadcast fills the code field, which logs in. */
class SmsReceiverTest : PhoneLoginAppTest() {

    @Test
    fun retrievedSmsFillsTheCodeAndLogsIn() {
        sendNumber(enterNumber("555700606"))
        // Status(0) carries the success status code of Play services.
        activity.sendBroadcast(Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status(0))
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE",
                "Your code ${server.smsCode("555700606")}, valid 2 minutes"))
        // follow returns the next screen that the login activity opens, and only a correct code
        // leads to CreateYourProfileActivity.
        assertTrue(follow(activity) is CreateYourProfileActivity)
    }
}
