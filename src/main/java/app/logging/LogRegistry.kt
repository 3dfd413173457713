/*
 * log and error both call Timber.e, so they act alike; Java calls them statically.
 */
package app.logging

import timber.log.Timber

/**
 * The app's logger facade: failures the screens only record, not show, go to Timber.
 */
object LogRegistry {
    @JvmStatic
    fun log(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun error(throwable: Throwable) = Timber.e(throwable)
}
