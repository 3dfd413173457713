package app.di;

import app.domain.auth.ReportProvider;
import app.domain.auth.ReportSubmitUseCase;
import app.domain.auth.SendReportUseCase;
import app.report.form.category.ReportCategoryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton. params is only passed to i.e.
 */
public final class RouteViewModelFactory extends Lambda implements Function2 {
    public static final RouteViewModelFactory INSTANCE = new RouteViewModelFactory();

    public RouteViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The arguments are passed in the order ReportSubmitUseCase, ReportProvider,
        // SendReportUseCase, each fetched from receiver.get by its class.
        return new ReportCategoryViewModel((ReportSubmitUseCase) receiver.get(Reflection.getOrCreateKotlinClass(ReportSubmitUseCase.class), null, null), (ReportProvider) receiver.get(Reflection.getOrCreateKotlinClass(ReportProvider.class), null, null), (SendReportUseCase) receiver.get(Reflection.getOrCreateKotlinClass(SendReportUseCase.class), null, null));
    }
}
