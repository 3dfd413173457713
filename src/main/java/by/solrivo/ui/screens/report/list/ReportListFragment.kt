/*
 * Shows report categories in a RecyclerView whose layout is data-bound to a Koin-provided
 * ReportCategoryViewModel. onCreateView inflates the binding, and onViewCreated must run after it
 * to set the lifecycle owner, bind the view model and attach the lazily built adapter.
 * getObserverBinder hands the base class a function that subscribes navigation observers and the
 * category list observer to the view model's streams.
 */
package by.solrivo.ui.screens.report.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.ListBinding
import app.common.base.BaseViewModel
import app.common.base.BaseViewModelFragment
import app.report.form.category.CategoryListObserver
import app.report.form.category.ReportCategoryAdapterDelegate
import app.report.form.category.ReportCategoryClickHandler
import app.report.form.category.ReportCategoryViewModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SupportNavHost
import unnamed.SupportNavObserver

class ReportListFragment : BaseViewModelFragment<ReportCategoryViewModel>() {

    lateinit var binding: ListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the view lifecycle owner set, LiveData expressions in the layout update only while
        // the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setItemList(viewModel)
        // The first access to adapter.value builds the delegate, and later view recreations
        // reattach that same instance.
        binding.rvReportList.adapter = adapter.value
    }

    override fun onStart() {
        super.onStart()
        // The status bar is reset to white every time the fragment starts, overriding any colour
        // left by another screen.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireActivity(), android.R.color.white)
    }

    override fun onScreenStarted() {}

    override val viewModel: ReportCategoryViewModel by viewModel()
    /**
     * Exposed as a public Lazy field with no getter, so callers choose when to force creation.
     */
    @JvmField
    val adapter = lazy { ReportCategoryAdapterDelegate(ReportCategoryClickHandler(this)) }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The back button goes back and the second header button opens the appeals list. The
     * categories list feeds its own CategoryListObserver.
     */
    private val viewModelObserver: (ReportCategoryViewModel) -> Unit = {
        it.categorySelectionEvents.observe(this, SupportNavObserver<Any>(0, SupportNavHost(this)))
        it.reloadEvents.observe(this, SupportNavObserver<Any>(1, SupportNavHost(this)))
        it.categories.observe(this, CategoryListObserver(this))
    }

    /**
     * The returned function registers its observers with the fragment itself as lifecycle owner;
     * the values 0 and 1 go to SupportNavObserver as they stand.
     */
    override fun getObserverBinder(): (ReportCategoryViewModel) -> Unit = viewModelObserver
}
