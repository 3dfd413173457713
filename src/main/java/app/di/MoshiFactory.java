package app.di;

import by.solrivo.data.json.AuthStatusJsonAdapter;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a Moshi from a fresh builder. The builder gets one entry made from
 * AuthStatusJsonAdapter's annotated methods, followed by a KotlinJsonAdapterFactory.
 */
public final class MoshiFactory extends Lambda implements Function2 {
    public static final MoshiFactory INSTANCE = new MoshiFactory();

    public MoshiFactory() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope $receiver = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The adapter's @ToJson and @FromJson methods stay ahead of factories added with addLast,
        // so the Kotlin reflection factory comes last.
        return new Moshi.Builder().add(new AuthStatusJsonAdapter()).addLast(new KotlinJsonAdapterFactory()).build();
    }
}
