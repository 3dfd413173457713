/*
 * Interceptor that drops a quick repeat of the previous request's URL. It sets the Accept-Language
 * and User-Agent headers on every request it passes on. The last URL and its start uptime are
 * shared through RequestTimestamps.
 */
package app.logging

import android.os.Build
import android.os.SystemClock
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class RequestHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Example: the previous call to the URL started at uptime 1000 ms and the same URL comes
        // at 1015 ms, so 1020 >= 1015 and it is cancelled; at 1021 ms it is not. Query strings
        // count in the comparison, but the HTTP method does not.
        val (lastRequestUrl, lastRequestInitTime) = RequestTimestamps.timestamps
        // Cancel a repeat of the previous request's URL made within 20 ms of it
        if (chain.request().url.toString() == lastRequestUrl && lastRequestInitTime + 20 >= SystemClock.uptimeMillis())
            chain.call().cancel()
        // This is updated even for a cancelled call, so each repeat is timed from the one just
        // before it.
        RequestTimestamps.timestamps =
            Pair(chain.request().url.toString(), SystemClock.uptimeMillis())

        // header() replaces any existing value, and Accept-Language gets only the language code,
        // such as en.
        return chain.proceed(
            chain.request()
                .newBuilder()
                .header("Accept-Language", Locale.getDefault().language)
                .header(
                    "User-Agent",
                    chain.request().header("User-Agent") + "; SCOOTERAPP:2.0.26.6-prod (org.example.rides; Build:17; AndroidApi:${Build.VERSION.SDK_INT})"
                )
                .build()
        )
    }
}
