/*
 * Shows one promotion's details: the promotion model from the navigation arguments goes to the
 * Koin view model factory, and the resulting view model is bound to the card layout as its item.
 * Once the base class reports the view model ready, its events are observed by a back-press
 * observer that holds this fragment.
 */
package by.solrivo.ui.screens.promotions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.common.base.BaseViewModelFragment
import app.promotions.details.DetailsBackPressObserver
import app.promotions.details.PromotionDetailsFragmentArgs
import app.promotions.details.PromotionDetailsViewModel
import app.ui.binding.CardActionBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PromotionDetailsFragment : BaseViewModelFragment<PromotionDetailsViewModel>() {

    private lateinit var binding: CardActionBinding

    /**
     * A getter over promotionPresenter, so the base class and the binding share one lazily created
     * instance, and creating it reads the navigation argument.
     */
    override val viewModel: PromotionDetailsViewModel
        get() = promotionPresenter

    private val routeViewModel: PromotionDetailsFragmentArgs by navArgs()

    private val promotionPresenter: PromotionDetailsViewModel by viewModel {
        parametersOf(routeViewModel.promotionDetailModel)
    }

    override var onViewModelReady: (PromotionDetailsViewModel) -> Unit = {
        it.eventsData.observe(this, DetailsBackPressObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_promotion_details,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData used in the layout update while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = promotionPresenter
    }

    override fun onScreenStarted() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
