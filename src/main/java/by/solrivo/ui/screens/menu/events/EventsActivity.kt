/*
 * Sets the events layout as the content view through data binding and looks up the navigation
 * controller of the eventsNavHostFragment container, which then drives the screens inside it.
 */
package by.solrivo.ui.screens.menu.events

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import app.common.base.BaseFragment
import app.events.EventsHostViewModel
import app.ui.binding.BaseFrameBinding2
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the events (news) graph: the list, its details and the web page of a linked event.
 */
class EventsActivity : BaseFragment<EventsHostViewModel>() {

    private lateinit var binding: BaseFrameBinding2

    override val viewModel by viewModel<EventsHostViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_events)
        // Lets LiveData used in the layout's binding expressions refresh the views while this host
        // is alive.
        binding.lifecycleOwner = this
        // The returned controller is not kept; the lookup needs the nav host that setContentView
        // has just put in place, so it has to come after that call.
        Navigation.findNavController(this, R.id.eventsNavHostFragment)
    }
}
