package app.di;

import android.content.Context;
import app.domain.auth.PaymentCardLabelFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * No fields, so the one INSTANCE can be reused for every invocation.
 */
public final class PaymentCardLabelFormatterDefinition extends Lambda implements Function2 {
    public static final PaymentCardLabelFormatterDefinition INSTANCE = new PaymentCardLabelFormatterDefinition();

    public PaymentCardLabelFormatterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The Context handed over must really be a Context, or the cast fails before the formatter
        // exists.
        return new PaymentCardLabelFormatter((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
