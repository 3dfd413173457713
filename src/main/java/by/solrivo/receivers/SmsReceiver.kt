/*
 * Handles the SMS-retrieved broadcast from Play services. When the status is a success, it reads
 * the message text, finds the first run of four digits and posts it through
 * AuthTokenSource.getToken(). The configuration and low-memory callbacks do nothing.
 */
package by.solrivo.receivers

import android.content.BroadcastReceiver
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import app.remote.api.AuthTokenSource
import com.google.android.gms.common.api.Status
import org.koin.android.ext.android.get
import java.util.regex.Matcher
import java.util.regex.Pattern

class SmsReceiver : BroadcastReceiver(), ComponentCallbacks {

    /**
     * Implementing ComponentCallbacks is what lets this receiver call Koin's get() extension. The
     * lookup runs only on first use.
     */
    private val tokenSourceLazy: AuthTokenSource by lazy { get() }

    override fun onReceive(context: Context, intent: Intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
            // The non-null assertion throws if the broadcast carries no extras.
            val extras = intent.extras!!
            val status = extras["com.google.android.gms.auth.api.phone.EXTRA_STATUS"] as Status

            // 0 is the success status code
            if (status.statusCode == 0) {
                val message = extras["com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"] as String

                // Parse the one-time code directly from the SMS
                val matcher: Matcher = OTP_PATTERN.matcher(message)
                if (matcher.find()) {
                    // group(0) is the whole match. For "Code 123456" this posts "1234", the first
                    // four consecutive digits.
                    tokenSourceLazy.getToken().postValue(matcher.group(0))
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
    }

    companion object {
        private val OTP_PATTERN: Pattern = Pattern.compile("(\\d){4}")
    }
}
