/*
 * Observes error messages and shows an action dialog titled with the localized "error" string and
 * the message as body. Acknowledging the dialog finishes the host activity, so any error shown
 * here ends the screen.
 */
package app.rent.start;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.rent.start.StartRentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

public final class ErrorObserver<T> implements Observer<String> {
    public final StartRentFragmentHost host;

    public ErrorObserver(StartRentFragmentHost host) {
        this.host = host;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(String str) {
        String message = str;
        // Null messages are ignored and no dialog is shown.
        if (message != null) {
            StartRentFragment fragment = this.host.fragment;
            String string = fragment.getString(R.string.error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
            fragment.showActionDialog(string, message, new Function0<Unit>() {
                // Closes the screen once the error is acknowledged
                @Override
                public Unit invoke() {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the callback runs.
                    ErrorObserver.this.host.fragment.requireActivity().finish();
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
