/*
 * Hosts the wallet screens. createIntent builds an explicit intent that targets this class.
 * onCreate inflates activity_wallet through data binding with this class as lifecycle owner, then
 * looks up the controller of walletNavHostFragment.
 */
package by.solrivo.ui.screens.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import app.ui.binding.FrameLayoutAltBinding
import app.common.base.BaseFragment
import app.wallet.WalletViewModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletActivity : BaseFragment<WalletViewModel>() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, WalletActivity::class.java)
        }
    }

    private lateinit var binding: FrameLayoutAltBinding
    override val viewModel: WalletViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<FrameLayoutAltBinding>(this, R.layout.activity_wallet)
                .apply { lifecycleOwner = this@WalletActivity }

        val navHostFragment =
            Navigation.findNavController(this, R.id.walletNavHostFragment)

    }
}
