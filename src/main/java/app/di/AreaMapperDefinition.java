/*
 * Koin definition of AreaMapper, registered with factory in ModuleGroups, so every lookup builds a
 * new mapper on the shared Context for RideMapViewModel and other users.
 */
package app.di;

import android.content.Context;
import app.domain.auth.AreaMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds an AreaMapper on the Android Context requested from the receiver scope.
 */
public final class AreaMapperDefinition extends Lambda<AreaMapper> implements Function2<Scope, DefinitionParameters, AreaMapper> {
    /**
     * It holds no state, so one shared instance is enough.
     */
    public static final AreaMapperDefinition INSTANCE = new AreaMapperDefinition();

    public AreaMapperDefinition() {
        // Arity 2 matches Function2's scope and parameters.
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public AreaMapper invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is an unqualified lookup; if no Context is registered, Koin fails and no mapper is
        // built.
        return new AreaMapper((Context) $receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
