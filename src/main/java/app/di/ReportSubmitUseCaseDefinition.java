/*
 * Builds ReportSubmitUseCase instances for Koin from a ReportRepository resolved in the calling
 * scope; ReportUseCase and ReportWrapper are built the same way over the same repository type.
 */
package app.di;

import app.data.repository.ReportRepository;
import app.domain.auth.ReportSubmitUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a ReportSubmitUseCase over the ReportRepository requested from the receiver scope.
 */
public final class ReportSubmitUseCaseDefinition extends Lambda<ReportSubmitUseCase> implements Function2<Scope, DefinitionParameters, ReportSubmitUseCase> {
    public static final ReportSubmitUseCaseDefinition INSTANCE = new ReportSubmitUseCaseDefinition();

    public ReportSubmitUseCaseDefinition() {
        // The 2 passed up is the arity of the (scope, parameters) function.
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public ReportSubmitUseCase invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution uses no qualifier or parameters; a missing ReportRepository binding surfaces
        // as a Koin exception from this call.
        return new ReportSubmitUseCase((ReportRepository) $receiver.get(Reflection.getOrCreateKotlinClass(ReportRepository.class), null, null));
    }
}
