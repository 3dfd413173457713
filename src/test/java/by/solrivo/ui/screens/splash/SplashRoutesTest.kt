package by.solrivo.ui.screens.splash

import by.solrivo.AppTest
import by.solrivo.ui.screens.registration.phoneNumberValidation.PhoneNumberValidationActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class SplashRoutesTest : AppTest() {

    @Test
    fun noStoredProfileOpensPhoneLogin() {
        assertTrue(startApp() is PhoneNumberValidationActivity)
    }
}
