/*
 * Supplies Koin with a SmsHolder built on the AuthTokenSource that the calling scope resolves; the
 * definition parameters are checked for null and otherwise unused.
 */
package app.di;

import app.domain.auth.SmsHolder;
import app.remote.api.AuthTokenSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a SmsHolder over the AuthTokenSource requested from the receiver scope.
 */
public final class SmsHolderDefinition extends Lambda<SmsHolder> implements Function2<Scope, DefinitionParameters, SmsHolder> {
    /**
     * No state; one instance suffices.
     */
    public static final SmsHolderDefinition INSTANCE = new SmsHolderDefinition();

    public SmsHolderDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public SmsHolder invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Without an unqualified AuthTokenSource binding in reach of this scope, Koin throws here
        // and no holder is created.
        return new SmsHolder((AuthTokenSource) $receiver.get(Reflection.getOrCreateKotlinClass(AuthTokenSource.class), null, null));
    }
}
