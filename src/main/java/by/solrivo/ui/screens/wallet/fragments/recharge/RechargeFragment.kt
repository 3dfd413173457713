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
import app.recharge.payment.RechargeListAdapter
import app.recharge.payment.RechargeViewModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Loads the recharge list into a list screen. Leaving the screen is driven by the `result` and
 * `balance` observers.
 */
class RechargeFragment : BaseViewModelFragment<RechargeViewModel>() {

    lateinit var binding: RechargeBinding
    override val viewModel: RechargeViewModel by viewModel()

    /**
     * Built on first use. Taps on a row go to `onRechargeSelected`.
     */
    private val adapter by lazy {
        RechargeListAdapter(viewModel) { viewModel.onRechargeSelected(it) }
    }

    /**
     * Uses `viewLifecycleOwner` and `binding`, so it must run only after `onCreateView` has
     * returned.
     */
    private var bindingInitializer: (RechargeViewModel) -> Unit = { vm ->
        vm.result.observe(viewLifecycleOwner, { requireActivity().onBackPressed() })
        vm.isRechargeEnabled.observe(viewLifecycleOwner, { })
        vm.selectedRecharge.observe(viewLifecycleOwner, { })
        vm.postStatus.observe(viewLifecycleOwner, { adapter.notifyDataSetChanged() })
        vm.loading.observe(viewLifecycleOwner, { binding.rvRechargeList.isEnabled = it != true })
        vm.message.observe(viewLifecycleOwner, { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() })
        vm.recharges.observe(this, { adapter.setItems(it) })
        vm.balance.observe(viewLifecycleOwner, { findNavController().popBackStack() })

    }

    override fun getOnViewModelReady() = bindingInitializer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge, container, false)

        return binding.root
    }

    override fun onScreenStarted() { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.paymentViewModel = viewModel
        // Keeps full-list refreshes from playing change animations.
        binding.rvRechargeList.itemAnimator = null
        binding.rvRechargeList.adapter = adapter
    }
}
