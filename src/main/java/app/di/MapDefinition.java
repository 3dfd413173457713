package app.di;

import app.payment.bankofgeorgia.BankOfGeorgiaViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new BankOfGeorgiaViewModel; the receiver and parameters are cast but
 * never passed to it.
 */
public final class MapDefinition extends Lambda implements Function2 {
    public static final MapDefinition INSTANCE = new MapDefinition();

    public MapDefinition() {
        super(2);
    }

    @Override
    public final BankOfGeorgiaViewModel invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new BankOfGeorgiaViewModel();
    }
}
