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

class ReportListFragment : BaseViewModelFragment() {

    private lateinit var binding: ListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_list, container, false)
        return binding.root
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout bindings that observe LiveData need a lifecycle owner, or they never update.
        binding.setLifecycleOwner(this)
        binding.setItemList(viewModel)
        // The adapter is created lazily once per fragment, so it is reused when the view is
        // recreated.
        binding.rvReportList.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the white status bar comes back when the user returns to
        // this screen.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireActivity(), android.R.color.white)
    }

    override fun onScreenStarted() {}

    private val viewModel: ReportCategoryViewModel by viewModel()
    private val adapter by lazy { ReportCategoryAdapterDelegate(ReportCategoryClickHandler(this)) }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A category selection navigates onward. A reload event notifies the CategoryListObserver
     * callback. The categories list feeds its own CategoryListObserver.
     */
    private val viewModelObserver: (ReportCategoryViewModel) -> Unit = {
        it.categorySelectionEvents.observe(this) { action ->
            action.consume { navigateTo(ReportListFragmentDirections.toReportListScreen()) }
        }
        it.reloadEvents.observe(this) { action ->
            action.consume { findCallback<CategoryListObserver>()?.onListChanged(it) }
        }
        it.categories.observe(this, CategoryListObserver(this))
    }

    /**
     * The base class receives this hook through getOnViewModelReady.
     */
    override fun getOnViewModelReady(): (ReportCategoryViewModel) -> Unit = viewModelObserver
}
