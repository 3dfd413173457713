package app.di;

import app.domain.auth.ReportProvider;
import app.domain.auth.SendReportUseCase;
import app.report.form.location.SelectLocationViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for SelectLocationViewModel with a report provider and a send-report use case.
 */
public final class SelectLocationViewModelDefinition extends Lambda implements Function2 {
    public static final SelectLocationViewModelDefinition INSTANCE = new SelectLocationViewModelDefinition();

    public SelectLocationViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ReportProvider is fetched before SendReportUseCase. Both casts must succeed before the
        // view model is built.
        return new SelectLocationViewModel((ReportProvider) scope.get(Reflection.getOrCreateKotlinClass(ReportProvider.class), null, null), (SendReportUseCase) scope.get(Reflection.getOrCreateKotlinClass(SendReportUseCase.class), null, null));
    }
}
