/*
 * Shows subscriptions grouped by type in a RecyclerView, with the layout bound through data
 * binding to a view model that Koin supplies. onCreateView inflates the layout, and onViewCreated
 * attaches the lifecycle owner, view model and adapter. Taps on items reach this fragment through
 * a listener that wraps it. onViewModelReady observes the view model's two subscription streams
 * for the life of the view.
 */
package by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.BaseViewModelFragment
import app.subscriptions.byType.ui.BackPressedObserver
import app.subscriptions.byType.ui.SubscriptionByTypeAdapter
import app.subscriptions.byType.ui.SubscriptionByTypeFragment
import app.subscriptions.byType.ui.SubscriptionFragment
import app.subscriptions.byType.ui.SubscriptionItemClickListener
import app.subscriptions.byType.ui.SubscriptionsByTypeViewModel
import app.subscriptions.byType.ui.SubscriptionsListObserver
import app.ui.binding.RecyclerPanelBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionsByTypeFragment : BaseViewModelFragment<SubscriptionsByTypeViewModel>() {

    override val viewModel: SubscriptionsByTypeViewModel by viewModel()
    /**
     * Built lazily on first access in onViewCreated and kept across view recreations. The listener
     * chain holds a reference to this fragment.
     */
    @JvmField val adapterLiveData = lazy { SubscriptionByTypeAdapter(SubscriptionItemClickListener(SubscriptionFragment(this))) }

    /**
     * Set in onCreateView; any access before that throws.
     */
    private lateinit var binding: RecyclerPanelBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_subscriptions_by_type,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout names its variable entry, so the view model is passed through setEntry.
        binding.setEntry(viewModel)
        binding.rvSubscriptionsByType.layoutManager = LinearLayoutManager(context)
        // With no item animator, list updates appear without item animations.
        binding.rvSubscriptionsByType.itemAnimator = null
        binding.rvSubscriptionsByType.adapter = adapterLiveData.value
    }

    /**
     * Both streams are observed with viewLifecycleOwner, so the observers detach when the view is
     * destroyed. Each observer gets its own wrapper around this fragment.
     */
    override var onViewModelReady: (viewModel: SubscriptionsByTypeViewModel) -> Unit = { viewModel ->
        viewModel.subscriptions.observe(viewLifecycleOwner, BackPressedObserver<Any>(SubscriptionByTypeFragment(this)))
        viewModel.subscriptionsByType.observe(viewLifecycleOwner, SubscriptionsListObserver<Any>(SubscriptionByTypeFragment(this)))
    }
}
