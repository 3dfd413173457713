/*
 * Shared base for wizard pages. It inflates one data-bound card layout and fills its texts, button
 * label and icon from the screen model that each subclass supplies through getScreenModel.
 */
package app.registration.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.adapters.getRequestManagerForView
import app.ui.base.BaseScreenFragment
import app.ui.binding.ActionCardBinding
import org.gotrend.R

abstract class BaseWizardFragment : BaseScreenFragment() {

    lateinit var binding: ActionCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_wizard,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ties LiveData observers to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val screenModel = getScreenModel()
        // The model's Int fields are string resource ids, which setText resolves.
        binding.subtitleText.setText(screenModel.title)
        binding.titleText.setText(screenModel.message)
        binding.actionButton.setText(screenModel.buttonTitle)
        getRequestManagerForView(view).load(screenModel.image).into(binding.iconView)
    }

    abstract fun getScreenModel(): WizardScreenModel

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first. Subclasses override onScreenStarted to react,
        // and the default here does nothing.
        onScreenStarted()
    }

    override fun onScreenStarted() {}
}
