/*
 * Lists appeals. The fragment inflates the layout, binds an AppealsViewModel from Koin and
 * attaches an AppealsAdapter whose OpenChatHandler holds this fragment. Every resume asks the view
 * model to load complaints again. The appeals and items LiveData then reach AppealsListObserver
 * and the back-navigation observer registered in onViewModelReady.
 */
package by.solrivo.ui.screens.menu.support.appeals.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.appeals.AppealsAdapter
import app.appeals.BackNavigationObserver as AppealsBackNavigationObserver
import app.appeals.AppealsListObserver
import app.appeals.AppealsViewModel
import app.appeals.getComplaints
import app.appeals.OpenChatHandler
import app.common.base.BaseViewModelFragment
import app.ui.binding.AppealsBinding
import kotlinx.coroutines.launch
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppealsListFragment : BaseViewModelFragment<AppealsViewModel>() {

    private lateinit var binding: AppealsBinding
    private val viewModelLazy: AppealsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModelLazy
        binding.rvAppealsList.itemAnimator = null
        // Reading adapter goes through adapterData, so the adapter is built here on first use and
        // then kept by the fragment across view recreation.
        binding.rvAppealsList.adapter = adapter
    }

    override val onViewModelReady: AppealsViewModel.() -> Unit = {
        appeals.observe(this@AppealsListFragment, AppealsListObserver(this@AppealsListFragment))
        items.observe(this@AppealsListFragment, AppealsBackNavigationObserver(this@AppealsListFragment))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appeals_list, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the list reloads whenever the screen
        // returns to the front. binding is already inflated here, since onCreateView runs before
        // onResume.
        binding.viewModel?.let { viewModel ->
            viewModel.viewModelScope.launch { viewModel.getComplaints() }
        }
    }

    override val viewModel get() = viewModelLazy

    @JvmField
    val adapterData = lazy(AppealsAdapterFactory())
    private val adapter: AppealsAdapter by adapterData

    /**
     * It is an inner class so the factory can hand the enclosing fragment to OpenChatHandler.
     */
    private inner class AppealsAdapterFactory : () -> AppealsAdapter {
        override fun invoke(): AppealsAdapter {
            return AppealsAdapter(OpenChatHandler(this@AppealsListFragment))
        }
    }

}
