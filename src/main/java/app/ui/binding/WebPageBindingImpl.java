/*
 * Binds the close button of the Bank of Georgia web page screen to a BankOfGeorgiaViewModel. The
 * constructor maps five views, two from tags and three by id, passes them to WebViewBinding3, and
 * creates a ClickListener with id 1 that routes to onItemClick. executeBindings attaches the
 * listener to closeButton when bit 0x2, set by invalidateAll, is present. A click emits on the
 * current webModel's closeEvent, or does nothing when no model is set.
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
import app.payment.bankofgeorgia.BankOfGeorgiaViewModel;
import app.binding.adapters.AppExtensionsKt;

import org.gotrend.R;

public class WebPageBindingImpl extends WebViewBinding3 implements ClickListener.ClickCallback {

    /**
     * Slots 2 to 4 are found by id; slot 0, the root layout, and slot 1, the close button, come
     * from layout tags.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.titleContainer, 2);
        viewIdToIndex.put(R.id.tvTitle, 3);
        viewIdToIndex.put(R.id.bogWebView, 4);
    }
    // views
    public final View.OnClickListener clickListener;
    // variables
    public long dirtyFlags = -1L;

    public WebPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // The superclass order is web view, close button, root, title container, title text, so
        // the indexes are read as 4, 1, 0, 2, 3.
        super(bindingComponent, root, 0, (WebView) viewBindings[4], (AppCompatImageButton) viewBindings[1],
                (ConstraintLayout) viewBindings[0], (ConstraintLayout) viewBindings[2], (TextView) viewBindings[3]);
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first executeBindings has a listener to attach.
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
        // Only the webModel id is recognised; any other id returns false.
        if (variableId == org.gotrend.BR.webModel) {
            setWebModel((BankOfGeorgiaViewModel) variable);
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
        // setWebModel raises only 0x1, which skips this block; the listener from the first pass
        // stays attached and reads webModel on each click.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            closeButton.setOnClickListener(clickListener);
        }
    }


    private void webModelBindingViewModelOnClickItemCloseEventAndroidx(int androidx, View vc) {
        BankOfGeorgiaViewModel webObjFieldModel = webModel;
        boolean webModelNotNull = (webObjFieldModel) != (null);
        // A tap before a model is set does nothing.
        if (webModelNotNull) {
            AppExtensionsKt.emitNull(webObjFieldModel.closeEvent);
        }
    }

    @Override
    public final void onItemClick(int state, View view) {
        // With a single listener id, state and view are passed along but not used to choose a
        // handler.
        webModelBindingViewModelOnClickItemCloseEventAndroidx(state, view);
    }

    @Override
    public void setWebModel(BankOfGeorgiaViewModel webModel) {
        this.webModel = webModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
