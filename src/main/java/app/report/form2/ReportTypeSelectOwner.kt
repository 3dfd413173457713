package app.report.form2

import by.solrivo.ui.screens.report.form.ReportFormFragment

/**
 * The report form screen as its type click action reaches it.
 */
class ReportTypeSelectOwner(val outer: ReportFormFragment)
