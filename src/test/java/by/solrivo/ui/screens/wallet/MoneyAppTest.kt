/*
 * Base class for the money tests. Each test gets a freshly restarted server, then reaches the
 * wallet or payment-card screens through the map's side menu as a user would. Shared helpers tap
 * and read list rows, swipe a row, collect texts, find the current nav-host screen or a shown
 * dialog, and open a payment page directly in the wallet's graph. Another helper replays a web
 * page's redirect chain against the server.
 */
package by.solrivo.ui.screens.wallet

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuEntry
import app.profile.menu.ProfileMenu
import app.settings.SessionPreferences
import by.solrivo.AppTest
import by.solrivo.ui.screens.menu.MenuActivity
import by.solrivo.ui.screens.menu.profile.ProfileActivity
import by.solrivo.ui.screens.menu.profile.profileMenu.paymentCards.PaymentCardsFragment
import by.solrivo.ui.screens.payment.models.BasePaymentModel
import org.gotrend.R
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The money screens as the user reaches them: signed in (onboarding done), from the map's side menu. */
abstract class MoneyAppTest : AppTest() {

    /** Money moves on the server: each test starts from the seeded accounts. */
    @Before
    fun freshServer() {
        // Stopping before starting drops whatever earlier tests charged or deleted, so balances
        // and cards start from the seed.
        stopServer()
        startServer()
    }

    /** Starts the app signed in, opens the side menu from the map and taps [entry]; returns the screen it opens. */
    fun openFromMenu(entry: MenuEntry): Activity {
        GlobalContext.get().koin.get<SessionPreferences>().wizardCompleted.set(true)
        val map = startApp()
        tapVisible(map.findViewById(R.id.profileClickHandlerTop))
        val menu = follow(map) as MenuActivity
        // Rows exist only after the menu items load; the entry's index in that list is the row
        // tapped.
        waitUntil { menu.viewModel.menuItems.value != null }
        tapRow(menu.getBinding().itemsList, menu.viewModel.menuItems.value!!.indexOfFirst { it.menu == entry })
        return follow(menu)
    }

    fun openWallet(phone: String = "555123456"): WalletActivity {
        signIn(phone)
        return openFromMenu(MenuEntry.Wallet) as WalletActivity
    }

    /** Opens the profile from the side menu and taps its Payment cards row. */
    fun openPaymentCards(phone: String = "555123456"): ProfileActivity {
        signIn(phone)
        val profile = openFromMenu(MenuEntry.Profile) as ProfileActivity
        // Rows are taken to follow ProfileMenu's order, so the entry's ordinal is its row index.
        tapRow(profile.findViewById(R.id.rvProfileMenu), ProfileMenu.PaymentCards.ordinal)
        waitUntil { profile.screen(R.id.profileNavHostFragment) is PaymentCardsFragment }
        return profile
    }

    /** Scrolls [list] to row [index] and taps it. */
    fun tapRow(list: RecyclerView, index: Int) = tapVisible(row(list, index))

    fun row(list: RecyclerView, index: Int): View {
        // Waits for the adapter to hold the row, scrolls to it, then waits for its view holder to
        // be bound, since a row off screen has none.
        waitUntil { (list.adapter?.itemCount ?: 0) > index }
        list.scrollToPosition(index)
        waitUntil { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Drags [row] from its right edge leftwards past its left edge, as a finger swipes it open. */
    fun swipeLeft(row: View) {
        val start = SystemClock.uptimeMillis()
        // All events share one down time; y stays at mid-height and only x moves.
        fun send(action: Int, x: Float, at: Long) {
            val event = MotionEvent.obtain(start, start + at, action, x, row.height / 2f, 0)
            row.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, row.width - 1f, 0)
        // For a row 100 wide: down at x 99, then ten moves 10 ms apart at 85, 70 and so on down to
        // -50, then up at -50 at 110 ms.
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, row.width * (1 - step * 0.15f), step * 10L)
        send(MotionEvent.ACTION_UP, row.width * -0.5f, 110)
        // Moves the clock on a second so the row can settle.
        passTime(1000)
    }

    /** The texts of the text views under [view], in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen the nav host [hostId] of this activity shows now. */
    fun FragmentActivity.screen(hostId: Int): Fragment =
        (supportFragmentManager.findFragmentById(hostId) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** The data binding of [fragment]'s view. */
    fun <T : ViewDataBinding> bindingOf(fragment: Fragment): T = DataBindingUtil.getBinding(fragment.requireView())!!

    /** Waits for a dialog of [type] shown anywhere in this activity and returns it. */
    fun <T : DialogFragment> FragmentActivity.waitForDialog(type: Class<T>): T {
        // Walks every fragment and, recursively, its children, so dialogs shown by nested
        // fragments are found too.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        var dialog: T? = null
        waitUntil {
            // Takes the newest match that has a view and is not being removed, so a dialog on its
            // way out does not count.
            dialog = all(supportFragmentManager).filterIsInstance(type).lastOrNull { it.view != null && !it.isRemoving }
            dialog != null
        }
        return dialog!!
    }

    /**
     * Opens the wallet's payment graph (graphPayment) at [destination] with [model] as its "paymentInitModel", as
     * the code opens the Bank of Georgia page with its model; returns the page.
     */
    fun WalletActivity.openPage(destination: Int, model: BasePaymentModel): Fragment {
        val navController = Navigation.findNavController(this, R.id.walletNavHostFragment)
        (navController.graph.findNode(R.id.graphPayment) as NavGraph).startDestination = destination
        navController.navigate(R.id.graphPayment, bundleOf("paymentInitModel" to model))
        waitUntil { screen(R.id.walletNavHostFragment).view != null }
        return screen(R.id.walletNavHostFragment)
    }

    /**
     * Loads the page [web] was asked to load as a browser does: follows the server's redirects and tells the app's
     * WebViewClient of each address the page loads.
     */
    fun browse(web: WebView) {
        // Starts from the URL last loaded into the WebView. Each step requests one address without
        // following redirects, reports it to the WebViewClient, then moves on to the Location
        // header. A response without that header ends the loop, so a page that answers 302 to a
        // result URL gives two onLoadResource calls.
        var url: String? = shadowOf(web).lastLoadedUrl
        while (url != null) {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            // Reading the status code is what sends the request.
            connection.responseCode
            shadowOf(web).webViewClient.onLoadResource(web, url)
            url = connection.getHeaderField("Location")
            connection.disconnect()
        }
    }
}
