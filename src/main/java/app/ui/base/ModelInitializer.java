/*
 * Shared no-argument factory for the lazy progress dialog. Each invoke builds a new fragment, and
 * the Lazy in BaseActivity calls it once per activity.
 */
package app.ui.base;

import app.ui.progress.ProgressDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModelInitializer extends Lambda<ProgressDialogFragment> implements Function0<ProgressDialogFragment> {
    public static final ModelInitializer INSTANCE = new ModelInitializer();

    public ModelInitializer() {
        super(0);
    }

    @Override
    public ProgressDialogFragment invoke() {
        return new ProgressDialogFragment();
    }
}
