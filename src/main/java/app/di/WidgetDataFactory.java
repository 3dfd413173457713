package app.di;

import app.settings.SessionPreferences;
import app.settings.UserSessionImpl;
import com.squareup.moshi.Moshi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class WidgetDataFactory extends Lambda implements Function2 {
    public static final WidgetDataFactory INSTANCE = new WidgetDataFactory();

    public WidgetDataFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Returns a new UserSessionImpl. SessionPreferences is looked up before Moshi because
        // arguments are evaluated in order.
        return new UserSessionImpl((SessionPreferences) scope.get(Reflection.getOrCreateKotlinClass(SessionPreferences.class), null, null), (Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null));
    }
}
