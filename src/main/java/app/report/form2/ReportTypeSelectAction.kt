/*
 * Handles a tap on a report type: it marks only the tapped type as selected in the view model's
 * type list and records that type's id on the stored report.
 */
package app.report.form2

import by.solrivo.ui.screens.report.form.ReportFormFragment

class ReportTypeSelectAction(private val owner: ReportTypeSelectOwner) :
    (ReportTypeModelItem) -> Unit {
    constructor(delegate: ReportFormFragment) : this(ReportTypeSelectOwner(delegate))

    override fun invoke(item: ReportTypeModelItem) {
        owner.outer.binding.viewModel?.run {
            this.typeItems.value?.let { list ->
                typeItems.value = list.map { f ->
                    ReportTypeModelItem(f.reportTypeModel, f.reportTypeModel.id == item.reportTypeModel.id)
                }

                // The report is updated only when a type list exists and a report is already
                // stored.
                this.storedReport.value?.let {
                    this.updateStoredReport.sendReport(
                        it.copy(
                            typeId = item.reportTypeModel.id
                        )
                    )
                }
            }
        }
    }
}
