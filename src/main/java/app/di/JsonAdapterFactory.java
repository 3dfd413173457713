package app.di;

import app.penalties.PenaltiesBaseViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class JsonAdapterFactory extends Lambda implements Function2 {
    public static final JsonAdapterFactory INSTANCE = new JsonAdapterFactory();

    public JsonAdapterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // PenaltiesBaseViewModel takes no dependencies. scope and parameters are only cast and
        // passed to i.e.
        return new PenaltiesBaseViewModel();
    }
}
