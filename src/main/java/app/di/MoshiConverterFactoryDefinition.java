package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.squareup.moshi.Moshi;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds a MoshiConverterFactory around the Moshi that the receiver scope supplies.
 */
public final class MoshiConverterFactoryDefinition extends Lambda<MoshiConverterFactory> implements Function2<Scope, DefinitionParameters, MoshiConverterFactory> {
    public static final MoshiConverterFactoryDefinition INSTANCE = new MoshiConverterFactoryDefinition();

    public MoshiConverterFactoryDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public MoshiConverterFactory invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        Moshi moshi = (Moshi) $receiver.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null);
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Lenient, without failing on unknown names or serializing nulls: fixed here and not taken
        // from the definition parameters. A new factory is returned on each call.
        return MoshiConverterFactory.create(moshi).asLenient();
    }
}
