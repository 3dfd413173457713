package app.penalties.list;

import app.main.databinding.ItemPenaltiesListBinding;
import app.ui.base.BindingViewHolder;

import by.solrivo.domain.models.PenaltyModel;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;

public final class PenaltiesListViewHolder extends BindingViewHolder {
    public final ItemPenaltiesListBinding itemBinding;

    public PenaltiesListViewHolder(ItemPenaltiesListBinding binding, l<? super PenaltyModel, r> clickListener) {
        super(binding, clickListener);
        i.e(binding, "binding");
        i.e(clickListener, "clickListener");
        this.itemBinding = binding;
    }

    @Override // app.ui.base.BindingViewHolder
    public void bind(Object obj) {
        PenaltyModel penaltyModel = (PenaltyModel) obj;
        i.e(penaltyModel, "item");
        this.itemBinding.setPenalty(penaltyModel);
    }
}
