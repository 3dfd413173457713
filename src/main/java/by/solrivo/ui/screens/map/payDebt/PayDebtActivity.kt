/*
 * Hosts the debt-payment flow in a navigation host. The Rides passed in the launching intent
 * become the start arguments of the pay-debt navigation graph.
 */
package by.solrivo.ui.screens.map.payDebt

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.common.base.BaseFragment
import app.paydebt.PayDebtViewModel
import app.ui.binding.FrameContainerBinding
import by.solrivo.domain.models.Rides
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayDebtActivity : BaseFragment<PayDebtViewModel>() {
    override val viewModel: PayDebtViewModel by viewModel()

    lateinit var binding: FrameContainerBinding
    lateinit var payDebtNavController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<FrameContainerBinding>(this, R.layout.activity_pay_debt).apply {
            lifecycleOwner = this@PayDebtActivity
        }
        // The nav host lives in the layout, so the controller can only be found after
        // setContentView.
        payDebtNavController = Navigation.findNavController(this, R.id.payDebtNavHostFragment)

        // The graph is set only when a Rides extra is present, and it is repackaged under the same
        // RIDES key that the graph's start destination reads.
        intent.getParcelableExtra<Rides>(RIDES)?.let { rides ->
            val bundle = Bundle().apply {
                putParcelable(RIDES, rides)
            }

            payDebtNavController.setGraph(R.navigation.nav_graph_pay_debt, bundle)
        }
    }

    companion object {
        const val RIDES = "rides"
    }
}
