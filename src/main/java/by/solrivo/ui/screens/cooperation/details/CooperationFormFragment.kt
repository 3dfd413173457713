/*
 * Shows the description form for one cooperation category and saves what the user types into the
 * stored report. The form's view model is created with the category passed in the navigation
 * arguments. Once that view model is ready, its action and readiness streams are observed for the
 * view's lifetime. When the keyboard is closed with back, the current stored report is copied with
 * the selected category id and the typed text. That copy is then sent through the update use case.
 */
package by.solrivo.ui.screens.cooperation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.ui.binding.InputBaseBinding
import app.ui.views.ImeBackListener
import app.common.base.BaseViewModelFragment
import app.report.form3.CooperationFormFragmentArgs
import app.report.form3.ReportFormViewModel
import by.solrivo.ui.views.TextInputEditTextBackEvent
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.CooperationSuccessObserver

class CooperationFormFragment : BaseViewModelFragment<ReportFormViewModel>() {

    private lateinit var binding: InputBaseBinding

    private val navArgs by navArgs<CooperationFormFragmentArgs>()
    /**
     * The navigation arguments are read only when the view model is first created, so the category
     * argument must already be present.
     */
    override val viewModel: ReportFormViewModel by viewModel {
        parametersOf(navArgs.cooperationCategory)
    }

    // The first argument selects which of the observer's behaviours is used
    override val onViewModelReady: (ReportFormViewModel) -> Unit = {
        it.action.observe(viewLifecycleOwner, CooperationSuccessObserver(0, this))
        it.isReady.observe(viewLifecycleOwner, CooperationSuccessObserver(1, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cooperation_form, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using the view lifecycle stops LiveData bindings when the view is destroyed, even while
        // the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.inputField.setOnEditTextImeBackListener(object :
            ImeBackListener {
            override fun onImeBack(ctrl: TextInputEditTextBackEvent, text: String) {
                // If no report is stored yet, nothing is sent; otherwise all other fields of the
                // stored report are kept as they are.
                binding.viewModel?.storedReport?.value?.apply {
                    binding.viewModel?.updateStoredReportUseCase?.sendReport(
                        copy(
                            categoryId = binding.viewModel!!.selectedCategory.id, description = text
                        )
                    )
                }
            }
        })
    }

    override fun onScreenStarted() {}

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the status bar turns white again on return to this screen.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireActivity(), android.R.color.white)
    }


}
