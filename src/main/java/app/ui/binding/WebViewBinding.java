/*
 * Binds the web payment screen: it maps the views, attaches a close listener, and on a click emits
 * on the view model's closeEvent. No data is observed, so the only flags are a new view model and
 * a full invalidation, and only the second changes a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.payment.fondy.FondyViewModel;

import org.gotrend.R;

public class WebViewBinding extends WebPaymentBinding implements ClickListener.ClickCallback {

    /**
     * Places the title container, title and web view, which carry no binding tags, at slots 2, 3
     * and 4.
     */
    public static final SparseIntArray sparseIds;
    /**
     * Bit 1 is a new view model and bit 2 a full invalidation; the starting -1 is replaced by 2 in
     * the constructor.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener closeClickListener;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.titleContainer, 2);
        sparseIds.put(R.id.tvTitle, 3);
        sparseIds.put(R.id.fondyWebView, 4);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sparseIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are declared, since nothing here is observed.
        super(bindingComponent, root, 0,
            (WebView) bindings[4],//fondyWebView
            (AppCompatImageButton) bindings[1],//closeButton
            (ConstraintLayout) bindings[0],//container
            (ConstraintLayout) bindings[2],//titleContainer
            (TextView) bindings[3]//tvTitle
        );
        closeButton.setTag(null);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is passed to onItemClick but not checked there, as this is the only listener.
        closeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_local;
        synchronized (this) {
            dirtyFlags_local = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 2 attaches the listener, so the pass after setViewModel (bit 1) just clears the
        // flags; the listener reads viewModel at click time, so it still reaches the new model.
        long decision = dirtyFlags_local & 2;
        if (decision != 0L) {
            closeButton.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public final void onItemClick(int clickCode, View itemView) {
        FondyViewModel decision = (viewModel != null) ? viewModel : null;
        if (decision != null) {
            AppExtensionsKt.emitNull(decision.closeEvent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == org.gotrend.BR.viewModel) {
            setViewModel((FondyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so every change is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(FondyViewModel fondyViewModel) {
        this.viewModel = fondyViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
