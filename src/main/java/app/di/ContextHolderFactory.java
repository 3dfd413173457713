package app.di;

import android.content.Context;
import app.domain.auth.AppContextHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton. The Context itself comes from receiver.get, not from params.
 */
public final class ContextHolderFactory extends Lambda implements Function2 {
    public static final ContextHolderFactory INSTANCE = new ContextHolderFactory();

    public ContextHolderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        return new AppContextHolder((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
