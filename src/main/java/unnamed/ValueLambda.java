package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Modes 0 and 1 both return owner cast to ViewModelStoreOwner, so a wrong owner fails with ClassCastException
 * when called, not when built.
 */
public final class ValueLambda extends Lambda implements Function0 {
    public final int mode;
    public final Object owner;

    public ValueLambda(int i, Object obj) {
        super(0);
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                return (ViewModelStoreOwner) this.owner;
            }
            throw null;
        }
        return (ViewModelStoreOwner) this.owner;
    }
}
