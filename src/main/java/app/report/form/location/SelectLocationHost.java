/*
 * Holds the SelectLocationActivity passed to its constructor in the public final field this$0,
 * unchanged afterwards.
 */
package app.report.form.location;

import by.solrivo.ui.screens.report.form.selectLocation.SelectLocationActivity;

/**
 * The location picker screen as its view model observers reach it.
 */
public final class SelectLocationHost {
    public final SelectLocationActivity this$0;

    public SelectLocationHost(SelectLocationActivity activity) {
        this.this$0 = activity;
    }
}
