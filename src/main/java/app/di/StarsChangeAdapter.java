/*
 * Returns a new AreasDataSource on each call, wrapping the AreaApi the calling scope resolves; the
 * definition parameters are ignored once null-checked.
 */
package app.di;

import app.api.AreaApi;
import app.data.remote.AreasDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds an AreasDataSource around an AreaApi requested from the receiver scope.
 */
public final class StarsChangeAdapter extends Lambda<AreasDataSource> implements Function2<Scope, DefinitionParameters, AreasDataSource> {
    /**
     * Stateless, so one shared instance serves all calls.
     */
    public static final StarsChangeAdapter INSTANCE = new StarsChangeAdapter();

    public StarsChangeAdapter() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public AreasDataSource invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The AreaApi lookup carries no qualifier or parameters; if AreaApi is unbound, Koin
        // throws before the data source exists.
        return new AreasDataSource((AreaApi) $receiver.get(Reflection.getOrCreateKotlinClass(AreaApi.class), null, null));
    }
}
