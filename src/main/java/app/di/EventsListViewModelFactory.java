package app.di;

import app.domain.auth.DateFormatter;
import app.domain.auth.EventsHolder;
import app.domain.auth.EventsUseCase;
import app.events.coroutines.EventsListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class EventsListViewModelFactory extends Lambda implements Function2 {
    public static final EventsListViewModelFactory INSTANCE = new EventsListViewModelFactory();

    public EventsListViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run left to right: DateFormatter, then EventsHolder, then EventsUseCase.
        // Reordering these arguments also reorders the lookups.
        return new EventsListViewModel((DateFormatter) scope.get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null), (EventsHolder) scope.get(Reflection.getOrCreateKotlinClass(EventsHolder.class), null, null), (EventsUseCase) scope.get(Reflection.getOrCreateKotlinClass(EventsUseCase.class), null, null));
    }
}
