/*
 * Row holder that passes the binding and click listener to BindingViewHolder. On bind, it puts the
 * given PenaltyModel into the row's binding.
 */
package app.penalties.list;

import app.ui.base.BindingViewHolder;
import app.ui.binding.PenaltyItemBinding;

import by.solrivo.domain.models.PenaltyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PenaltiesListViewHolder extends BindingViewHolder {
    public final PenaltyItemBinding itemBinding;

    public PenaltiesListViewHolder(PenaltyItemBinding binding, Function1<? super PenaltyModel, Unit> clickListener) {
        super(binding, clickListener);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The binding is kept under its concrete type so bind can call setPenalty without a cast.
        this.itemBinding = binding;
    }

    @Override // app.ui.base.BindingViewHolder
    public void bind(Object obj) {
        // A value that is not a PenaltyModel throws ClassCastException, and null fails the check
        // that follows.
        PenaltyModel penaltyModel = (PenaltyModel) obj;
        Intrinsics.checkNotNullParameter(penaltyModel, "item");
        this.itemBinding.setPenalty(penaltyModel);
    }
}
