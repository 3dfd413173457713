/*
 * Builds a ReportEditViewModel for Koin from a report model passed by the caller plus three
 * services from the scope. Callers must supply the report as the first definition parameter.
 */
package app.di;

import app.domain.auth.ReportHolder;
import app.domain.auth.SendReportUseCase;
import app.domain.auth.VehiclesSummaryHolder;
import app.report.form.ReportEditViewModel;
import by.solrivo.domain.models.ReportModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ReportDetailsDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance reused for every resolution.
     */
    public static final ReportDetailsDefinition INSTANCE = new ReportDetailsDefinition();

    public ReportDetailsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parameters = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // Fails fast if the parameters object is null, before the report is read from it.
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The report is passed in as the first definition parameter
        ReportModel reportModel = parameters.component1();
        // The send use case, report holder and vehicles holder are resolved by class with no
        // qualifier or parameters, in that order, and passed after the report.
        return new ReportEditViewModel(reportModel, (SendReportUseCase) scope.get(Reflection.getOrCreateKotlinClass(SendReportUseCase.class), null, null), (ReportHolder) scope.get(Reflection.getOrCreateKotlinClass(ReportHolder.class), null, null), (VehiclesSummaryHolder) scope.get(Reflection.getOrCreateKotlinClass(VehiclesSummaryHolder.class), null, null));
    }
}
