/*
 * Binds the payment-card section to a PaymentCardsViewModel so that tapping the container starts
 * adding a payment method. The constructor maps six views, passes five to the base class, keeps
 * the outer LinearLayout as cardsContainer, and creates a ClickListener with id 1 that routes
 * clicks to onItemClick. invalidateAll sets bit 0x2 and setModel sets bit 0x1. executeBindings
 * takes a snapshot of the flags, clears them, and attaches the listener to container only when 0x2
 * is present. The click handler reads model at click time, so a model set later takes effect
 * without reattaching anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickListener;
import app.recharge.payment.cards.AddPaymentMethodCoroutineKt;
import app.recharge.payment.cards.PaymentCardsViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.gotrend.R;

public class PaymentCardsBindingImpl extends PaymentCardsBindingBase implements ClickListener.ClickCallback {

    /**
     * Ids for slots 2 to 5 of the mapped array; slots 0 and 1, the outer LinearLayout and the
     * container, come from layout tags. Together they make the six views that mapBindings is asked
     * for.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ivChevron, 2);
        viewIdToIndex.put(R.id.rvPaymentCards, 3);
        viewIdToIndex.put(R.id.imageView, 4);
        viewIdToIndex.put(R.id.textView, 5);
    }
    // views
    public final View.OnClickListener clickListener;
    public final LinearLayout cardsContainer;
    // variables
    public long dirtyFlags = -1L;

    public PaymentCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private PaymentCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // The superclass wants container, image, chevron, list and text, so the indexes are read
        // as 1, 4, 2, 3, 5 rather than in order.
        super(bindingComponent, root, 0, (ConstraintLayout) viewBindings[1], (ImageView) viewBindings[4],
                (AppCompatImageView) viewBindings[2], (RecyclerView) viewBindings[3], (TextView) viewBindings[5]);
        this.container.setTag(null);
        cardsContainer = (LinearLayout) viewBindings[0];
        this.cardsContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener exists before invalidateAll triggers the first executeBindings, which
        // attaches it.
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
        if (variableId == org.gotrend.BR.model) {
            setModel((PaymentCardsViewModel) variable);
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
        // A later setModel raises only 0x1, which skips this block; the listener set on the first
        // pass stays in place.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            container.setOnClickListener(clickListener);
        }
    }


    /**
     * The int and View arguments are not used; the action depends only on the model held when the
     * tap happens.
     */
    private void modelBindingViewModelOnClickItemAddPaymentMethodEventAndroidx(int androidx, View vc) {
        PaymentCardsViewModel modelObjFieldModel = model;
        boolean modelNotNull = (modelObjFieldModel) != (null);
        // With no model set the tap is ignored. Otherwise the coroutine runs in the view model's
        // viewModelScope, so it is cancelled when that view model is cleared.
        if (modelNotNull) {
            // starts adding a payment method in the view model's scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(modelObjFieldModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> AddPaymentMethodCoroutineKt.addPaymentMethod(modelObjFieldModel, modelObjFieldModel, continuation));
        }
    }

    @Override
    public final void onItemClick(int state, View view) {
        // There is a single listener id, so every click goes to the add-payment-method handler.
        modelBindingViewModelOnClickItemAddPaymentMethodEventAndroidx(state, view);
    }

    @Override
    public void setModel(PaymentCardsViewModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
