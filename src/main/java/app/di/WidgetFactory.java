package app.di;

import app.settings.FeatureProviderImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class WidgetFactory extends Lambda implements Function2 {
    public static final WidgetFactory INSTANCE = new WidgetFactory();

    public WidgetFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // FeatureProviderImpl needs nothing from scope, but each call still creates a new
        // instance.
        return new FeatureProviderImpl();
    }
}
