/*
 * On any change, whatever the value, shows an action dialog on the penalty details fragment with
 * the error title and the no-cards message. The dialog's action is a PenaltiesDetailsClearAction,
 * which fires the back-press event.
 */
package app.penalties.details;

import by.solrivo.ui.screens.penalties.details.PenaltiesDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

import androidx.lifecycle.Observer;

public final class PenaltiesNoCardsObserver<T> implements Observer<T> {
    public final PenaltiesDetailsObserverScope owner;

    public PenaltiesNoCardsObserver(PenaltiesDetailsObserverScope observerScope) {
        this.owner = observerScope;
    }

    @Override
    public final void onChanged(T obj) {
        PenaltiesDetailsFragment penaltiesDetailsFragment = this.owner.this$0;
        String title = penaltiesDetailsFragment.getString(R.string.error);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.error)");
        String message = this.owner.this$0.getString(R.string.error_message_no_cards);
        // The title and message are resolved fresh on each change, so they follow the fragment's
        // current resources.
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_message_no_cards)");
        // The same fragment reference supplies both strings and hosts the dialog, and this
        // observer is passed on so the action can reach that fragment.
        penaltiesDetailsFragment.showActionDialog(title, message, new PenaltiesDetailsClearAction(this));
    }
}
