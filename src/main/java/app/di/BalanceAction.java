/*
 * Builds the data source that ModuleGroups registers as single<RatingReportService>. The returned
 * ReportDataSource is cast to that type there and handed on to ReportGateway.
 */
package app.di;

import app.api.ComplaintApi;
import app.data.remote.ReportDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a ReportDataSource around a ComplaintApi requested from the receiver scope.
 */
public final class BalanceAction extends Lambda<ReportDataSource> implements Function2<Scope, DefinitionParameters, ReportDataSource> {
    /**
     * It holds no state, so one shared instance is enough.
     */
    public static final BalanceAction INSTANCE = new BalanceAction();

    public BalanceAction() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public ReportDataSource invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ComplaintApi is a Retrofit proxy from the network group, so this lookup may first
        // build OkHttp and Retrofit; the cast in ModuleGroups fails with ClassCastException if
        // ReportDataSource is not a RatingReportService.
        return new ReportDataSource((ComplaintApi) $receiver.get(Reflection.getOrCreateKotlinClass(ComplaintApi.class), null, null));
    }
}
