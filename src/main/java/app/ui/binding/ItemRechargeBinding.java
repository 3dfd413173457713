/*
 * Abstract binding for item_recharge that carries two variables; setViewModel and setItem forward
 * to the abstract setters that a subclass implements.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.recharge.payment.RechargeItemModel;
import app.recharge.payment.RechargeViewModel;

import org.gotrend.R;

/**
 * Base binding of one recharge amount (item_recharge): the screen's view model and the row's item.
 */
public abstract class ItemRechargeBinding extends ViewDataBinding {
    /**
     * Neither field is written here, so both stay null until assigned.
     */
    public RechargeViewModel primaryModel;
    public RechargeItemModel secondaryModel;

    public ItemRechargeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPrimaryModel(RechargeViewModel primaryModel);

    public abstract void setSecondaryModel(RechargeItemModel secondaryModel);

    /**
     * The two variables under the names the adapter and the row holder set them by.
     */
    public void setViewModel(RechargeViewModel viewModel) {
        // Forwards the argument unchanged, so setViewModel(x) and setPrimaryModel(x) have the same
        // effect, null included.
        setPrimaryModel(viewModel);
    }

    public void setItem(RechargeItemModel item) {
        // The same pass-through, for the row's item.
        setSecondaryModel(item);
    }

    public static ItemRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_recharge with no binding component; root is the parent that supplies the
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, null);
    }
}
