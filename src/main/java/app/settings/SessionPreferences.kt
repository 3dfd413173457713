/*
 * Wraps the default SharedPreferences in one typed accessor per key; every get reads the file and
 * every set writes it with apply.
 */
package app.settings

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * The session's values in the default SharedPreferences, the file App.logout() clears.
 */
class SessionPreferences(context: Context) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** The stored profile as Moshi JSON. */
    val profile = StringPreference("profile")
    val accessToken = StringPreference("access_token")
    /**
     * firstLaunch and notificationsEnabled read as true until they are first set; onboardingDone
     * and wizardCompleted read as false.
     */
    val firstLaunch = BooleanPreference("first_launch", true)
    val onboardingDone = BooleanPreference("onboarding_done", false)
    val wizardCompleted = BooleanPreference("wizard_completed", false)
    val notificationsEnabled = BooleanPreference("notifications_enabled", true)

    inner class StringPreference(private val key: String) {
        fun get(): String? = preferences.getString(key, null)
        // apply updates the in-memory values at once and writes to disk later; a null value
        // removes the key, so get then returns null.
        fun set(value: String?) = preferences.edit().putString(key, value).apply()
    }

    inner class BooleanPreference(private val key: String, private val default: Boolean) {
        fun get(): Boolean = preferences.getBoolean(key, default)
        fun set(value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    }
}
