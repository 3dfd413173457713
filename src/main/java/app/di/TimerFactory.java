package app.di;

import app.domain.auth.DateFormatter;
import app.domain.auth.RidesHolder;
import app.penalties.list.PenaltiesListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class TimerFactory extends Lambda implements Function2 {
    public static final TimerFactory INSTANCE = new TimerFactory();

    public TimerFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        // Accepts any Number and converts it with longValue(). For example, Integer 42 becomes 42L
        // and Double 3.9 becomes 3L.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(arguments, "<name for destructuring parameter 0>");
        return new PenaltiesListViewModel(((Number) ((DefinitionParameters) arguments).component1()).longValue(), (RidesHolder) scope.get(Reflection.getOrCreateKotlinClass(RidesHolder.class), null, null), (DateFormatter) scope.get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null));
    }
}
