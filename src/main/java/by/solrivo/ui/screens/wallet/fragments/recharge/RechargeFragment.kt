/*
 * Shows a list of recharge options and reacts to the view model's LiveData streams. onCreateView
 * inflates the layout through data binding, and onViewCreated then binds the view model and
 * attaches the adapter, so binding must be set before that step. The observer wiring sits in a
 * lambda that is handed to the base class through getObserverBinder, and the base class decides
 * when it runs. Some streams go to observer classes built around this fragment, while others go
 * back or open the change-payment-method dialog.
 */
package by.solrivo.ui.screens.wallet.fragments.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.ui.binding.RechargeBinding
import app.common.base.BaseViewModelFragment
import app.recharge.payment.RechargeAdapterInitializer
import app.recharge.payment.RechargeConfirmObserver
import app.recharge.payment.RechargeListAdapter
import app.recharge.payment.RechargeListObserver
import app.recharge.payment.RechargeNoCardsObserver
import app.recharge.payment.RechargeObserversSetup
import app.recharge.payment.RechargeSelectLambda
import app.recharge.payment.RechargeSuccessObserver
import app.recharge.payment.RechargeViewModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class RechargeFragment : BaseViewModelFragment<RechargeViewModel>() {

    lateinit var binding: RechargeBinding
    override val viewModel: RechargeViewModel by viewModel()

    /**
     * Built on first use. Taps on a row go to `RechargeSelectLambda`.
     */
    @JvmField
    val adapter = lazy {
        RechargeListAdapter(viewModel) { RechargeSelectLambda(RechargeAdapterInitializer(this)).invoke(it) }
    }

    /**
     * Each result emission goes back through the activity, and each loading emission opens the
     * payment-method dialog; the empty lambdas observe their streams without acting on them.
     */
    private var bindingInitializer: (RechargeViewModel) -> Unit = { vm ->
        vm.result.observe(viewLifecycleOwner, { requireActivity().onBackPressed() })
        vm.isRechargeEnabled.observe(viewLifecycleOwner, { })
        vm.selectedRecharge.observe(viewLifecycleOwner, { })
        vm.postStatus.observe(viewLifecycleOwner, RechargeNoCardsObserver<Any>(RechargeObserversSetup(this)))
        vm.loading.observe(viewLifecycleOwner, { findNavController().navigate(R.id.openChangePaymentMethodDialogFragment) })
        vm.message.observe(viewLifecycleOwner, RechargeConfirmObserver<Any>(RechargeObserversSetup(this)))
        vm.recharges.observe(this, RechargeListObserver<Any>(RechargeObserversSetup(this)))
        vm.balance.observe(viewLifecycleOwner, RechargeSuccessObserver<Any>(RechargeObserversSetup(this)))

    }

    override fun getObserverBinder() = bindingInitializer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge, container, false)

        return binding.root
    }

    override fun onScreenStarted() { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.paymentViewModel = viewModel
        // With no item animator, list updates show at once without change animations.
        binding.rvRechargeList.itemAnimator = null
        // Reading adapter.value builds the adapter the first time a view is created, and later
        // views reuse the same instance.
        binding.rvRechargeList.adapter = adapter.value
    }
}
