package app.di;

import app.domain.auth.ReportHolder;
import app.data.repository.ReportRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call returns a new ReportHolder over the ReportRepository from scope.get; a null there passes
 * the cast unchanged.
 */
public final class RouterDefinition extends Lambda implements Function2 {
    public static final RouterDefinition INSTANCE = new RouterDefinition();

    public RouterDefinition() {
        super(2);
    }

    @Override
    public final ReportHolder invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ReportHolder((ReportRepository) scope.get(Reflection.getOrCreateKotlinClass(ReportRepository.class), null, null));
    }
}
