/*
 * Bottom sheet that lists payment cards and lets the user pick one. onCreateView inflates the
 * layout through data binding, and onViewCreated binds the view model and observes three of its
 * streams. An emission on changes dismisses the sheet, cards replaces the adapter's items, and
 * selection opens the payment graph with the selected value as an argument. The card adapter is
 * built once per dialog instance, on first access.
 */
package by.solrivo.ui.screens.wallet.fragments.recharge.changePaymentDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.ui.binding.PaymentCardsBindingBase
import app.ui.base.BottomSheetDialogBase
import app.recharge.payment.cards.PaymentCardsAdapter
import app.recharge.payment.cards.PaymentCardsFragment
import app.recharge.payment.cards.PaymentCardsViewModel
import app.recharge.payment.cards.SelectPaymentAction
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePaymentMethodDialogFragment : BottomSheetDialogBase() {
    lateinit var binding: PaymentCardsBindingBase

    private val viewModel: PaymentCardsViewModel by viewModel()
    /**
     * Created lazily. Card taps go to `SelectPaymentAction`.
     */
    private val adapter by lazy {
        PaymentCardsAdapter(viewModel, SelectPaymentAction(PaymentCardsFragment(this)))
    }

    /**
     * Gives the dialog window the bottom sheet style instead of the default dialog theme.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onDialogStart() { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_change_payment_method, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        binding.model?.changes?.observe(viewLifecycleOwner, { dismiss() })
        binding.model?.cards?.observe(viewLifecycleOwner, { adapter.setItems(it) })
        binding.model?.selection?.observe(viewLifecycleOwner, {
            // The payment graph must read the argument under this same key, paymentInitModel.
            findNavController().navigate(R.id.graphPayment, bundleOf("paymentInitModel" to it), null)
        })
        binding.rvPaymentCards.adapter = adapter
    }
}
