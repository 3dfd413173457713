/*
 * Shows the wallet balance card. fragment_wallet is inflated through data binding,
 * BalanceViewModel is set as the binding's item, and loadBalance starts in the view model's
 * coroutine scope once the view exists. The balance and settings event streams are observed with
 * RechargeNavObserver, and getObserverBinder hands that subscription lambda to the base class.
 */
package by.solrivo.ui.screens.wallet.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.binding.SwitchCardBinding
import app.common.base.BaseViewModel
import app.common.base.BaseViewModelFragment
import app.wallet.balance.BalanceViewModel
import app.wallet.balance.loadBalance
import kotlinx.coroutines.launch
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.RechargeNavHost
import unnamed.RechargeNavObserver

class WalletFragment : BaseViewModelFragment<BalanceViewModel>() {

    override val viewModel: BalanceViewModel by viewModel()
    private lateinit var binding: SwitchCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = viewModel
        // item was assigned on the line above, so this block runs. The launch is tied to
        // viewModelScope rather than the view, so each recreated view starts another load.
        binding.item?.run {
            viewModelScope.launch {
                loadBalance()
            }
        }
    }

    /**
     * These observers use the fragment, not viewLifecycleOwner, as lifecycle owner, so they stay
     * subscribed until the fragment is destroyed. The integers 0 and 1 distinguish the two
     * streams.
     */
    private var viewModelObservers: BalanceViewModel.() -> Unit = {
        // The back button of the card leaves the wallet; its top-up button opens the recharge screen.
        balanceEventsLive.observe(this@WalletFragment, RechargeNavObserver<Any>(0, RechargeNavHost(this@WalletFragment)))
        settingsEventsLive.observe(this@WalletFragment, RechargeNavObserver<Any>(1, RechargeNavHost(this@WalletFragment)))
    }

    override fun getObserverBinder(): BalanceViewModel.() -> Unit = viewModelObservers
}
