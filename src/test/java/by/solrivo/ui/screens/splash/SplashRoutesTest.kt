/*
 * Checks where start-up sends the user for each stored sign-in state: no profile, phone only, a
 * full profile with onboarding pending, and a full profile with onboarding done. The last case
 * must also send the push token to the server.
 */
package by.solrivo.ui.screens.splash

import app.settings.SessionPreferences
import by.solrivo.AppTest
import by.solrivo.ui.screens.map.MapActivity
import by.solrivo.ui.screens.registration.createYourProfile.CreateYourProfileActivity
import by.solrivo.ui.screens.registration.phoneNumberValidation.PhoneNumberValidationActivity
import by.solrivo.ui.screens.registration.wizard.WizardActivity
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class SplashRoutesTest : AppTest() {

    @Test
    fun noStoredProfileOpensPhoneLogin() {
        assertTrue(startApp() is PhoneNumberValidationActivity)
    }

    @Test
    fun phoneOnlyProfileOpensProfileCreation() {
        // A phone-only sign-in stands for a profile not yet filled in.
        signIn(localPhone = "555700101")
        assertTrue(startApp() is CreateYourProfileActivity)
    }

    @Test
    fun fullProfileWithWizardNotDoneOpensWizard() {
        signIn()
        assertTrue(startApp() is WizardActivity)
    }

    @Test
    fun fullProfileRegistersPushTokenAndOpensMap() {
        signIn()
        GlobalContext.get().koin.get<SessionPreferences>().wizardCompleted.set(true)
        assertTrue(startApp() is MapActivity)
        val token = FirebaseMessaging.getInstance().token.result
        // The token reaches the server asynchronously, so the test polls the stored user's
        // deviceToken.
        waitUntil { server.user("555123456")!!["deviceToken"] == token }
    }
}
