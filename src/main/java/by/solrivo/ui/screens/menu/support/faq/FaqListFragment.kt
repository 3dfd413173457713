/*
 * Shows the FAQ list in a RecyclerView inside a data-bound layout and reacts to four LiveData
 * streams of FaqViewModel. Koin supplies the view model. onViewModelReady sends items and opened
 * to SupportNavObserver with a SupportNavHost, sends faqs to FaqListObserver, and starts
 * CooperationActivity on each expanded value. onCreateView inflates the layout, and onViewCreated
 * then wires it to the view model and the adapter, so binding must already be set.
 */
package by.solrivo.ui.screens.menu.support.faq

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.common.base.BaseViewModelFragment
import app.faq.FaqAdapter
import app.faq.FaqListObserver
import app.faq.FaqToggleHandler
import app.faq.FaqViewModel
import app.ui.binding.FaqListBinding
import by.solrivo.ui.screens.cooperation.CooperationActivity
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SupportNavHost
import unnamed.SupportNavObserver

/**
 * Lists FAQ entries; a tap opens one answer and closes the others. The buttons go back, open the
 * appeals list and open the cooperation request.
 */
class FaqListFragment : BaseViewModelFragment<FaqViewModel>() {

    override val viewModel by viewModel<FaqViewModel>()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FaqListBinding

    @JvmField
    val adapterData = lazy {
        FaqAdapter(
                FaqToggleHandler(this)
        )
    }
    private val adapter by adapterData

    override val onViewModelReady: FaqViewModel.() -> Unit = {
        items.observe(this@FaqListFragment, SupportNavObserver<Any>(0, SupportNavHost(this@FaqListFragment)))
        faqs.observe(this@FaqListFragment, FaqListObserver(this@FaqListFragment))
        opened.observe(this@FaqListFragment, SupportNavObserver<Any>(1, SupportNavHost(this@FaqListFragment)))
        expanded.observe(this@FaqListFragment, Observer<Any?> { startActivity(Intent(requireContext(), CooperationActivity::class.java)) })
    }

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
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // With no item animator, opening or closing an entry redraws the rows at once instead of
        // animating them.
        binding.rvFaqList.itemAnimator = null
        binding.rvFaqList.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        activity?.window?.statusBarColor = ContextCompat.getColor(activity!!, android.R.color.white)
    }

}
