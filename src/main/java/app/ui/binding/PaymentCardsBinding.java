/*
 * Binds a payment-cards screen that observes no data. The only work executeBindings does is attach
 * two click callbacks on a full refresh. Clicks route through onItemClick by source id and read
 * the current view model at click time, so setting a new view model changes behavior without
 * rebinding any view. Source 1 fires the view model's back event, and source 2 launches the
 * add-payment-method coroutine in the view model's scope.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.payments.coroutines.AddPaymentMethodCoroutineKt;
import app.payments.coroutines.PaymentCardsViewModel;

public class PaymentCardsBinding extends SwipeRefreshBinding implements ClickListener.ClickCallback {

    /**
     * These ids fill slots 3 to 8 of the 9-slot array. Slots 0 to 2 hold the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.gotrend.R.id.titleContainer, 3);
        sViewsWithIds.put(org.gotrend.R.id.tvTitle, 4);
        sViewsWithIds.put(org.gotrend.R.id.refreshLayout, 5);
        sViewsWithIds.put(org.gotrend.R.id.rvPaymentCards, 6);
        sViewsWithIds.put(org.gotrend.R.id.imageView, 7);
        sViewsWithIds.put(org.gotrend.R.id.textView, 8);
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh. The field starts with every bit set,
     * and the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // callbacks
    public final View.OnClickListener mCallback3;
    /**
     * mCallback3 above carries source id 2 and this one carries source id 1. onItemClick
     * dispatches on those ids, not on the field names.
     */
    public final View.OnClickListener mCallback2;
    /**
     * The add block and the back button, as this binding names them.
     */
    public final ConstraintLayout addButton;
    public final AppCompatImageButton backButton;

    public PaymentCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PaymentCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageButton) bindings[1]
            , (ImageView) bindings[7]
            , (SwipeRefreshLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // addButton and backButton are the superclass's rootLayout and filterButton objects under
        // other names. The tag clearing and listener setting below act on those same views.
        this.addButton = this.rootLayout;
        this.backButton = this.filterButton;
        this.addButton.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(org.gotrend.R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PaymentCardsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 drives no view update in executeBindings. The new model takes effect through
            // onItemClick, which reads this.viewModel on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == org.gotrend.BR.viewModel) {
            setViewModel((PaymentCardsViewModel) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh attaches the listeners. Each one calls back into onItemClick with
        // its source id.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addButton.setOnClickListener(mCallback3);
            this.backButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        if (sourceId == 1) {
            PaymentCardsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                AppExtensionsKt.call(viewModel.backClicks);
            }
        } else if (sourceId == 2) {
            // starts adding a payment method
            PaymentCardsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Launched with default start in the view model's scope, so the add flow runs
                // asynchronously and is cancelled when the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> AddPaymentMethodCoroutineKt.addPaymentMethod(viewModel, continuation));
            }
        }
    }
}
