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
import kotlinx.coroutines.launch
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletFragment : BaseViewModelFragment() {

    private val viewModel: BalanceViewModel by viewModel()
    private lateinit var binding: SwitchCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.item = viewModel
        // This runs on every view creation, so the balance reloads each time the screen is shown.
        // The job lives in viewModelScope and outlives the view until the view model is cleared.
        binding.item?.run {
            viewModelScope.launch {
                loadBalance()
            }
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    private var viewModelObservers: BalanceViewModel.() -> Unit = {
        balanceEventsLive.observe(this@WalletFragment, {
            // The event payload goes straight to navigate, so the view model chooses the
            // destination.
            it.handle { findNavController().navigate(this) }
        })
        settingsEventsLive.observe(this@WalletFragment, {
            it.handle { findNavController().navigate(this) }
        })
    }

    override fun getObserverBinder(): BalanceViewModel.() -> Unit = viewModelObservers
}
