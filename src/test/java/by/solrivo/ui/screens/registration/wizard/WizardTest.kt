/*
 * Checks the onboarding wizard at app start. openWizard waits for the page adapter. page waits
 * until exactly one wizard fragment is resumed. The first test walks all seven pages, granting
 * each permission request by hand, until the wizard hands over to the map and stores its
 * completion in SessionPreferences. The second test grants camera and fine location before start
 * and expects fewer pages, none of them a permission page.
 */
package by.solrivo.ui.screens.registration.wizard

import android.Manifest
import android.content.pm.PackageManager
import app.registration.wizard.BaseWizardFragment
import app.registration.wizard.PermissionWizardFragment
import app.registration.wizard.WizardScreenModel
import app.settings.SessionPreferences
import by.solrivo.AppTest
import by.solrivo.ui.screens.map.MapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J3: the onboarding wizard of a user whose profile is complete, from the app's start. */
class WizardTest : AppTest() {

    private fun openWizard(): WizardActivity {
        signIn()
        val wizard = startApp() as WizardActivity
        waitUntil { wizard.pageAdapter != null }
        return wizard
    }

    private fun WizardActivity.page(): BaseWizardFragment {
        // The lateinit local is set inside the condition. singleOrNull gives null while no page,
        // or more than one, is resumed, as during a page change, so the wait goes on until one
        // page settles.
        lateinit var page: BaseWizardFragment
        waitUntil {
            supportFragmentManager.fragments.filterIsInstance<BaseWizardFragment>().singleOrNull { it.isResumed }
                ?.also { page = it } != null
        }
        return page
    }

    @Test
    fun wizardAsksForPermissionsShowsHowToRideAndEndsOnTheMap() {
        val wizard = openWizard()
        assertEquals(7, wizard.pageAdapter!!.count)
        for (position in 0 until 7) {
            // the frames a device draws move the pager onto its page (Robolectric draws none)
            waitUntil { wizard.binding.viewPager.run { computeScroll(); currentItem == position && scrollX == position * width } }
            val page = wizard.page()
            tapVisible(page.binding.actionButton)
            if (page is PermissionWizardFragment) {
                // the user allows it in the system's prompt
                val request = shadowOf(wizard).lastRequestedPermission
                // Both steps are needed. The shadow grant changes what permission checks answer,
                // and the callback delivers the prompt's result to the activity.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
                wizard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            }
        }
        assertTrue(follow(wizard) is MapActivity)
        // SessionPreferences is taken from Koin's global context. wizardCompleted must read true
        // once the map is open.
        assertTrue(GlobalContext.get().koin.get<SessionPreferences>().wizardCompleted.get())
    }

    @Test
    fun pagesOfPermissionsAlreadyGrantedAreLeftOut() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        val wizard = openWizard()
        // Seven pages drop to five, and none of the remaining screens is a permission screen.
        assertEquals(5, wizard.pageAdapter!!.count)
        assertTrue(wizard.pageAdapter!!.wizardScreens.none { it is WizardScreenModel.PermissionScreenModel })
    }
}
