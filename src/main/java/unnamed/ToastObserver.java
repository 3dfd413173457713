package unnamed;

import android.widget.Toast;

import androidx.activity.ComponentActivity;

import org.gotrend.R;

/**
 * Observer selected by kind. Kind 0 goes back. Kind 1 shows a long toast. Other kinds throw.
 */
public final class ToastObserver<T> implements p0.p.b0 {
    public final int kind;
    public final Object owner;

    public ToastObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void d(Object t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // The 1 passed to makeText is Toast.LENGTH_LONG.
                Toast.makeText(((FragmentHost) owner).owner.A(),
                        ((FragmentHost) owner).owner.S(R.string.card_list_default_dialog_message), 1).show();
                return;
            }
            throw null;
        }
        ComponentActivity activity = ((FragmentHost) owner).owner.x();
        if (activity != null) {
            // The back press is skipped when x() is null.
            activity.onBackPressed();
        }
    }
}
