package app.ui.base;

import app.ui.progress.ProgressDialogFragment;

/**
 * Supplies the progress dialog behind BaseActivity.model; each call builds a new instance.
 */
public final class ModelInitializer extends i0.x.c.k implements i0.x.b.a<ProgressDialogFragment> {
    public static final ModelInitializer INSTANCE = new ModelInitializer();

    public ModelInitializer() {
        super(0);
    }

    @Override // i0.x.b.a
    public ProgressDialogFragment p() {
        return new ProgressDialogFragment();
    }
}
