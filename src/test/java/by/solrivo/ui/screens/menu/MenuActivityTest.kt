/*
 * Opens the menu from the map's profile header and checks its profile part and where each entry
 * leads. After each tap, started reads the intent the menu last started, so the entries, the help
 * button, the profile body and the social icon are each checked one tap at a time without leaving
 * the menu.
 */
package by.solrivo.ui.screens.menu

import app.ui.binding.ProfileBinding2
import by.solrivo.ui.screens.map.MapAppTest
import by.solrivo.ui.screens.menu.history.HistoryActivity
import by.solrivo.ui.screens.menu.profile.ProfileActivity
import by.solrivo.ui.screens.menu.support.SupportActivity
import by.solrivo.ui.screens.promotions.PromotionsActivity
import by.solrivo.ui.screens.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MenuActivityTest : MapAppTest() {

    @Test
    fun theMenuShowsTheProfileAndBalanceAndLeadsToTheOtherScreens() {
        val map = openMap()
        tapVisible(map.binding.profileClickHandlerTop)
        val menu = follow(map) as MenuActivity
        val screen = menu.getBinding() as ProfileBinding2
        // The balance arrives asynchronously, so it is waited for before the other checks.
        waitUntil { screen.titleView.text == "Balance: 25.00 GEL" }
        assertEquals("Nino Beridze", screen.subtitleView.text.toString())
        assertTrue(visible(screen.subtitleView))

        val entries = screen.itemsList
        waitUntil { entries.adapter!!.itemCount == 5 }
        val opened = (0 until 5).map { position ->
            entries.scrollToPosition(position)
            // Only rows that are laid out have view holders, so each row is scrolled to and waited
            // for before the tap.
            waitUntil { entries.findViewHolderForAdapterPosition(position) != null }
            tapVisible(entries.findViewHolderForAdapterPosition(position)!!.itemView)
            // Only the class name is kept, and the list must match the menu's order.
            started(menu).component!!.className
        }
        assertEquals(listOf(ProfileActivity::class, HistoryActivity::class, WalletActivity::class, SupportActivity::class,
            PromotionsActivity::class)
            .map { it.java.name }, opened)

        tapVisible(screen.viewHelpButton)
        assertEquals(SupportActivity::class.java.name, started(menu).component!!.className)
        tapVisible(screen.bodyContainer)
        assertEquals(ProfileActivity::class.java.name, started(menu).component!!.className)
        tapVisible(screen.ivInstagram)
        // The social icon starts an intent whose data is the profile page.
        assertEquals("https://www.instagram.com/examplebrand/", started(menu).dataString)
    }
}
