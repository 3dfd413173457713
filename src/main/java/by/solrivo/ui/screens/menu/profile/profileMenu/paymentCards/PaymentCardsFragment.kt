/*
 * Shows the user's payment methods in a pull-to-refresh list, bound through data binding to a view
 * model that Koin supplies. onCreateView inflates the layout. onViewCreated ties the binding to
 * the view lifecycle and sets up the list and the refresh handler. onResume and each
 * pull-to-refresh ask the view model to reload. The onViewModelReady lambda subscribes four
 * LiveData streams with viewLifecycleOwner, so it can only run while a view exists.
 */
package by.solrivo.ui.screens.menu.profile.profileMenu.paymentCards

import unnamed.ToastObserver
import unnamed.PaymentMethodHost
import unnamed.PaymentMethodLambda
import app.payments.coroutines.PaymentCardsObservers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.BaseViewModelFragment
import app.payments.coroutines.PaymentCardsViewModel
import app.payments.coroutines.PaymentMethodsAdapter
import app.payments.coroutines.PaymentMethodsObserver
import app.payments.coroutines.PaymentNavigationObserver
import app.ui.binding.SwipeRefreshBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentCardsFragment : BaseViewModelFragment<PaymentCardsViewModel>() {

    override val viewModel: PaymentCardsViewModel by viewModel()
    /**
     * Built on first access in onViewCreated, after which the same adapter instance is reused
     * whenever the view is recreated. The two lambda wrappers differ only in their index argument.
     */
    @JvmField val adapterDelegate = lazy {
        PaymentMethodsAdapter(viewModel,
            PaymentMethodLambda(0, PaymentMethodHost(this)),
            PaymentMethodLambda(1, PaymentMethodHost(this)))
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SwipeRefreshBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_cards,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping binding updates to the view lifecycle stops layout expressions from observing
        // LiveData after the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.rvPaymentCards.layoutManager = LinearLayoutManager(context)
        // With no item animator, list changes appear without item animations.
        binding.rvPaymentCards.itemAnimator = null
        binding.rvPaymentCards.adapter = adapterDelegate.value

        binding.refreshLayout.setOnRefreshListener {
            binding.viewModel?.loadPaymentMethods()
            // The spinner is cleared at once rather than when loading finishes.
            binding.refreshLayout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including returns from other screens, so cards added elsewhere
        // show up.
        binding.viewModel?.loadPaymentMethods()
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed and a recreated view does not collect duplicates.
     */
    override var onViewModelReady: (viewModel: PaymentCardsViewModel) -> Unit = { viewModel ->
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ToastObserver<Any>(0, PaymentCardsObservers(this)))
        viewModel.navigationLiveData.observe(viewLifecycleOwner, ToastObserver<Any>(1, PaymentCardsObservers(this)))
        viewModel.paymentMethods.observe(viewLifecycleOwner, PaymentMethodsObserver<Any>(PaymentCardsObservers(this)))
        viewModel.addedPaymentMethodLiveData.observe(
            viewLifecycleOwner,
            PaymentNavigationObserver<Any>(PaymentCardsObservers(this))
        )
    }
}
