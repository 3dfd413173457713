package app.di;

import app.events.details.EventDetailsViewModel;
import by.solrivo.domain.models.EventModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class EventModelFactory extends Lambda implements Function2 {
    public static final EventModelFactory INSTANCE = new EventModelFactory();

    public EventModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        // The only constructor argument comes from arguments and must be an EventModel, or the
        // cast throws.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(arguments, "<name for destructuring parameter 0>");
        return new EventDetailsViewModel((EventModel) ((DefinitionParameters) arguments).component1());
    }
}
