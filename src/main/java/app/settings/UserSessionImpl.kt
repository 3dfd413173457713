/*
 * Maps the ProfileStorage calls onto SessionPreferences accessors and converts the profile to and
 * from JSON with one Moshi adapter; every other value is passed through unchanged.
 */
package app.settings

import app.remote.api.ProfileStorage
import by.solrivo.domain.models.Profile
import com.squareup.moshi.Moshi

/**
 * ProfileStorage over SessionPreferences; the profile is kept as JSON. The token from the SMS
 * confirmation is the one every authorised call sends, so the refresh token reads it too.
 */
class UserSessionImpl(private val preferences: SessionPreferences, moshi: Moshi) : ProfileStorage {
    /**
     * Built on the first profile read or write, then reused.
     */
    private val profileAdapter by lazy { moshi.adapter(Profile::class.java) }

    /**
     * Returns null when no profile is stored; a stored string that Moshi cannot parse makes
     * fromJson throw.
     */
    override fun getProfile(): Profile? = preferences.profile.get()?.let { profileAdapter.fromJson(it) }

    /**
     * A null profile stores null, which removes the key.
     */
    override fun setProfile(profile: Profile?) = preferences.profile.set(profile?.let { profileAdapter.toJson(it) })

    override fun getAccessToken(): String? = preferences.accessToken.get()

    override fun setAccessToken(accessToken: String?) = preferences.accessToken.set(accessToken)

    override fun getRefreshToken(): String? = preferences.accessToken.get()

    override fun isFirstLaunch(): Boolean = preferences.firstLaunch.get()

    override fun setFirstLaunch(firstLaunch: Boolean) = preferences.firstLaunch.set(firstLaunch)

    override fun isOnboardingDone(): Boolean = preferences.onboardingDone.get()

    override fun setOnboardingDone(onboardingDone: Boolean) = preferences.onboardingDone.set(onboardingDone)

    override fun isWizardCompleted(): Boolean = preferences.wizardCompleted.get()

    override fun setNotificationsEnabled(enabled: Boolean) = preferences.notificationsEnabled.set(enabled)

    /**
     * Decodes the whole stored profile on every call, and returns null when none is stored.
     */
    override fun getPhoneNumber(): String? = getProfile()?.phone
}
