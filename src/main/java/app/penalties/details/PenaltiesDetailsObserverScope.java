/*
 * Stores one PenaltiesDetailsFragment in this$0, set by the constructor; the reference cannot
 * change later.
 */
package app.penalties.details;

import by.solrivo.ui.screens.penalties.details.PenaltiesDetailsFragment;

/**
 * The penalty details screen as the observers of its view model reach it.
 */
public final class PenaltiesDetailsObserverScope {
    public final PenaltiesDetailsFragment this$0;

    public PenaltiesDetailsObserverScope(PenaltiesDetailsFragment fragment) {
        this.this$0 = fragment;
    }
}
