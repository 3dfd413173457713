/*
 * Handles a tap on a report category. It stores the category's id in the stored report, then
 * navigates to the report form with the category as an argument.
 */
package app.report.form.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import by.solrivo.domain.models.ReportCategoryModel
import by.solrivo.ui.screens.report.list.ReportListFragment
import org.gotrend.R
import java.io.Serializable

class ReportCategoryClickHandler(private val owner: ReportListFragment) :
    Function1<ReportCategoryModel, Unit> {
    override fun invoke(reportCategory: ReportCategoryModel) {
        // If there is no view model or no stored report yet, nothing is saved, but navigation
        // still happens.
        owner.binding.itemListModel?.let { viewModel ->
            val report = viewModel.getStoredReportUseCase.getReport().value
                ?.copy(categoryId = reportCategory.id)
            if (report != null) {
                viewModel.updateStoredReportUseCase.sendReport(report)
            }
        }
        owner.findNavController()
            .navigate(R.id.openReportForm, Bundle().apply {
                // The category is put under "reportCategory" as Parcelable if its class is
                // Parcelable, and otherwise as Serializable. A class that is neither throws
                // UnsupportedOperationException before navigating.
                if (Parcelable::class.java.isAssignableFrom(ReportCategoryModel::class.java)) {
                    putParcelable("reportCategory", reportCategory as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(ReportCategoryModel::class.java)) {
                        throw UnsupportedOperationException(
                            ReportCategoryModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    putSerializable("reportCategory", reportCategory as Serializable)
                }
            })
    }
}
