package app.di;

import app.domain.auth.PlaceholderHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [PlaceholderHolder] instances.
 */
public final class PlaceholderHolderDefinition extends Lambda implements Function2 {

    public static final PlaceholderHolderDefinition INSTANCE = new PlaceholderHolderDefinition();

    public PlaceholderHolderDefinition() {
        super(2);
    }

    /**
     * Each call returns a new PlaceholderHolder with no constructor arguments, and nothing is
     * resolved from the receiver.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PlaceholderHolder();
    }
}
