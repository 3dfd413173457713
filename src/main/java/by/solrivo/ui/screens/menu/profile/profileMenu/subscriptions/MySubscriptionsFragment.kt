/*
 * Lists the user's subscriptions in a RecyclerView, with the layout bound through data binding to
 * a view model that Koin supplies. onCreateView inflates the layout, and onViewCreated attaches
 * the view model, lifecycle owner and adapter. onResume asks the view model to refresh its data.
 * onViewModelReady observes the count, list and title streams for the life of the view.
 */
package by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions

import unnamed.SubscriptionNavObserver2
import unnamed.SubscriptionNavHost
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.BaseViewModelFragment
import app.profile.subscription.SubscriptionAdapter
import app.profile.subscription.SubscriptionFragmentHolder
import app.profile.subscription.SubscriptionListObserver
import app.profile.subscription.SubscriptionNoOpClick
import app.profile.subscription.SubscriptionViewModel
import app.ui.binding.SectionListBindingBase
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MySubscriptionsFragment : BaseViewModelFragment<SubscriptionViewModel>() {

    override val viewModel: SubscriptionViewModel by viewModel()
    /**
     * Created lazily and reused across view recreations. The click handler passed in is the shared
     * INSTANCE object.
     */
    @JvmField val subscriptionAdapter = lazy { SubscriptionAdapter(viewModel, SubscriptionNoOpClick.INSTANCE) }

    /**
     * Accessed only between onCreateView and view destruction; earlier use throws.
     */
    private lateinit var binding: SectionListBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_subscriptions,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
        binding.rvMySubscriptions.layoutManager = LinearLayoutManager(context)
        // Disabling the item animator makes list updates appear without item animations.
        binding.rvMySubscriptions.itemAnimator = null
        binding.rvMySubscriptions.adapter = subscriptionAdapter.value
    }

    override fun onResume() {
        super.onResume()
        // Uses the delegated viewModel directly, so refreshing does not depend on the binding, and
        // it runs on every return to this screen.
        viewModel.updateSubscriptions()
    }

    /**
     * The count and title streams share one observer class told apart only by index 0 or 1. Each
     * observer gets its own host wrapper around this fragment.
     */
    override var onViewModelReady: (viewModel: SubscriptionViewModel) -> Unit = { viewModel ->
        viewModel.subscriptionCount.observe(viewLifecycleOwner, SubscriptionNavObserver2<Any>(0, SubscriptionNavHost(this)))
        viewModel.subscriptions.observe(viewLifecycleOwner, SubscriptionListObserver<Any>(SubscriptionFragmentHolder(this)))
        viewModel.title.observe(viewLifecycleOwner, SubscriptionNavObserver2<Any>(1, SubscriptionNavHost(this)))
    }
}
