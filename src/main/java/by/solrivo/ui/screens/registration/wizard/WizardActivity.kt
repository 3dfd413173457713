package by.solrivo.ui.screens.registration.wizard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.adapters.emitNull
import app.ui.base.BaseActivity
import app.registration.wizard.MapNavigationObserver
import app.registration.wizard.WizardPageObserver
import app.registration.wizard.WizardPagerAdapter
import app.registration.wizard.WizardRequiredObserver
import app.registration.wizard.WizardViewModel
import app.ui.binding.PageIndicatorBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class WizardActivity : BaseActivity<WizardViewModel>() {

    private lateinit var binding: PageIndicatorBinding

    private var pageAdapter: WizardPagerAdapter? = null

    private val observerSetup: (WizardViewModel) -> Unit = ObserverBinder()

    private inner class ObserverBinder : (WizardViewModel) -> Unit {

        // Each observer is bound to this activity's lifecycle and gets the activity so it can
        // drive the pager and navigation.
        override fun invoke(model: WizardViewModel) {
            model.requiredWizards.observe(
                this@WizardActivity,
                WizardRequiredObserver(this@WizardActivity)
            )
            model.events.observe(this@WizardActivity, MapNavigationObserver(this@WizardActivity))
            model.nextPosition.observe(this@WizardActivity, WizardPageObserver(this@WizardActivity))
        }
    }

    /** Lazily resolved view model. */
    private val viewModelLazy: WizardViewModel by viewModel()

    override fun getEventHandler(): (WizardViewModel) -> Unit = observerSetup

    override fun getViewModel(): WizardViewModel = viewModelLazy

    /**
     * Moves to the next required page, or ends the wizard when none is left.
     */
    fun goToNextPage() {
        with(getViewModel()) {
            // The index comes from the pager, not from nextPosition, so pages reached by swiping
            // count too.
            val currentPosition = binding.vpWizard.currentItem
            val nextPosition = currentPosition + 1
            // Past the last required page (e.g. on page 2 of 3 the next index is 3), the wizard is
            // marked complete and wizardFinished fires instead of paging. The !! throws if
            // requiredWizards has no value yet.
            if (nextPosition < requiredWizards.value!!.size) this.nextPosition.value = nextPosition else {
                preferences.wizardCompleted.set(true)
                wizardFinished.emitNull()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wizard)
        binding.run {
            this.lifecycleOwner = this@WizardActivity
            this.viewModel = getViewModel()
            this.pageIndicator.setViewPager(vpWizard)
        }
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, WizardActivity::class.java)
        }
    }
}
