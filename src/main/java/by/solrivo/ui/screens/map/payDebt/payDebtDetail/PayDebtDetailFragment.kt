/*
 * Shows the detail screen for paying a debt. Its view model is built from the rides in the
 * navigation arguments. The loading, close and error streams are each observed with a
 * WalletNavObserver that is told apart by an integer. Three known payment exceptions are shown as
 * specific error dialogs, and anything else falls back to the base handler.
 */
package by.solrivo.ui.screens.map.payDebt.payDebtDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.common.base.BaseViewModelFragment
import app.error.BankErrorException
import app.error.ChargeErrorException
import app.error.NotEnoughMoneyException
import app.paydebt.detail.PayDebtDetailFragmentArgs
import app.paydebt.detail.PayDebtDetailViewModel
import app.ui.binding.SearchBindingBase2
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.WalletNavObserver

class PayDebtDetailFragment : BaseViewModelFragment<PayDebtDetailViewModel>() {
    /**
     * This delegate reads args, so the navigation arguments are resolved the first time the view
     * model is accessed.
     */
    override val viewModel: PayDebtDetailViewModel by viewModel {
        parametersOf(args.rides)
    }

    private val args by navArgs<PayDebtDetailFragmentArgs>()

    /**
     * The observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
     * and not duplicated when it is recreated.
     */
    override var onViewModelReady: (PayDebtDetailViewModel) -> Unit = {
        it.loading.observe(viewLifecycleOwner, WalletNavObserver(0,  this))
        it.close.observe(viewLifecycleOwner, WalletNavObserver(1, this))
        it.error.observe(viewLifecycleOwner, WalletNavObserver(2, this))
    }

    lateinit var binding: SearchBindingBase2

    override fun onScreenStarted() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding was assigned in onCreateView, which runs before onViewCreated, so the
        // lateinit field is ready here.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showException(ex: Throwable) {
        // The branches are checked in order, and the first matching exception type picks the
        // message.
        when {
            ex is BankErrorException -> { showErrorDialog(getString(R.string.error_processing_request_bank)) }
            ex is NotEnoughMoneyException -> { showErrorDialog(getString(R.string.insufficient_funds_in_the_card_account)) }
            ex is ChargeErrorException -> { showErrorDialog(getString(R.string.card_processing_error))}
            else -> super.showException(ex)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<SearchBindingBase2>(inflater, R.layout.fragment_pay_debt_detail, container, false)

        return binding.root
    }
}
