/*
 * Tests the coupon screen at profile menu row 5 through the apply helper, which types a code, taps
 * apply, and returns the title of the MessageDialog that answers after closing it. One test
 * activates a money coupon and then sees the bonus balance become 5 on the bonuses screen. The
 * other shows that an unknown code is refused, and that a valid code succeeds once and is refused
 * the second time.
 */
package by.solrivo.ui.screens.menu.profile

import android.view.View
import app.ui.binding.CouponButtonBinding
import app.ui.binding.InviteBalanceBinding
import app.ui.dialog.MessageDialog
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** J29: activate a coupon from the profile menu. */
class CouponTest : ProfileAppTest() {

    /** Types [code] into the coupon screen, applies it and returns the title of the dialog that answers. */
    private fun ProfileActivity.apply(form: CouponButtonBinding, code: String): String {
        form.couponInput.setText(code)
        tapVisible(form.applyButton)
        val dialog = waitForDialog(MessageDialog::class.java)
        val title = dialog.requireView().text(R.id.tvTitle)
        dialog.dismiss()
        // Waiting until the dismissed dialog has lost its view keeps the next apply call, whose
        // waitForDialog takes the last shown MessageDialog, from returning this one again.
        waitUntil { dialog.view == null }
        return title
    }

    @Test
    fun moneyCouponIsActivated() {
        val profile = openProfile()
        val form = bindingOf<CouponButtonBinding>(profile.tapMenu(5))
        assertEquals(profile.getString(R.string.activate_coupon_dialog_title), profile.apply(form, "welcome5"))
        // A successful activation empties the input, so the same form can take the next code.
        assertEquals("", form.couponInput.text.toString())

        tapVisible(form.clearButton)
        // clearButton leads back to the profile menu, and tapMenu needs rvProfileMenu in the shown
        // screen before it can tap a row.
        waitUntil { profile.screen.view?.findViewById<View>(R.id.rvProfileMenu) != null }
        val bonuses = bindingOf<InviteBalanceBinding>(profile.tapMenu(3))
        // The balance is polled because it fills in after the screen opens; 5f is the balance
        // expected after applying welcome5 to the default user.
        waitUntil { bonuses.tvBonusesAmount.text.toString() == profile.getString(R.string.bonuses_amount, 5f) }
    }

    @Test
    fun unknownOrUsedCouponIsRefused() {
        val profile = openProfile("555000222")
        val form = bindingOf<CouponButtonBinding>(profile.tapMenu(5))
        val refused = profile.getString(R.string.activate_coupon_dialog_error_title)
        assertEquals(refused, profile.apply(form, "NOSUCHCODE"))
        // The same code is accepted the first time and refused the second, so a used coupon counts
        // as refused.
        assertEquals(profile.getString(R.string.activate_coupon_dialog_title), profile.apply(form, "FREEDAY"))
        assertEquals(refused, profile.apply(form, "FREEDAY"))
    }
}
