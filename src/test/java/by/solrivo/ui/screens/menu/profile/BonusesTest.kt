/*
 * Checks the invite-balance screen at profile menu row 3: it waits for the invite code to load,
 * checks that the bonus balance is formatted as zero, then taps progressLayout and expects a
 * chooser that wraps an ACTION_SEND intent whose text is the share string formatted with that
 * code.
 */
package by.solrivo.ui.screens.menu.profile

import android.content.Intent
import app.ui.binding.InviteBalanceBinding
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** J30: bonuses and the invite code shared with friends. */
class BonusesTest : ProfileAppTest() {

    @Test
    fun inviteCodeIsShared() {
        val profile = openProfile()
        val screen = bindingOf<InviteBalanceBinding>(profile.tapMenu(3))
        // The code fills in after the screen opens, so it is polled for rather than read once.
        waitUntil { screen.tvInviteCode.text.toString() == "NINO2026" }
        assertEquals(profile.getString(R.string.bonuses_amount, 0f), screen.tvBonusesAmount.text.toString())

        tapVisible(screen.progressLayout)
        val chooser = startedBy(profile)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(profile.getString(R.string.bonuses_program_share, "NINO2026"), share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
