/*
 * Builds the app's MoshiConverterFactory from the b.m.a.g0 object that the scope's b method
 * returns, passing it together with three fixed flags.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.di.MoshiConverterFactory;

public final class MoshiConverterFactoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, MoshiConverterFactory> {
    public static final MoshiConverterFactoryDefinition INSTANCE = new MoshiConverterFactoryDefinition();

    public MoshiConverterFactoryDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public MoshiConverterFactory invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        b.m.a.g0 moshi = (b.m.a.g0) $receiver.b(Reflection.a(b.m.a.g0.class), null, null);
        Intrinsics.e(moshi, "moshi");
        // The flags true, false, false are the same on every call; their meaning is set by the
        // MoshiConverterFactory constructor.
        return new MoshiConverterFactory(moshi, true, false, false);
    }
}
