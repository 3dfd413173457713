package by.solrivo.ui.screens.menu.support.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.common.base.BaseViewModel
import app.common.base.BaseViewModelFragment
import app.faq.FaqAdapter
import app.faq.FaqListModelItem
import app.faq.FaqListObserver
import app.faq.FaqToggleHandler
import app.faq.FaqViewModel
import app.ui.binding.FaqListBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists FAQ entries. Open and expand state live in FaqViewModel, and the adapter is fully rebound
 * whenever either changes.
 */
class FaqListFragment : BaseViewModelFragment() {

    private val viewModel by viewModel<FaqViewModel>()
    private lateinit var binding: FaqListBinding

    private val adapter by lazy {
        FaqAdapter(
                object : FaqToggleHandler {
                    override fun onOpenFaq(faqId: String) {
                        viewModel.toggleOpen(faqId)
                    }

                    // Both states change here, so one tap fires two notifyDataSetChanged redraws
                    // through the observers below.
                    override fun onExpandChange(faq: FaqListModelItem.FaqQuestionModelItem, open: String) {
                        viewModel.toggleOpen(faq.id)
                        viewModel.toggleExpand(open)
                    }
                }
        )
    }

    override val onViewModelReady: FaqViewModel.() -> Unit = {
        items.observe(this@FaqListFragment, Observer { adapter.submitList(it) })
        faqs.observe(this@FaqListFragment, FaqListObserver(this@FaqListFragment))
        opened.observe(this@FaqListFragment, Observer { adapter.notifyDataSetChanged() })
        expanded.observe(this@FaqListFragment, Observer { adapter.notifyDataSetChanged() })
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // No item animator runs, so every open or expand change redraws the whole list at once.
        binding.rvFaqList.itemAnimator = null
        binding.rvFaqList.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // In a safe-call assignment the right side runs only if activity and window are non-null,
        // so activity!! is reached only while attached.
        activity?.window?.statusBarColor = ContextCompat.getColor(activity!!, android.R.color.white)
    }

}
