/*
 * Zero-argument callback that fires the back-press event of the penalty details view model bound
 * to the fragment's footer binding. PenaltiesNoCardsObserver hands it to the no-cards dialog.
 */
package app.penalties.details;

import app.ui.binding.PenaltyFooterBinding;
import app.binding.adapters.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PenaltiesDetailsClearAction extends Lambda implements Function0 {
    public final PenaltiesNoCardsObserver owner;

    public PenaltiesDetailsClearAction(PenaltiesNoCardsObserver penaltiesNoCardsObserver) {
        super(0);
        this.owner = penaltiesNoCardsObserver;
    }

    @Override
    public Object invoke() {
        // owner.owner.this$0 leads from the observer to its scope and on to the fragment. An unset
        // binding throws UninitializedPropertyAccessException.
        PenaltyFooterBinding binding = this.owner.owner.this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PenaltiesDetailsViewModel viewModel = binding.penalty;
        // With no penalty view model bound, nothing is emitted, but the call still returns Unit.
        if (viewModel != null) {
            AppExtensionsKt.emitNull(viewModel.backPressEvent);
        }
        return Unit.INSTANCE;
    }
}
