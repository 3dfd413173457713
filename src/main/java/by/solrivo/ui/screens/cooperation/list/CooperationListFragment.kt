/*
 * Lists cooperation categories in a recycler view bound to a categories view model. The adapter is
 * created lazily with a click handler that receives this fragment. The view model's navigation,
 * category list and selected category streams are observed. Those observers handle going back,
 * updating the list and opening the form.
 */
package by.solrivo.ui.screens.cooperation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.CooperationListBinding
import app.common.base.BaseViewModelFragment
import app.report.category.BackPressObserver
import app.report.category.CategoriesAdapter
import app.report.category.CategoriesObserver
import app.report.category.CategoriesViewModel
import app.report.category.CategoryClickHandler
import app.report.category.OpenFormObserver
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class CooperationListFragment : BaseViewModelFragment<CategoriesViewModel>() {

    lateinit var binding: CooperationListBinding

    override val viewModel: CategoriesViewModel by viewModel()

    /**
     * The fragment itself is the owner here, so these observers stay registered across view
     * recreation until the fragment is destroyed.
     */
    override val onViewModelReady: (CategoriesViewModel) -> Unit = {
        it.navigation.observe(this, BackPressObserver(this))
        it.categories.observe(this, CategoriesObserver(this))
        it.selectedCategory.observe(this, OpenFormObserver(this))
    }

    /**
     * The Lazy holder itself is exposed as a public field. The adapter is built on the first read,
     * whether that read comes from the delegate below or from code that reads this field's value.
     */
    @JvmField
    val adapterLiveData = lazy {
        CategoriesAdapter(
            CategoryClickHandler(
                this
            )
        )
    }
    private val adapter by adapterLiveData

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_cooperation_list, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.cooperation = viewModel
        // With no item animator, item changes are shown at once without animation.
        binding.rvCooperationList.itemAnimator = null
        binding.rvCooperationList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireActivity(), android.R.color.white)
    }

    override fun onScreenStarted() {

    }
}
