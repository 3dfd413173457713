/*
 * Runs the phone-login journey from app start against the test server, using its base class's
 * helpers, with a separate number per test. A new number entering the server's SMS code goes on to
 * profile creation, with the messaging token saved. A wrong code shows the common error and clears
 * the pin. A number too short for the mask keeps next disabled. Picking a country from the
 * server's list resets the field and the mask. Resend and expiry timing is driven by passTime.
 */
package by.solrivo.ui.screens.registration.phoneNumberValidation

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.ErrorMessageDialog
import by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.countryCode.CountryCodeDialog
import by.solrivo.ui.screens.registration.createYourProfile.CreateYourProfileActivity
import com.google.firebase.messaging.FirebaseMessaging
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** J1: phone login with the SMS code, from the app's start. */
class PhoneLoginTest : PhoneLoginAppTest() {

    @Test
    fun newNumberLogsInWithSmsCodeAndGoesOnToProfileCreation() {
        val binding = enterNumber("555700303")
        // The +995 mask groups the nine digits 555700303 as 555 70 03 03.
        assertEquals("555 70 03 03", binding.etPhoneNumber.text.toString())
        // The code typed is the one the server issued for this number.
        sendNumber(binding).type(server.smsCode("555700303"))
        assertTrue(follow(activity) is CreateYourProfileActivity)
        val token = FirebaseMessaging.getInstance().token.result
        // The server user must end up with the messaging token stored as its deviceToken.
        waitUntil { server.user("555700303")?.get("deviceToken") == token }
    }

    @Test
    fun wrongSmsCodeShowsErrorAndClearsTheCode() {
        val authCode = sendNumber(enterNumber("555700404"))
        // The test expects 1111 not to match the code sent for this number.
        authCode.type("1111")
        val tag = ErrorMessageDialog::class.java.canonicalName
        waitUntil { authCode.parentFragmentManager.findFragmentByTag(tag) != null }
        val dialog = authCode.parentFragmentManager.findFragmentByTag(tag)!!
        assertEquals(activity.getString(R.string.error_message_common),
            dialog.requireView().findViewById<TextView>(R.id.tvMessage).text.toString())
        // After the error, the pin field is empty and no server user exists for the number.
        assertEquals("", authCode.binding.pinEntry.text.toString())
        assertNull(server.user("555700404"))
    }

    @Test
    fun numberNotFillingTheCountryMaskCannotBeSent() {
        val binding = enterNumber("55570")
        // Five digits do not fill the +995 mask, so next stays disabled. The full nine digits
        // enable it.
        assertFalse(binding.primaryButton.isEnabled)
        binding.etPhoneNumber.setText("555700505")
        waitUntil { binding.primaryButton.isEnabled }
    }

    @Test
    fun countryListFromTheServerSwitchesCodeAndMask() {
        val binding = enterNumber("555700707")
        tapVisible(binding.leftPanel)
        val phone = screen()!!
        waitUntil { phone.childFragmentManager.findFragmentByTag(CountryCodeDialog::class.java.canonicalName) != null }
        val list = (phone.childFragmentManager.findFragmentByTag(CountryCodeDialog::class.java.canonicalName)
            as CountryCodeDialog).requireView().findViewById<RecyclerView>(R.id.rvCountries)
        // The server's country list gives five rows. single throws unless exactly one row has a
        // text view containing Armenia.
        waitUntil { list.childCount == 5 }
        tapVisible(list.children.single { row -> (row as ViewGroup).children.any { it is TextView && it.text.contains("Armenia") } })
        // Switching to +374 empties the number field. Eight digits then fill the new mask and show
        // as 77 123 456.
        waitUntil { binding.countryCodeText.text.toString() == "+374" }
        assertEquals("", binding.etPhoneNumber.text.toString())
        binding.etPhoneNumber.setText("77123456")
        waitUntil { binding.primaryButton.isEnabled }
        assertEquals("77 123 456", binding.etPhoneNumber.text.toString())
    }

    @Test
    fun codeCanBeSentAgainAfterTheIntervalAndExpiresAfterItsTime() {
        val authCode = sendNumber(enterNumber("555700808"))
        val resend = authCode.requireView().findViewById<TextView>(R.id.tvRequestCodeDsc)
        // Resend is disabled right after sending. After 60 seconds it is enabled with the
        // resend_again text. Tapping it restarts the countdown, shown with 59 seconds.
        assertFalse(resend.isEnabled)
        passTime(60_000)
        waitUntil { resend.isEnabled && resend.text.toString() == activity.getString(R.string.resend_again) }
        tapVisible(resend)
        waitUntil { !resend.isEnabled && resend.text.toString() == activity.getString(R.string.resend_again_after_n_seconds, 59) }
        // 120 more seconds make the code expire. The error dialog then shows the server's Sms
        // Expired message.
        passTime(120_000)
        val tag = ErrorMessageDialog::class.java.canonicalName
        waitUntil { authCode.parentFragmentManager.findFragmentByTag(tag) != null }
        assertEquals("Sms Expired", authCode.parentFragmentManager.findFragmentByTag(tag)!!.requireView()
            .findViewById<TextView>(R.id.tvMessage).text.toString())
    }
}
