/*
 * Shows the penalties for the ride id taken from the navigation arguments, and passes that id to
 * the Koin view model factory. The view model is shared by the list adapter, the layout binding
 * and the observers that are attached once the base class reports it ready. Each resume fetches
 * the penalties again in the view model's coroutine scope.
 */
package by.solrivo.ui.screens.penalties.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.common.base.BaseViewModelFragment
import app.penalties.list.fetchPenalties
import app.penalties.list.PenaltiesListAdapter
import app.penalties.list.PenaltiesListBackPressObserver
import app.penalties.list.PenaltiesListFragmentArgs
import app.penalties.list.PenaltiesListItemClickAction
import app.penalties.list.PenaltiesListNavigationScope
import app.penalties.list.PenaltiesListObserver
import app.penalties.list.PenaltiesListObserverScope
import app.penalties.list.PenaltiesListViewModel
import app.ui.binding.ItemListBaseBinding
import kotlinx.coroutines.launch
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PenaltiesListFragment: BaseViewModelFragment<PenaltiesListViewModel>() {

    private lateinit var binding: ItemListBaseBinding

    private val routeViewModel: PenaltiesListFragmentArgs by navArgs()

    /**
     * Created on first access with the ride id as its Koin parameter, so the navigation arguments
     * must already be readable at that point.
     */
    override val viewModel: PenaltiesListViewModel by viewModel {
        parametersOf(routeViewModel.selectedRideId)
    }

    /**
     * Lazy, so it is built on first use in onViewCreated and then kept for the fragment's life;
     * item clicks go through a navigation scope that wraps this fragment.
     */
    val adapter by lazy {
        PenaltiesListAdapter(viewModel, PenaltiesListItemClickAction(PenaltiesListNavigationScope(this)))
    }

    override var onViewModelReady: (PenaltiesListViewModel) -> Unit = {
        it.loadEvents.observe(this, PenaltiesListBackPressObserver<Any>(PenaltiesListObserverScope(this)))
        it.penaltiesLiveData.observe(this, PenaltiesListObserver(PenaltiesListObserverScope(this)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_penalties_list,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.rvPenaltiesList.adapter = adapter
    }

    override fun onScreenStarted() {}

    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            activity.window?.statusBarColor = ContextCompat.getColor(activity, android.R.color.white)
        }

        // binding.viewModel is set in onViewCreated, which runs before onResume, so the safe call
        // normally goes ahead; fetchPenalties gets the view model for both of its first two
        // arguments, plus the ride id.
        binding.viewModel?.run {
            val arg = routeViewModel.selectedRideId

            viewModelScope.launch { fetchPenalties(this@run, this@run, arg) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
