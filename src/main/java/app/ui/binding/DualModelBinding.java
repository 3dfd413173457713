/*
 * Declares a binding that holds a RechargeViewModel and a RechargeItemModel as public fields;
 * subclasses implement the two setters that update them, and localFieldCount passes straight
 * through to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.recharge.payment.RechargeItemModel;
import app.recharge.payment.RechargeViewModel;

public abstract class DualModelBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public RechargeViewModel primaryModel;
    public RechargeItemModel secondaryModel;

    public DualModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPrimaryModel(RechargeViewModel primaryModel);

    public abstract void setSecondaryModel(RechargeItemModel secondaryModel);
}
