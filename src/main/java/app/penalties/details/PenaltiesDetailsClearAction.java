package app.penalties.details;

import app.ui.binding.PenaltyFooterBinding;
import app.binding.adapters.AppExtensionsKt;

import i0.r;
import i0.x.c.i;
import i0.x.c.k;

/**
 * Dialog action for the no-cards error. It asks the screen to go back by emitting on the details
 * view model's back-press event.
 */
public final class PenaltiesDetailsClearAction extends k implements i0.x.b.a {
    public final PenaltiesNoCardsObserver owner;

    public PenaltiesDetailsClearAction(PenaltiesNoCardsObserver penaltiesNoCardsObserver) {
        super(0);
        this.owner = penaltiesNoCardsObserver;
    }

    @Override // i0.x.b.a
    public Object p() {
        PenaltyFooterBinding binding = this.owner.owner.this$0.binding;
        if (binding == null) {
            i.l("binding");
            // throw null raises NullPointerException.
            throw null;
        }
        PenaltiesDetailsViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            AppExtensionsKt.emitNull(viewModel.backPressEvent);
        }
        return r.a;
    }
}
