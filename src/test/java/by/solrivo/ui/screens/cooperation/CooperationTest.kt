/*
 * Follows a partner request from start to finish. From the support FAQ list, the cooperation
 * button opens CooperationActivity, whose list shows two categories. The first category opens a
 * form whose send button turns on only once a description is entered and the keyboard has closed.
 * Sending posts a complaint to the server, which is checked by its categoryId and description. The
 * success dialog's OK then finishes the activity.
 */
package by.solrivo.ui.screens.cooperation

import android.view.KeyEvent
import android.view.View
import app.ui.binding.CooperationListBinding
import app.ui.binding.FaqListBindingImpl
import app.ui.binding.InputBaseBinding
import by.solrivo.ui.screens.cooperation.details.CooperationFormFragment
import by.solrivo.ui.screens.cooperation.details.dialogs.CooperationSuccessDialog
import by.solrivo.ui.screens.cooperation.list.CooperationListFragment
import by.solrivo.ui.screens.menu.support.SupportAppTest
import by.solrivo.ui.screens.menu.support.faq.FaqListFragment
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CooperationTest : SupportAppTest() {

    @Test
    fun partnerRequestIsSentFromTheFaqsCooperationButton() {
        val support = openSupport()
        tap(shown<FaqListFragment, FaqListBindingImpl>(support, R.id.supportNavHostFragment).mboundView2)
        val cooperation = follow(support) as CooperationActivity
        val categories = rows(shown<CooperationListFragment, CooperationListBinding>(cooperation, R.id.cooperationNavHostFragment).rvCooperationList)
        // name, then description (none here) on the next line
        assertEquals(listOf("Place vehicles at my business\n", "Advertising\n"), categories.flatMap { texts(it) })

        tap(categories[0])
        val form = shown<CooperationFormFragment, InputBaseBinding>(cooperation, R.id.cooperationNavHostFragment)
        // the description is required: it counts once the keyboard is closed
        assertFalse(form.actionButton.isEnabled)
        form.inputField.setText("Ten scooters at our hotel in Batumi")
        // A back key sent before the IME handles it reaches the field directly, as when the
        // keyboard is dismissed. Without this step, setText alone leaves the button disabled.
        form.inputField.onKeyPreIme(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitUntil { form.actionButton.isEnabled }
        tap(form.actionButton)

        waitRunning { success(cooperation) != null }
        // The complaint is read back from the server for the signed-in number. single() also fails
        // if the tap sent more than one complaint.
        val sent = server.complaints("555123456").single()
        // categoryId comes back as a JSON number whose Kotlin type is not fixed, so it is compared
        // as an Int together with the description.
        assertEquals(listOf(10, "Ten scooters at our hotel in Batumi"), listOf((sent["categoryId"] as Number).toInt(), sent["description"]))
        tap(success(cooperation)!!.requireView().findViewById<View>(R.id.btnOk)!!)
        assertTrue(cooperation.isFinishing)
    }

    /**
     * The success dialog belongs to the nav host's child manager, not to the activity's manager. A
     * match whose view is not created yet is skipped, so null means the dialog is not shown.
     */
    private fun success(activity: CooperationActivity) = activity.supportFragmentManager.findFragmentById(R.id.cooperationNavHostFragment)!!
        .childFragmentManager.fragments.filterIsInstance<CooperationSuccessDialog>().firstOrNull { it.view != null }
}
