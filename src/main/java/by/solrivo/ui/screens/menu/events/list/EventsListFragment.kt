/*
 * Shows the events list: the layout is inflated through data binding, bound to the view model, and
 * its recycler view gets an adapter built from the view model and a click listener tied to this
 * fragment. The lambda returned by getObserverBinder subscribes to the navigation and events
 * streams. binding is set only in onCreateView, so onViewCreated depends on that call coming
 * first.
 */
package by.solrivo.ui.screens.menu.events.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.base.BaseViewModelFragment
import app.events.coroutines.EventClickListener
import app.events.coroutines.EventsBackObserver
import app.events.coroutines.EventsListAdapter
import app.events.coroutines.EventsListObserver
import app.events.coroutines.EventsListViewModel
import app.ui.binding.RecyclerListBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventsListFragment :
    BaseViewModelFragment<EventsListViewModel>() {

    private lateinit var binding: RecyclerListBinding

    override fun getObserverBinder(): (EventsListViewModel) -> Unit = observer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_events_list, container, false)
        return binding.root
    }

    override fun onScreenStarted() {

    }

    override val viewModel by viewModel<EventsListViewModel>()

    /**
     * Built on first access in onViewCreated, so a recreated view receives the same adapter
     * instance.
     */
    val adapter: EventsListAdapter by lazy {
        EventsListAdapter(viewModel, EventClickListener(this))
    }

    /**
     * The fragment itself is the lifecycle owner here, so these observers follow the fragment's
     * lifetime rather than its view's.
     */
    private val observer: (EventsListViewModel) -> Unit = { viewModel ->
        viewModel.navigation.observe(this@EventsListFragment, EventsBackObserver<Any>(this@EventsListFragment))
        viewModel.events.observe(this@EventsListFragment, EventsListObserver<Any>(this@EventsListFragment))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        // Without an item animator, item changes appear without the default change animations.
        binding.rvEventsList.itemAnimator = null
        binding.rvEventsList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar returns to white whenever this screen comes back
        // to the front.
        activity?.window?.statusBarColor = ContextCompat.getColor(
            requireActivity(),
            android.R.color.white
        )
    }
}
