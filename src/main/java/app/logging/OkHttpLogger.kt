/*
 * Every message is logged at debug level under the tag OkHttp, whatever its content.
 */
package app.logging

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * Hands each line of HttpLoggingInterceptor's output to Timber.
 */
class OkHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.tag("OkHttp").d(message)
    }
}
