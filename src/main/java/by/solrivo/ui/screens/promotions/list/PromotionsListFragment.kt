/*
 * Shows promotions in a RecyclerView, backed by a PromotionsListViewModel that Koin provides.
 * onCreateView inflates the data-binding layout, and onViewCreated binds the view model and
 * attaches the lazily built adapter. onViewModelReady hooks back-press events and the promotions
 * list to their observers. Each resume turns the status bar white.
 */
package by.solrivo.ui.screens.promotions.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.PromotionsListBinding
import app.common.base.BaseViewModelFragment
import app.promotions.list.ListBackPressObserver
import app.promotions.list.NavigateToDetailsAction
import app.promotions.list.PromotionsAdapter
import app.promotions.list.PromotionsAdapterInitializer
import app.promotions.list.PromotionsListObserver
import app.promotions.list.PromotionsListViewModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PromotionsListFragment : BaseViewModelFragment<PromotionsListViewModel>() {
    override val viewModel: PromotionsListViewModel by lazy {
        getViewModel(clazz = PromotionsListViewModel::class)
    }
    /**
     * Both LiveData streams are observed with the fragment itself as lifecycle owner, not
     * viewLifecycleOwner.
     */
    override val onViewModelReady = { viewModel: PromotionsListViewModel ->
        viewModel.eventsData.observe(this, ListBackPressObserver(this))
        viewModel.promotions.observe(this, PromotionsListObserver(this))
    }
    private lateinit var binding: PromotionsListBinding
    /**
     * Built the first time onViewCreated reads it; clicks go through NavigateToDetailsAction,
     * whose initializer holds this fragment.
     */
    val adapter: PromotionsAdapter by lazy {
        PromotionsAdapter(
            viewModel, NavigateToDetailsAction(PromotionsAdapterInitializer(this))
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotions_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound LiveData then stops updating the views once the fragment's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        with(binding.rvPromotionsList) {
            // A null animator turns off the item change animations.
            itemAnimator = null
            // Qualified because inside with(), a bare adapter would be the RecyclerView's own
            // property.
            adapter = this@PromotionsListFragment.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // activity is null when the fragment is detached, and then the status bar is left as it
        // is.
        activity?.run {
            window?.statusBarColor = ContextCompat.getColor(
                this,
                android.R.color.white
            )
        }
    }
}
