package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import org.gotrend.R;

/**
 * Mode 0 goes back when an activity is present. Mode 1 navigates to the cooperation success dialog
 * with an empty bundle. Other modes throw NullPointerException.
 */
public final class CooperationSuccessObserver<T> implements p0.p.b0 {
    public final int mode;
    public final Object owner;

    public CooperationSuccessObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void d(Object t) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            p0.h.b.f.v(((CooperationSuccessHost) this.owner).this$0).d(R.id.cooperationSuccessDialog, new Bundle(), null);
            return;
        }
        ComponentActivity x1 = ((CooperationSuccessHost) this.owner).this$0.x();
        if (x1 != null) {
            x1.onBackPressed();
        }
    }
}
