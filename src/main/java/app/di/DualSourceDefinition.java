/*
 * Supplies a HistoryListViewModel to a Koin scope, combining the RidesListHolder and the
 * DateFormatter that the scope's b method returns; the arguments follow the constructor's order,
 * list holder first.
 */
package app.di;

import app.domain.auth.DateFormatter;
import app.domain.auth.RidesListHolder;
import app.history.list.HistoryListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DualSourceDefinition extends Lambda implements Function2<Scope, DefinitionParameters, HistoryListViewModel> {
    public static final DualSourceDefinition INSTANCE = new DualSourceDefinition();

    public DualSourceDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public HistoryListViewModel invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        // Arguments are evaluated left to right, so b is asked for RidesListHolder before
        // DateFormatter, and an exception in the first lookup skips the second.
        HistoryListViewModel historyListViewModel = (HistoryListViewModel)new HistoryListViewModel((RidesListHolder) $receiver.b(Reflection.a(RidesListHolder.class), null, null), (DateFormatter) $receiver.b(Reflection.a(DateFormatter.class), null, null));
        return historyListViewModel;
    }
}
