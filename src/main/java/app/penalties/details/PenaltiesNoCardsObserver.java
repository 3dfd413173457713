package app.penalties.details;

import by.solrivo.ui.screens.penalties.details.PenaltiesDetailsFragment;

import i0.x.c.i;

import org.gotrend.R;

import p0.p.b0;

/**
 * On each no-cards event it shows an error dialog whose action leaves the screen. The event value
 * is ignored.
 */
public final class PenaltiesNoCardsObserver<T> implements b0 {
    public final PenaltiesDetailsObserverScope owner;

    public PenaltiesNoCardsObserver(PenaltiesDetailsObserverScope observerScope) {
        this.owner = observerScope;
    }

    @Override // p0.p.b0
    public final void d(Object obj) {
        PenaltiesDetailsFragment penaltiesDetailsFragment = this.owner.this$0;
        String title = penaltiesDetailsFragment.S(R.string.error);
        i.d(title, "getString(R.string.error)");
        String message = this.owner.this$0.S(R.string.error_message_no_cards);
        i.d(message, "getString(R.string.error_message_no_cards)");
        penaltiesDetailsFragment.showActionDialog(title, message, new PenaltiesDetailsClearAction(this));
    }
}
