/*
 * Keeps the ReportFormFragment in the public final field this$0, which the constructor assigns
 * once.
 */
package unnamed;

import by.solrivo.ui.screens.report.form.ReportFormFragment;

/**
 * The report form screen as its action observers reach it.
 */
public final class ReportFormHost {
    public final ReportFormFragment this$0;

    public ReportFormHost(ReportFormFragment fragment) {
        this.this$0 = fragment;
    }
}
