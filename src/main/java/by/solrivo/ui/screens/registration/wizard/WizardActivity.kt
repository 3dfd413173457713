/*
 * Runs a paged setup wizard in which the size of the view model's requiredWizards list sets the
 * page count. The base class gets observerSetup through getObserverBinder; it registers observers
 * on requiredWizards, events and nextPosition, and each observer wraps this class in its own
 * WizardActivityHost. onCreate inflates the binding, binds the view model and links the page
 * indicator to the pager. goToNextPage reads binding, so it must not run before onCreate: it
 * either advances nextPosition or, after the last page, stores the completed flag and fires
 * singleEvent.
 */
package by.solrivo.ui.screens.registration.wizard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.adapters.emitNull
import app.common.base.BaseFragment
import app.registration.wizard.MapNavigationObserver
import app.registration.wizard.WizardPageObserver
import app.registration.wizard.WizardPagerAdapter
import app.registration.wizard.WizardActivityHost
import app.registration.wizard.WizardRequiredObserver
import app.registration.wizard.WizardViewModel
import app.settings.SessionPreferences
import app.ui.binding.PageIndicatorBinding
import org.gotrend.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WizardActivity : BaseFragment<WizardViewModel>() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PageIndicatorBinding

    @JvmField
    var pageAdapter: WizardPagerAdapter? = null

    /** Where the wizard-completed flag is stored. */
    private val preferences: SessionPreferences by inject()

    /**
     * Built once with the activity. ObserverBinder is an inner class so that it can pass this
     * activity as the lifecycle owner.
     */
    private val observerSetup: (WizardViewModel) -> Unit = ObserverBinder()

    private inner class ObserverBinder : (WizardViewModel) -> Unit {

        // Each LiveData is observed with this activity as lifecycle owner, so updates reach the
        // observers only while it is active, and they are removed when it is destroyed.
        override fun invoke(model: WizardViewModel) {
            model.requiredWizards.observe(
                this@WizardActivity,
                WizardRequiredObserver(WizardActivityHost(this@WizardActivity))
            )
            model.events.observe(this@WizardActivity, MapNavigationObserver<Any>(WizardActivityHost(this@WizardActivity)))
            model.nextPosition.observe(this@WizardActivity, WizardPageObserver(WizardActivityHost(this@WizardActivity)))
        }
    }

    /** Lazily resolved view model. */
    private val viewModelLazy: WizardViewModel by viewModel()

    /**
     * The base class takes the observer binder from here.
     */
    override fun getObserverBinder(): (WizardViewModel) -> Unit = observerSetup

    /**
     * Backed by the Koin viewModel() delegate, so the first read resolves the instance and later
     * reads return the same one.
     */
    override val viewModel: WizardViewModel get() = viewModelLazy

    fun goToNextPage() {
        with(viewModel) {
            // The index comes from the pager itself, so a page the user reached by swiping counts
            // as the current one.
            val currentPosition = binding.viewPager.currentItem
            val nextPosition = currentPosition + 1
            // Past the last required page (e.g. on page 2 of 3 the next index is 3), the wizard is
            // marked complete and singleEvent fires instead of paging. The !! throws if
            // requiredWizards has no value yet.
            if (nextPosition < requiredWizards.value!!.size) this.nextPosition.value = nextPosition else {
                preferences.wizardCompleted.set(true)
                singleEvent.emitNull()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the content view with activity_wizard and keeps the generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wizard)
        binding.run {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            this.lifecycleOwner = this@WizardActivity
            this.setViewModel(this@WizardActivity.viewModel)
            // The indicator follows the pager's page changes.
            this.pageIndicator.setViewPager(viewPager)
        }
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, WizardActivity::class.java)
        }
    }
}
