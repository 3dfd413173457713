/*
 * Shows the history list in a RecyclerView, with the view model supplied by Koin. onCreateView
 * inflates the layout with data binding, and onViewCreated then gives that binding the view
 * lifecycle owner, the view model and the lazily built adapter, so binding must exist before
 * onViewCreated runs. Observers for two LiveData streams are handed to the base class through
 * getObserverBinder, as a lambda whose receiver is the view model.
 */
package by.solrivo.ui.screens.menu.history.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.base.BaseViewModelFragment
import app.history.list.BackPressObserver
import app.history.list.HistoryAdapterInitializer
import app.history.list.HistoryListAdapter
import app.history.list.HistoryListObserver
import app.history.list.HistoryObserversSetup
import app.history.list.HistoryListViewModel
import app.history.list.OpenHistoryDetailsAction
import app.ui.binding.RecyclerScreenBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryListFragment : BaseViewModelFragment<HistoryListViewModel>() {

    private lateinit var binding: RecyclerScreenBinding

    override val viewModel: HistoryListViewModel by viewModel()

    /**
     * Built on first access in onViewCreated, from the view model and a details-opening action
     * that wraps this fragment.
     */
    val adapter: HistoryListAdapter by lazy {
        HistoryListAdapter(viewModel, OpenHistoryDetailsAction(HistoryAdapterInitializer(this)))
    }

    /**
     * Both observers use the fragment itself as lifecycle owner, not viewLifecycleOwner, so they
     * follow the fragment's lifecycle rather than its view's.
     */
    private var bindCallback: (HistoryListViewModel.() -> Unit)? = {
        historyItemsLiveData.observe(this@HistoryListFragment, BackPressObserver<Any>(HistoryObserversSetup(this@HistoryListFragment)))
        historyItems.observe(this@HistoryListFragment, HistoryListObserver<Any>(HistoryObserversSetup(this@HistoryListFragment)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_history_list, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.rvHistoryList.adapter = adapter
    }
    /**
     * If bindCallback is null, an empty lambda is returned, so the caller always gets something it
     * can run.
     */
    override fun getObserverBinder(): HistoryListViewModel.() -> Unit = bindCallback ?: {}

    override fun onResume() {
        // Runs on every resume, so the colour is set again each time this screen comes back into
        // view.
        super.onResume()
        // White status bar for this screen
        activity?.let { activity ->
            activity.window?.statusBarColor = ContextCompat.getColor(activity, android.R.color.white)
        }
    }
}
