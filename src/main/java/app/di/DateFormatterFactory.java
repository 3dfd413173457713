package app.di;

import app.domain.auth.DateFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class DateFormatterFactory extends Lambda implements Function2 {
    public static final DateFormatterFactory INSTANCE = new DateFormatterFactory();

    public DateFormatterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // DateFormatter is built without dependencies, and each call returns a new one.
        return new DateFormatter();
    }
}
