/*
 * Handles a click on a recharge row. It rebuilds the view model's item list so that only rows
 * whose model equals the clicked one are selected, then posts the new list.
 */
package app.recharge.payment;

import by.solrivo.domain.models.RechargeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RechargeSelectLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RechargeAdapterInitializer owner;

    @Override
    public Object invoke(Object o) {
        RechargeItemModel clicked = (RechargeItemModel) o;
        RechargeViewModel viewModel = owner.fragment.getBinding().viewModel;
        if (viewModel != null) {
            // rebuilds the list so that only the clicked amount is selected
            ArrayList<RechargeItemModel> list = new ArrayList<>();
            Iterable iterable = (List<RechargeItemModel>) viewModel.rechargeItems.getValue();
            if (iterable != null) {
                for (RechargeItemModel item : (Iterable<RechargeItemModel>) iterable) {
                    boolean selected = Objects.equals(item.rechargeModel, clicked.rechargeModel);
                    RechargeModel rechargeModel = item.rechargeModel;
                    list.add(new RechargeItemModel(rechargeModel, selected));
                }
            }
            // When the list has no value, an empty list is posted. Because postValue is used,
            // observers get the change later on the main thread.
            viewModel.rechargeItems.postValue(list);
        }
        return kotlin.Unit.INSTANCE;
    }

    public RechargeSelectLambda(RechargeAdapterInitializer owner) {
        super(1);
        this.owner = owner;
    }
}
