/*
 * Gives Koin a way to build ReportUseCase: the resolving scope supplies a ReportRepository, and
 * the definition parameters play no part.
 */
package app.di;

import app.data.repository.ReportRepository;
import app.domain.auth.ReportUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a ReportUseCase over the ReportRepository requested from the receiver scope.
 */
public final class ReportUseCaseDefinition extends Lambda<ReportUseCase> implements Function2<Scope, DefinitionParameters, ReportUseCase> {
    /**
     * Holds no state; every call depends only on its arguments.
     */
    public static final ReportUseCaseDefinition INSTANCE = new ReportUseCaseDefinition();

    public ReportUseCaseDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public ReportUseCase invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast trusts the scope to return a ReportRepository for that class key; a null input
        // fails earlier, in the checks above.
        return new ReportUseCase((ReportRepository) $receiver.get(Reflection.getOrCreateKotlinClass(ReportRepository.class), null, null));
    }
}
