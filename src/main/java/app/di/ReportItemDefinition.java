package app.di;

import app.domain.auth.ReportHolder;
import app.domain.auth.SendReportUseCase;
import app.report.ReportDetailViewModel;
import by.solrivo.domain.models.ReportModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

/**
 * Factory for [ReportDetailViewModel] instances.
 */
public final class ReportItemDefinition extends Lambda implements Function2 {

    public static final ReportItemDefinition INSTANCE = new ReportItemDefinition();

    public ReportItemDefinition() {
        super(2);
    }

    /**
     * The first destructured parameter must be a ReportModel, or the cast throws. The send use
     * case and the holder are resolved from the receiver on every call.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(parametersObject, "<name for destructuring parameter 0>");
        ReportModel reportItem = (ReportModel) ((DefinitionParameters) parametersObject).component1();
        return new ReportDetailViewModel(reportItem,
                (SendReportUseCase) receiver.get(Reflection.getOrCreateKotlinClass(SendReportUseCase.class), null, null),
                (ReportHolder) receiver.get(Reflection.getOrCreateKotlinClass(ReportHolder.class), null, null));
    }
}
