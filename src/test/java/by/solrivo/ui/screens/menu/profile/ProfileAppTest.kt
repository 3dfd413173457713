/*
 * Helpers shared by the profile tests. openProfile signs in, marks onboarding as done and walks
 * from the map's side menu into ProfileActivity. The ProfileActivity extensions then read the
 * current screen from the nav host and move between screens. screenAfter carries all navigation:
 * it remembers the shown fragment, runs an action and waits until a different fragment with a view
 * is primary, so every tap that changes screens hands back the new fragment. bindingOf,
 * waitForDialog and startedBy let the tests read views, dialogs and started intents by polling
 * rather than by fixed sleeps.
 */
package by.solrivo.ui.screens.menu.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.common.base.BaseViewModel
import app.settings.SessionPreferences
import app.ui.binding.OrderFormBindingBase
import app.ui.binding.RecyclerPanelBinding
import app.ui.binding.SectionListBindingBase
import by.solrivo.AppTest
import by.solrivo.ui.screens.map.MapActivity
import by.solrivo.ui.screens.menu.MenuActivity
import org.gotrend.R
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** The profile's screens as the user reaches them: signed in, from the map's side menu. */
abstract class ProfileAppTest : AppTest() {

    /** Signs in as [phone] (onboarding done), starts the app and opens the profile from the map's side menu. */
    fun openProfile(phone: String = "555123456"): ProfileActivity {
        signIn(phone)
        // This must be set before startApp so that the first screen is the map, which the cast to
        // MapActivity below requires.
        GlobalContext.get().koin.get<SessionPreferences>().wizardCompleted.set(true)
        val map = startApp() as MapActivity
        tapVisible(map.findViewById(R.id.profileClickHandlerTop))
        val menu = follow(map) as MenuActivity
        // Row 0 of the side menu is the profile entry.
        tapRow(menu.findViewById(R.id.rvMenu), 0)
        return follow(menu) as ProfileActivity
    }

    /** The profile screen shown now. */
    val ProfileActivity.screen: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.profileNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Taps the profile menu's row [index] and returns the screen it opens. */
    fun ProfileActivity.tapMenu(index: Int): Fragment = screenAfter { tapRow(findViewById(R.id.rvProfileMenu), index) }

    /** Runs [action] and returns the profile screen it leads to. */
    fun ProfileActivity.screenAfter(action: () -> Unit): Fragment {
        val before = screen
        action()
        // Comparing by identity also catches a new instance of the same fragment class. Requiring
        // a view ensures that bindingOf can be called on the result straight away.
        waitUntil { screen !== before && screen.view != null }
        return screen
    }

    /**
     * From the profile menu: my subscriptions, add, the first subscription type; returns the buy screen's binding once
     * its payment methods have loaded and its progress dialog is gone, as a user would wait for it.
     */
    fun ProfileActivity.openBuySubscription(): OrderFormBindingBase {
        val mine = bindingOf<SectionListBindingBase>(tapMenu(4))
        val types = bindingOf<RecyclerPanelBinding>(screenAfter { tapVisible(mine.clAdd) })
        val buy = bindingOf<OrderFormBindingBase>(screenAfter { tapRow(types.rvSubscriptionsByType, 0) })
        // mViewModel!! requires the binding to have its view model already bound. The test waits
        // for Done so that the payment methods are loaded before any tap.
        waitUntil { buy.mViewModel!!.uiState.value == BaseViewModel.UiState.Done }
        return buy
    }

    fun tapRow(list: RecyclerView, index: Int) {
        // getChildAt counts only rows that are laid out and attached, so index must be a row
        // currently on screen; the wait covers rows that have not been bound yet.
        waitUntil { list.childCount > index }
        tapVisible(list.getChildAt(index))
    }

    /** The data binding of [fragment]'s view. */
    fun <T : ViewDataBinding> bindingOf(fragment: Fragment): T = bindingOf(fragment.requireView())

    /**
     * DataBindingUtil.getBinding returns the binding attached to a view inflated with data
     * binding; the !! fails for any other view.
     */
    fun <T : ViewDataBinding> bindingOf(view: View): T = DataBindingUtil.getBinding(view)!!

    /** Waits for a dialog of [type] over the profile's screen and returns it. */
    fun <T : DialogFragment> ProfileActivity.waitForDialog(type: Class<T>): T {
        var dialog: T? = null
        waitUntil {
            // A dialog may be added by the screen itself or by its parent manager, so both lists
            // are searched, and the last match, the one added most recently, is taken.
            val shown = screen.parentFragmentManager.fragments + screen.childFragmentManager.fragments
            dialog = shown.filterIsInstance(type).lastOrNull()
            dialog?.view != null
        }
        return dialog!!
    }

    /** Waits for [from] to start an activity and returns its intent. */
    fun startedBy(from: Activity): Intent {
        var intent: Intent? = null
        // Robolectric's nextStartedActivity removes the intent from its queue, so each call
        // returns the next start. also keeps the intent that was found while the condition tests
        // it.
        waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    fun View.text(id: Int): String = findViewById<android.widget.TextView>(id).text.toString()
}
