package app.di;

import app.parking.rules.ViewModelHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new ViewModelHolder, which takes no arguments; the scope and parameters
 * are only cast.
 */
public final class ArchiveDefinition extends Lambda implements Function2 {
    public static final ArchiveDefinition INSTANCE = new ArchiveDefinition();

    public ArchiveDefinition() {
        super(2);
    }

    @Override
    public final ViewModelHolder invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ViewModelHolder();
    }
}
