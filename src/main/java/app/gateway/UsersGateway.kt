/*
 * Acts as the profile repository by combining remote account calls, a file helper and local
 * profile storage. An in-memory LiveData holds the current profile, seeded from storage at
 * construction. Each remote call that returns a profile maps the JSON through mapToProfile, then
 * pushes the result into the LiveData and writes it to storage, so observers and storage stay in
 * step. Most calls read the stored profile id and refresh token first and throw
 * IllegalStateException if either is missing, so a profile must already be stored, as register
 * does. LiveData.value may only be set on the main thread, so these suspend calls must resume
 * there.
 */
package app.gateway

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.api.AccountService
import app.remote.api.DocumentService
import app.remote.api.ProfileStorage
import app.data.repository.ProfileRepository
import by.solrivo.data.remote.json.models.request.ActivateCouponRequestJson
import by.solrivo.data.remote.json.models.request.ChangeEmailJson
import by.solrivo.data.remote.json.models.request.ChangeProfileJson
import by.solrivo.data.remote.json.models.request.ConfirmAuthPhoneJson
import by.solrivo.data.remote.json.models.request.DeviceTokenRequestJson
import by.solrivo.data.remote.json.models.request.SendAuthPhoneJson
import by.solrivo.data.remote.json.models.response.ProfileJson
import by.solrivo.domain.models.AuthStatus
import by.solrivo.domain.models.ChangeEmailModel
import by.solrivo.domain.models.ChangeProfileModel
import by.solrivo.domain.models.CouponDetailsModel
import by.solrivo.domain.models.CouponDetailsType
import by.solrivo.domain.models.DeviceTokenModel
import by.solrivo.domain.models.PhoneNumber
import by.solrivo.domain.models.Profile
import by.solrivo.domain.models.RegistrationResult
import by.solrivo.domain.models.RegistrationStatus
import by.solrivo.domain.models.SmsValidInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class UsersGateway(
    private val usersDataSource: AccountService,
    private val fileDataSource: DocumentService,
    private val sharedPreferenceDataSource: ProfileStorage
) :
    ProfileRepository {
    /**
     * Mutable holder of the current profile, written only inside this class.
     */
    private val profileLiveData = MutableLiveData<Profile?>()
    /**
     * Read-only view handed out by getLiveProfile, so observers cannot push values themselves.
     */
    private val profileData: LiveData<Profile?> = profileLiveData

    init {
        // Seeds observers with whatever profile storage holds, or null if none was saved; this
        // also sets LiveData.value, so construction must happen on the main thread.
        profileLiveData.value = sharedPreferenceDataSource.getProfile()
    }

    override fun getLiveProfile(): LiveData<Profile?> {
        return profileData
    }

    override fun setNotifications(enable: Boolean) {
        sharedPreferenceDataSource.setNotificationsEnabled(enable)
    }

    /**
     * Requests an SMS code for the number and copies the server's code length, expiry and resend
     * interval into SmsValidInfo unchanged.
     */
    override suspend fun getSmsValidInfo(number: PhoneNumber): SmsValidInfo {
        val auth = usersDataSource.sendAuthSms(SendAuthPhoneJson(phone = number.localPhone, phoneCode = number.code))
        return SmsValidInfo(
            smsCodeLength = auth.smsCodeLength,
            smsExpired = auth.smsExpiredInSeconds,
            smsRequestInterval = auth.smsRequestIntervalInSeconds
        )
    }

    /**
     * Confirms the SMS code, then caches the returned profile in memory and storage and saves the
     * returned token before handing the result back.
     */
    override suspend fun register(code: String, number: PhoneNumber): RegistrationResult {
        val confirmed =
            usersDataSource.confirmPhone(
                ConfirmAuthPhoneJson(
                    code = code,
                    phone = number.localPhone,
                    phoneCode = number.code,
                )
            )
        val result = RegistrationResult(
            confirmed.registered,
            confirmed.token,
            profile = mapToProfile(confirmed.profile)
        )
        profileLiveData.value = result.profile
        sharedPreferenceDataSource.setProfile(result.profile)
        // Onboarding is marked done only for an Authenticated profile; a "phone" or any other
        // status stores false.
        sharedPreferenceDataSource.setOnboardingDone(result.profile.authStatus == AuthStatus.Authenticated)
        sharedPreferenceDataSource.setAccessToken(result.token)
        return result
    }

    /**
     * Sends the caller's device id and push token to the server for the stored user; nothing is
     * cached or returned.
     */
    override suspend fun changePassword(deviceId: String, pushToken: String) {
        val id = sharedPreferenceDataSource.getProfile()?.id
        val token = sharedPreferenceDataSource.getRefreshToken()

        // Same guard as in the other account calls: with no stored profile id or refresh token no
        // request is made.
        if (token == null || id == null) throw IllegalStateException("SharedPreference unknown state")

        // The device type comes from DeviceTokenModel itself, not from the caller.
        val device = DeviceTokenModel(deviceId = deviceId, token = pushToken)

        usersDataSource.registerDeviceToken(
            token, id,
            DeviceTokenRequestJson(
                device.deviceId,
                device.deviceType,
                device.token
            )
        )
    }

    /**
     * Only notifies the server; the cached profile, the LiveData and the stored tokens are left as
     * they are.
     */
    override suspend fun logout() {
        val id = sharedPreferenceDataSource.getProfile()?.id
        val token = sharedPreferenceDataSource.getRefreshToken()

        if (token == null || id == null) throw IllegalStateException("SharedPreference unknown state")

        usersDataSource.logout(token, id)
    }

    /**
     * The server answers with the updated profile, which replaces the cached one.
     */
    override suspend fun changeEmail(model: ChangeEmailModel) {
        val id = sharedPreferenceDataSource.getProfile()?.id
        val token = sharedPreferenceDataSource.getRefreshToken()

        if (token == null || id == null) throw IllegalStateException("SharedPreference unknown state")

        val profile = mapToProfile(
            usersDataSource.changeEmail(
                token,
                id,
                ChangeEmailJson(model.email)
            )
        )

        profileLiveData.value = profile
        sharedPreferenceDataSource.setProfile(profile)
    }

    /**
     * The copy is made before the id and token check, and deleteFile is reached only after the
     * upload and caching succeed, so any exception on the way skips the removal.
     */
    override suspend fun uploadAvatar(uri: Uri, file: File): Profile {
        val tmp = "image.jpg"

        val id = sharedPreferenceDataSource.getProfile()?.id
        val token = sharedPreferenceDataSource.getRefreshToken()

        // The picked image is copied to a temporary file, uploaded, then the copy is removed.
        val copy = fileDataSource.copyUriToFile(tmp, uri, file)

        if (token == null || id == null) throw IllegalStateException("SharedPreference unknown state")

        val profile = mapToProfile(
            usersDataSource.uploadAvatar(
                token,
                id,
                copy
            )
        )

        profileLiveData.value = profile
        sharedPreferenceDataSource.setProfile(profile)

        // The fixed name passed to copyUriToFile also identifies the copy to delete here.
        fileDataSource.deleteFile(tmp)

        return profile
    }

    /**
     * Fetches the stored user's profile through getProfileById, then refreshes the cache and
     * returns it.
     */
    override suspend fun getProfile(): Profile {
        val id = sharedPreferenceDataSource.getProfile()?.id
        val token = sharedPreferenceDataSource.getRefreshToken()

        if (token == null || id == null) throw IllegalStateException("SharedPreference unknown state")

        val profile = mapToProfile(usersDataSource.getProfileById(token, id))

        profileLiveData.value = profile
        sharedPreferenceDataSource.setProfile(profile)

        return profile
    }

    /**
     * Fetches the profile through getUserProfile and overwrites the cached copy; nothing is
     * removed from storage.
     */
    override suspend fun clearProfile() {
        val id = sharedPreferenceDataSource.getProfile()?.id
        val token = sharedPreferenceDataSource.getRefreshToken()

        if (token == null || id == null) throw IllegalStateException("SharedPreference unknown state")

        val profile = mapToProfile(usersDataSource.getUserProfile(token, id))

        profileLiveData.value = profile
        sharedPreferenceDataSource.setProfile(profile)
    }

    /**
     * Sends the edited fields and caches the profile the server returns. A null birthDate sends a
     * null birthday; otherwise the date is formatted as year-month-day, for example 5 March 1990
     * becomes "1990-03-05".
     */
    override suspend fun updateProfile(model: ChangeProfileModel): Profile {
        val id = sharedPreferenceDataSource.getProfile()?.id
        val token = sharedPreferenceDataSource.getRefreshToken()

        if (token == null || id == null) throw IllegalStateException("SharedPreference unknown state")


        val profile = mapToProfile(
            usersDataSource.updateProfile(
                token, id, ChangeProfileJson(
                    inviteCode = model.inviteCode,
                    birthday = model.birthDate?.let { date ->
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(date.toCalendar().time)
                    },
                    email = model.email,
                    firstName = model.firstName,
                    lastName = model.lastName
                )
            )
        )

        profileLiveData.value = profile
        sharedPreferenceDataSource.setProfile(profile)

        return profile
    }

    /**
     * Decided from local storage alone. No stored profile gives NotAuth; Authenticated gives
     * AuthFull if the wizard is completed, otherwise WizardNotCompleted; Phone gives AuthPhone;
     * any other status gives Unknown.
     */
    override fun getRegistrationStatus(): RegistrationStatus {
        val profile = sharedPreferenceDataSource.getProfile() ?: return RegistrationStatus.NotAuth
        return when (profile.authStatus) {
            is AuthStatus.Authenticated -> when (sharedPreferenceDataSource.isWizardCompleted()) {
                true -> RegistrationStatus.AuthFull
                false -> RegistrationStatus.WizardNotCompleted
            }
            is AuthStatus.Phone -> RegistrationStatus.AuthPhone
            else -> RegistrationStatus.Unknown
        }
    }

    /**
     * Depends only on the first-launch flag, not on a stored profile or token.
     */
    override fun isLoggedIn() = !sharedPreferenceDataSource.isFirstLaunch()


    /**
     * Turns the server's profile JSON into the domain model. An unrecognised status string is
     * kept, for example "email" becomes AuthStatus.Other("email"). A missing phoneCode becomes ""
     * and a missing maxConcurrentRidesCount becomes 1.
     */
    fun mapToProfile(json: ProfileJson) = Profile(
        authStatus = when (json.authStatus) {
            "authenticated" -> AuthStatus.Authenticated
            "phone" -> AuthStatus.Phone
            else -> AuthStatus.Other(json.authStatus)
        },
        avatarUrl = json.avatarUrl,
        birthday = json.birthday,
        email = json.email,
        emailVerified = json.emailVerified,
        firstName = json.firstName,
        gender = json.gender,
        id = json.id,
        inviteCode = json.inviteCode,
        karma = json.karma,
        lastName = json.lastName,
        phone = json.phone,
        phoneCode = json.phoneCode ?: "",
        totalDistanceInMeters = json.totalDistanceInMeters,
        totalCalories = json.totalCalories,
        totalCarbonDioxide = json.totalCarbonDioxide,
        maxConcurrentRidesCount = json.maxConcurrentRidesCount ?: 1
    )

    /**
     * Activates the code on the server rather than just looking it up, and maps the coupon type
     * the same way as auth status: an unknown type is kept in Other. The result is not cached.
     */
    override suspend fun getCoupon(code: String): CouponDetailsModel {
        val id = sharedPreferenceDataSource.getProfile()?.id
        val token = sharedPreferenceDataSource.getRefreshToken()

        if (token == null || id == null) throw IllegalStateException("SharedPreference unknown state")

        val details = usersDataSource.activateCoupon(token, id, ActivateCouponRequestJson(code))

        return CouponDetailsModel(
            id = details.id,
            amount = details.amount,
            couponId = details.couponId,
            couponName = details.couponName,
            subscriptionId = details.subscriptionId,
            type = when (details.type) {
                "subscription" -> CouponDetailsType.Subscription
                "money" -> CouponDetailsType.Money
                else -> CouponDetailsType.Other(details.type)
            }
        )
    }
}
