package app.di;

import app.domain.auth.ReportProvider;
import app.domain.auth.ReportWrapper;
import app.domain.auth.SendReportUseCase;
import app.report.form3.ReportFormViewModel;
import by.solrivo.domain.models.ReportCategoryModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

/**
 * Factory for [ReportFormViewModel] instances.
 */
public final class ReportCategoryDefinition extends Lambda implements Function2 {

    public static final ReportCategoryDefinition INSTANCE = new ReportCategoryDefinition();

    public ReportCategoryDefinition() {
        super(2);
    }

    /**
     * The first destructured parameter must be a ReportCategoryModel, or the cast throws. The
     * provider, the send use case and the wrapper are resolved from the receiver and passed in
     * that order.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(parametersObject, "<name for destructuring parameter 0>");
        ReportCategoryModel reportCategoryItem = (ReportCategoryModel) ((DefinitionParameters) parametersObject).component1();
        return new ReportFormViewModel(reportCategoryItem,
                (ReportProvider) receiver.get(Reflection.getOrCreateKotlinClass(ReportProvider.class), null, null),
                (SendReportUseCase) receiver.get(Reflection.getOrCreateKotlinClass(SendReportUseCase.class), null, null),
                (ReportWrapper) receiver.get(Reflection.getOrCreateKotlinClass(ReportWrapper.class), null, null));
    }
}
