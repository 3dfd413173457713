/*
 * Tutorial wizard page. It displays the tutorial model from the fragment arguments and advances
 * the hosting WizardActivity when the button is pressed.
 */
package app.registration.wizard

import android.os.Bundle
import android.view.View
import by.solrivo.ui.screens.registration.wizard.WizardActivity

class TutorialWizardFragment : BaseWizardFragment() {

    private val screenModel: WizardScreenModel.TutorialScreenModel? by lazy {
        arguments?.getParcelable("TUTORIAL_SCREEN_MODEL")
    }

    override fun getScreenModel(): WizardScreenModel {
        return screenModel!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if this fragment is hosted by any other activity.
        binding.actionButton.setOnClickListener {
            (activity as WizardActivity).goToNextPage()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
