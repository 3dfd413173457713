/*
 * Sets its content through data binding, fills the item list from the view model and turns each
 * view model event into an action. When started with both reveal extras, it opens and closes with
 * a circular animation given those coordinates.
 */
package by.solrivo.ui.screens.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.binding.adapters.circularReveal
import app.binding.adapters.circularUnReveal
import app.common.base.BaseFragment
import app.menu.CloseMenuHandler
import app.menu.MenuAdapter
import app.menu.MenuEntryClickHandler
import app.menu.MenuItemsObserver
import app.menu.MenuListScreen
import app.menu.MenuScreen
import app.menu.MenuViewModel
import app.ui.binding.MotionScreenBinding
import by.solrivo.ui.screens.menu.profile.ProfileActivity
import by.solrivo.ui.screens.menu.support.SupportActivity
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The side menu, opened from the map with a circular reveal: profile card, balance, the entries of
 * the menu (MenuEntryClickHandler opens their screens) and the social links.
 */
class MenuActivity : BaseFragment<MenuViewModel>() {

    override val viewModel: MenuViewModel by viewModel()

    /**
     * Set in onCreate; calling getBinding before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MotionScreenBinding
    fun getBinding(): MotionScreenBinding = binding

    /**
     * Exposed as the Lazy itself; the adapter is built on the first read of value, in onCreate.
     */
    @JvmField
    val adapter: Lazy<MenuAdapter> = lazy { MenuAdapter(MenuEntryClickHandler(MenuScreen(this))) }

    /**
     * Every loadingEvent closes the menu through onBackPressed, so the menu animates out whenever
     * it animated in.
     */
    override fun getObserverBinder(): MenuViewModel.() -> Unit = {
        menuItems.observe(this@MenuActivity, MenuItemsObserver(MenuListScreen(this@MenuActivity)))
        openUrlEvent.observe(this@MenuActivity, Observer { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        })
        loadingEvent.observe(this@MenuActivity, Observer { onBackPressed() })
        // the header's help button opens support, the profile card the profile
        navigationEvent.observe(this@MenuActivity, Observer {
            // The event's payload is ignored, so every emission opens support.
            startActivity(SupportActivity.createIntent(this@MenuActivity, SupportActivity.NavDestination.OtherDestination, -1L))
        })
        errorEvent.observe(this@MenuActivity, Observer {
            // Likewise, every error event opens the profile, whatever it carries.
            startActivity(ProfileActivity.createIntent(this@MenuActivity, ProfileActivity.FinalDestination.DefaultDestination))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu)
        // Without a lifecycle owner, the layout's LiveData expressions would not update.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.itemsList.adapter = adapter.value

        // Both extras are required; with only one of them, the menu appears at once with no
        // animation.
        if (intent.hasExtra(EXTRA_CIRCULAR_REVEAL_X) && intent.hasExtra(EXTRA_CIRCULAR_REVEAL_Y)) {
            // INVISIBLE rather than GONE keeps the view in the layout, so it has a size when the
            // posted reveal runs.
            binding.rootLayout.visibility = View.INVISIBLE
            // Posted so that the reveal starts after the first layout pass rather than inside
            // onCreate.
            binding.rootLayout.post {
                binding.rootLayout.visibility = View.VISIBLE
                binding.rootLayout.circularReveal(revealX(), revealY())
            }
        }
    }

    // Closes the menu with the reverse reveal when it was opened with one
    override fun onBackPressed() {
        // The same two-extra test as in onCreate, so closing animates only when opening did.
        if (intent.hasExtra(EXTRA_CIRCULAR_REVEAL_X) && intent.hasExtra(EXTRA_CIRCULAR_REVEAL_Y)) {
            binding.rootLayout.circularUnReveal(revealX(), revealY(), doOnAnimationEnd = CloseMenuHandler(this))
        } else {
            finish()
        }
    }

    /**
     * Read only after both extras have been checked; an extra stored as a type other than Int
     * reads as 0.
     */
    private fun revealX() = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_X, 0)

    private fun revealY() = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_Y, 0)

    companion object {
        const val EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X"
        const val EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y"
    }
}
