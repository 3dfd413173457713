/*
 * Shows the details of one history entry: the historyListModel navigation argument is read lazily
 * and passed to the view model when it is created, and the layout is bound to that view model. The
 * getObserverBinder lambda subscribes to loading, rideDetails and selectedRideId, each with its
 * own observer holding this fragment. The status bar is styled in onCreate and recoloured on each
 * resume.
 */
package by.solrivo.ui.screens.menu.history.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.common.base.BaseViewModelFragment
import app.history.coroutines.HistoryBackObserver
import app.history.coroutines.HistoryDetailsFragmentArgs
import app.history.coroutines.HistoryDetailsViewModel
import app.history.coroutines.PenaltiesObserver
import app.history.coroutines.ReportRideObserver
import app.ui.binding.ListItemBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HistoryDetailsFragment :
    BaseViewModelFragment<HistoryDetailsViewModel>() {

    private lateinit var binding: ListItemBinding

    override fun getObserverBinder(): (HistoryDetailsViewModel) -> Unit = observer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_details, container, false)
        return binding.root
    }

    override fun onScreenStarted() {

    }

    /**
     * Arguments are read on first access, which happens when the view model is first requested,
     * and missing arguments make that access throw IllegalStateException.
     */
    private val viewModelDelegate by navArgs<HistoryDetailsFragmentArgs>()

    // The navigation argument is handed to the view model as a Koin parameter
    override val viewModel by viewModel<HistoryDetailsViewModel> { parametersOf(viewModelDelegate.historyListModel) }

    private val observer: (HistoryDetailsViewModel) -> Unit = { viewModel ->
        viewModel.loading.observe(this@HistoryDetailsFragment, HistoryBackObserver<Any>(this@HistoryDetailsFragment))
        viewModel.rideDetails.observe(this@HistoryDetailsFragment, ReportRideObserver<Any>(this@HistoryDetailsFragment))
        viewModel.selectedRideId.observe(this@HistoryDetailsFragment, PenaltiesObserver<Any>(this@HistoryDetailsFragment))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.apply {
            // The translucent flag has to be cleared and the window has to draw system bar
            // backgrounds, or the statusBarColor set below has no effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // A light status bar gives dark icons, and layout fullscreen lets the content extend
            // beneath the status bar.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // Inside apply, context resolves to the window's own context, not the fragment's.
            statusBarColor = ContextCompat.getColor(
                context,
                R.color.colorBlack20Alpha
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Replaces the tint set in onCreate on every resume, so a resumed fragment shows a
        // transparent status bar.
        activity?.window?.statusBarColor = ContextCompat.getColor(
            requireActivity(),
            android.R.color.transparent
        )
    }
}
