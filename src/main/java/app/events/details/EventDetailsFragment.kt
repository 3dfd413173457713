/*
 * Shows the event passed in the navigation arguments through a data-bound layout. The view model
 * is built from args.eventModel. The binding is inflated in onCreateView, then gets its lifecycle
 * owner and view model in onViewCreated. When the view model is ready, the fragment observes
 * eventDetails with a back observer.
 */
package app.events.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.common.base.BaseViewModelFragment
import app.ui.binding.ToolbarBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One news item in full: image, title, publish date and text. Back leaves the screen.
 */
class EventDetailsFragment : BaseViewModelFragment<EventDetailsViewModel>() {

    private lateinit var binding: ToolbarBinding

    private val args: EventDetailsFragmentArgs by navArgs()

    /**
     * Created lazily on first use, so navArgs is read only then; the event model reaches the view
     * model's constructor as a Koin parameter.
     */
    override val viewModel: EventDetailsViewModel by viewModel { parametersOf(args.eventModel) }

    override val onViewModelReady: EventDetailsViewModel.() -> Unit = {
        eventDetails.observe(this@EventDetailsFragment, EventsBackObserver<Any>(this@EventDetailsFragment))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_events_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's LiveData bindings follow the view's lifecycle, so they stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
    }
}
