/*
 * Stores the form fragment once, in the public final field this$0, which the result observers
 * read.
 */
package unnamed;

import by.solrivo.ui.screens.cooperation.details.CooperationFormFragment;

/**
 * The cooperation form screen as its result observers reach it.
 */
public final class CooperationSuccessHost {
    public final CooperationFormFragment this$0;

    public CooperationSuccessHost(CooperationFormFragment fragment) {
        this.this$0 = fragment;
    }
}
