/*
 * Builds a HistoryDetailsViewModel for a Koin scope and is the only definition in this set that
 * reads its parameters: the first definition parameter becomes the history item, and five more
 * dependencies come from the scope's b method. The six values reach the constructor in the order
 * item, RideStatusHolder, PlaceholderHolder, DurationFormatter, AppContextWrapper,
 * SubscriptionTitleFormatter.
 */
package app.di;

import app.domain.auth.AppContextWrapper;
import app.domain.auth.PlaceholderHolder;
import app.domain.auth.RideStatusHolder;
import app.domain.auth.DurationFormatter;
import app.domain.auth.SubscriptionTitleFormatter;
import app.history.coroutines.HistoryDetailsViewModel;

import by.solrivo.domain.models.HistoryListModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HistoryListViewModelDefinition extends Lambda implements Function2<Scope, DefinitionParameters, HistoryDetailsViewModel> {
    public static final HistoryListViewModelDefinition INSTANCE = new HistoryListViewModelDefinition();

    public HistoryListViewModelDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public HistoryDetailsViewModel invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        // The label refers to the destructured first parameter that component1 reads below; if the
        // caller puts something other than a HistoryListModel there, the cast that follows throws
        // ClassCastException before any scope lookup.
        Intrinsics.e(it, "<name for destructuring parameter 0>");
        // the history item is passed as the first definition parameter
        final HistoryListModel argItem = (HistoryListModel) it.component1();
        HistoryDetailsViewModel historyDetailsViewModel = new HistoryDetailsViewModel(argItem, (RideStatusHolder) $receiver.b(Reflection.a(RideStatusHolder.class), null, null), (PlaceholderHolder) $receiver.b(Reflection.a(PlaceholderHolder.class), null, null), (DurationFormatter) $receiver.b(Reflection.a(DurationFormatter.class), null, null), (AppContextWrapper) $receiver.b(Reflection.a(AppContextWrapper.class), null, null), (SubscriptionTitleFormatter) $receiver.b(Reflection.a(SubscriptionTitleFormatter.class), null, null));
        return historyDetailsViewModel;
    }
}
