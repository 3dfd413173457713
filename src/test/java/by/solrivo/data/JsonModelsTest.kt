/*
 * Reads sample server bodies through Moshi and checks three cases. A profile with its name fields
 * absent still reads. A profile without phone is refused with JsonDataException. An error body
 * wrapped under apierror gives its reasonCode.
 */
package by.solrivo.data

import by.solrivo.data.remote.json.models.response.ProfileJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Server bodies read by the app's generated Moshi adapters. */
class JsonModelsTest {
    /**
     * No adapters or factories are added to this Moshi, so the models have to bring their own
     * adapters for these reads to succeed.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun profileBodyReadsWithOptionalFieldsMissing() {
        val profile = moshi.adapter(ProfileJson::class.java).fromJson(
            """{"authStatus":"phone","id":"7","inviteCode":"AB12","phone":"555123456","phoneCode":"+995"}"""
        )!!
        assertEquals("phone", profile.authStatus)
        assertEquals("555123456", profile.phone)
        assertNull(profile.firstName)
    }

    @Test(expected = JsonDataException::class)
    fun profileWithoutRequiredPhoneIsRejected() {
        // Both phone and phoneCode are absent here, and the adapter throws instead of returning a
        // profile that has no phone.
        moshi.adapter(ProfileJson::class.java).fromJson("""{"authStatus":"phone","id":"7","inviteCode":"AB12"}""")
    }

    @Test
    fun errorBodyGivesReasonCode() {
        // The JSON key is apierror while the property read below is apiError, so the read only
        // works if the adapter maps that name.
        val error = moshi.adapter(ApiErrorContainerJson::class.java).fromJson(
            """{"apierror":{"timestamp":"t","status":"BAD_REQUEST","message":"m","reasonCode":"LOW_BATTERY"}}"""
        )!!
        assertEquals("LOW_BATTERY", error.apiError.reasonCode)
    }
}
