/*
 * Binds the back button of the LiqPay web view screen to a LiqPayViewModel. The constructor maps
 * five views, two from tags and three by id, passes them to the WebEditorBinding superclass, and
 * creates one ClickListener with id 1 that calls back into onItemClick. executeBindings attaches
 * that listener to backButton only when bit 0x2, set by invalidateAll, is present. A click then
 * emits on the current documentModel's backPressEvent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.listener.ClickListener;
import app.payment.liqpay.LiqPayViewModel;
import app.binding.adapters.AppExtensionsKt;

import org.gotrend.R;

public class LiqPayWebViewBindingImpl extends WebEditorBinding implements ClickListener.ClickCallback {

    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Indexes 0 and 1, the
     * root layout and back button, are not listed, so they come from tagged views.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.titleContainer, 2);
        viewIdToIndex.put(R.id.tvTitle, 3);
        viewIdToIndex.put(R.id.liqPayWebView, 4);
    }
    // views
    public final View.OnClickListener clickListener;
    // variables
    public long dirtyFlags = -1L;

    public LiqPayWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private LiqPayWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // The arguments are passed in superclass order, not index order: 1 back button, 4 web
        // view, 0 root, 2 title container, 3 title text.
        super(bindingComponent, root, 0, (AppCompatImageButton) viewBindings[1], (WebView) viewBindings[4],
                (ConstraintLayout) viewBindings[0], (ConstraintLayout) viewBindings[2], (TextView) viewBindings[3]);
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is built before invalidateAll so it already exists when the first
        // executeBindings attaches it.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == org.gotrend.BR.documentModel) {
            setDocumentModel((LiqPayViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        // setDocumentModel sets only 0x1, so changing the model does not reattach the listener.
        // The handler reads documentModel at click time instead.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            backButton.setOnClickListener(clickListener);
        }
    }


    private void documentModelBindingViewModelOnClickItemBackPressEventAndroidx(int androidx, View vc) {
        LiqPayViewModel documentModelObjFieldModel = documentModel;
        boolean documentModelNotNull = (documentModelObjFieldModel) != (null);
        // A click that arrives before any model is set does nothing.
        if (documentModelNotNull) {
            AppExtensionsKt.emitNull(documentModelObjFieldModel.backPressEvent);
        }
    }

    @Override
    public final void onItemClick(int state, View view) {
        // Only one listener id exists, so state is not inspected.
        documentModelBindingViewModelOnClickItemBackPressEventAndroidx(state, view);
    }

    @Override
    public void setDocumentModel(LiqPayViewModel documentModel) {
        this.documentModel = documentModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
