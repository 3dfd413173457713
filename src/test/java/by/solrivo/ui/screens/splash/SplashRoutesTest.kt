package by.solrivo.ui.screens.splash

import by.solrivo.AppTest
import by.solrivo.ui.screens.registration.phoneNumberValidation.PhoneNumberValidationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SplashRoutesTest : AppTest() {

    @Test
    fun noStoredProfileOpensPhoneLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).nextStartedActivity?.also { started = it } != null || started != null }
        assertEquals(PhoneNumberValidationActivity::class.java.name, started!!.component!!.className)
    }

    private var started: android.content.Intent? = null
}
