/*
 * A no-argument callback that leaves the purchase screen by navigating up from the fragment. It
 * reaches the fragment through the NoCardsErrorObserver that created it and that observer's
 * FragmentOwner, and it serves as the no-cards dialog's action.
 */
package app.subscription.buy;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements Function0 {
    public final NoCardsErrorObserver owner;

    public NavigateBackAction(NoCardsErrorObserver noCardsErrorObserver) {
        super(0);
        this.owner = noCardsErrorObserver;
    }

    @Override
    public Object invoke() {
        NavHostFragment.findNavController(this.owner.owner.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
