/*
 * Final wizard page. It shows the finish model taken from the fragment arguments and, when the
 * button is pressed, asks the hosting WizardActivity to move to the next page.
 */
package app.registration.wizard

import android.os.Bundle
import android.view.View
import by.solrivo.ui.screens.registration.wizard.WizardActivity

class FinishWizardFragment : BaseWizardFragment() {

    private val screenModel: WizardScreenModel.FinishWizardScreenModel? by lazy {
        arguments?.getParcelable("FINISH_WIZARD_SCREEN_MODEL")
    }

    override fun getScreenModel(): WizardScreenModel {
        // Throws if the arguments lack the FINISH_WIZARD_SCREEN_MODEL entry.
        return screenModel!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            (activity as WizardActivity).goToNextPage()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
