/*
 * Checks that the agreement line of the phone login screen opens the privacy policy and the terms
 * of use, and that the lease contract page loads its own address. Each page is judged by the
 * triple from shown: its title, the address its web view last loaded, and the HTTP status a real
 * request to that address returns. Because of that request, the test needs network access to those
 * addresses.
 */
package by.solrivo.ui.screens.web

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import by.solrivo.AppTest
import by.solrivo.ui.screens.registration.phoneNumberValidation.PhoneNumberValidationActivity
import by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.PhoneNumberFragment
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

class LegalPagesTest : AppTest() {

    /** Taps the link [link] (a string resource) in the phone login screen's agreement line. */
    private fun tapLink(login: PhoneNumberValidationActivity, link: Int) {
        // The login screen hosts its steps in a navigation host, so the current step is that
        // host's primary navigation fragment; the cast fails unless the phone number step is
        // showing.
        val fragment = login.supportFragmentManager.findFragmentById(R.id.phoneNumberValidationNavHostFragment)!!
            .childFragmentManager.primaryNavigationFragment as PhoneNumberFragment
        val line = fragment.binding.titleText
        val text = line.text as Spanned
        // single throws unless exactly one clickable span covers text equal to the link's string,
        // so a missing link or two links with the same wording fail the test instead of tapping
        // the wrong one.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == login.getString(link) }
            .onClick(line)
    }

    /** The title [page] shows, the address it loads and the HTTP status the page there answers with. */
    private fun shown(page: Activity) = shadowOf(page.findViewById<WebView>(R.id.vWebView)!!).lastLoadedUrl.let {
        // responseCode sends the request and waits for the answer, so a page whose address does
        // not answer fails here.
        listOf(page.findViewById<TextView>(R.id.tvTitle)!!.text.toString(), it, (URL(it).openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun privacyPolicyAndTermsOpenFromThePhoneLoginScreen() {
        val login = startApp() as PhoneNumberValidationActivity
        tapLink(login, R.string.privacy_policy_clickable)
        val privacy = follow(login)
        // The expected addresses come from JVM system properties, not from the app's resources.
        assertEquals(listOf(login.getString(R.string.privacy_policy), System.getProperty("app.url.polconf"), 200), shown(privacy))
        // Going back must finish the privacy page, and the same login activity is then reused for
        // the second link, so its agreement line must still be there.
        tapVisible(privacy.findViewById(R.id.ibtnBack)!!)
        assertTrue(privacy.isFinishing)

        tapLink(login, R.string.terms_of_use_clickable)
        assertEquals(listOf(login.getString(R.string.terms_of_use), System.getProperty("app.url.terms"), 200), shown(follow(login)))
    }

    @Test
    fun leaseContractPageLoadsItsAddress() {
        // no screen links to it
        val contract = Robolectric.buildActivity(AgreementWebActivity::class.java).setup().get()
        assertEquals(listOf(contract.getString(R.string.lease_contract), System.getProperty("app.url.agreement"), 200), shown(contract))
    }
}
