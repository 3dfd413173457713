package app.di;

import app.domain.auth.SendReportUseCase;
import app.data.repository.ReportRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call returns a new SendReportUseCase over the ReportRepository from scope.get, the same
 * lookup LocalStoreDefinition and RouterDefinition make.
 */
public final class InvoiceDefinition extends Lambda implements Function2 {
    public static final InvoiceDefinition INSTANCE = new InvoiceDefinition();

    public InvoiceDefinition() {
        super(2);
    }

    @Override
    public final SendReportUseCase invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SendReportUseCase((ReportRepository) scope.get(Reflection.getOrCreateKotlinClass(ReportRepository.class), null, null));
    }
}
