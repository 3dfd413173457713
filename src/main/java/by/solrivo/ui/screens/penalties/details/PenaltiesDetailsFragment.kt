/*
 * Shows the details of a single penalty. The penalty model arrives through navigation arguments
 * and is passed to the Koin-built view model as a constructor parameter. onCreateView inflates the
 * footer binding, and onViewCreated hands the view model to it. onViewModelReady subscribes three
 * view model event streams to observers sharing a scope over this fragment. Back press and payment
 * method selection both use IndexedObserver2, distinguished by indices 0 and 1.
 */
package by.solrivo.ui.screens.penalties.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.common.base.BaseViewModelFragment
import unnamed.IndexedObserver2
import app.penalties.details.PenaltiesDetailsFragmentArgs
import app.penalties.details.PenaltiesDetailsObserverScope
import app.penalties.details.PenaltiesDetailsViewModel
import app.penalties.details.PenaltiesNoCardsObserver
import app.ui.binding.PenaltyFooterBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PenaltiesDetailsFragment : BaseViewModelFragment<PenaltiesDetailsViewModel>() {

    /**
     * Assigned in onCreateView and read in onViewCreated; touching it earlier throws.
     */
    lateinit var binding: PenaltyFooterBinding

    override val onViewModelReady: (PenaltiesDetailsViewModel) -> Unit = {

        // Нажатие кнопки назад
        it.backPressEvents.observe(
            this,
            IndexedObserver2<Any>(0, PenaltiesDetailsObserverScope(this))
        )

        // Нет сохранённых карт
        it.noCardsEvents.observe(
            viewLifecycleOwner,
            PenaltiesNoCardsObserver<Any>(PenaltiesDetailsObserverScope(this))
        )

        // Выбор метода оплаты
        it.selectPaymentMethodEvents.observe(
            viewLifecycleOwner,
            IndexedObserver2<Any>(1, PenaltiesDetailsObserverScope(this))
        )

    }

    /**
     * The lambda runs only on first access, so the navigation arguments are read at that point;
     * navArgs throws if the fragment has no arguments.
     */
    override val viewModel: PenaltiesDetailsViewModel by viewModel {
        parametersOf(argsViewModel.selectedPenaltyModel)
    }

    override fun onScreenStarted() {

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The layout variable named penalty receives the view model, not the PenaltyModel.
            penalty = viewModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_penalty_details, container, false)
        return binding.root
    }

    /**
     * Although declared after viewModel, this is also a lazy delegate, so the declaration order
     * does not affect when the arguments are parsed.
     */
    private val argsViewModel: PenaltiesDetailsFragmentArgs by navArgs()

}
