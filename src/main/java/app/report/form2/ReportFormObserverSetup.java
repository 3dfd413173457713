/*
 * Keeps one ReportFormFragment in the final field this$0, assigned once when the object is built.
 */
package app.report.form2;

import by.solrivo.ui.screens.report.form.ReportFormFragment;

/**
 * The report form screen as its list and scan observers reach it.
 */
public final class ReportFormObserverSetup {
    public final ReportFormFragment this$0;

    public ReportFormObserverSetup(ReportFormFragment fragment) {
        this.this$0 = fragment;
    }
}
