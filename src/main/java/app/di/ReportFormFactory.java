package app.di;

import app.domain.auth.ImagesHolder;
import app.domain.auth.ReportProvider;
import app.domain.auth.ReportWrapper;
import app.domain.auth.SendReportUseCase;
import app.domain.auth.VehicleStatusProvider;
import app.report.form2.ReportFormViewModel;
import by.solrivo.domain.models.ReportCategoryModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. Its result depends on the ReportCategoryModel in params.
 */
public final class ReportFormFactory extends Lambda implements Function2 {
    public static final ReportFormFactory INSTANCE = new ReportFormFactory();

    public ReportFormFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        // Checks both arguments and takes the first definition parameter.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(paramsArg, "<name for destructuring parameter 0>");
        ReportCategoryModel model = (ReportCategoryModel) ((DefinitionParameters) paramsArg).component1();
        // Lookup order differs from constructor order. vehicleStatusProvider is fetched last but
        // passed fourth, and reportWrapper is fetched third but passed last.
        ReportProvider reportProvider = (ReportProvider) receiver.get(Reflection.getOrCreateKotlinClass(ReportProvider.class), null, null);
        SendReportUseCase sendReportUseCase = (SendReportUseCase) receiver.get(Reflection.getOrCreateKotlinClass(SendReportUseCase.class), null, null);
        ReportWrapper reportWrapper = (ReportWrapper) receiver.get(Reflection.getOrCreateKotlinClass(ReportWrapper.class), null, null);
        ImagesHolder imagesHolder = (ImagesHolder) receiver.get(Reflection.getOrCreateKotlinClass(ImagesHolder.class), null, null);
        VehicleStatusProvider vehicleStatusProvider = (VehicleStatusProvider) receiver.get(Reflection.getOrCreateKotlinClass(VehicleStatusProvider.class), null, null);
        // A first parameter that is not a ReportCategoryModel has already thrown
        // ClassCastException before this point.
        return new ReportFormViewModel(model, reportProvider, sendReportUseCase, vehicleStatusProvider, imagesHolder, reportWrapper);
    }
}
