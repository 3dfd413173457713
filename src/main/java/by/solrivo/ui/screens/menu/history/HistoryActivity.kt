/*
 * Sets activity_history as the content through data binding, with this class as lifecycle owner,
 * and then looks up the navigation controller for historyNavHostFragment.
 */
package by.solrivo.ui.screens.menu.history

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import app.common.base.BaseFragment
import app.common.base.BaseViewModel
import app.history.HistoryHostViewModel
import app.ui.binding.FrameLayoutBinding2
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryActivity : BaseFragment<HistoryHostViewModel>() {

    private lateinit var binding: FrameLayoutBinding2

    override val viewModel by viewModel<HistoryHostViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history)
        binding.lifecycleOwner = this
        // The returned controller is not kept, and the lookup throws IllegalStateException if that
        // view has no controller set.
        Navigation.findNavController(this, R.id.historyNavHostFragment)
    }
}
