package app.di;

import app.domain.auth.ReportProvider;
import app.data.repository.ReportRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call returns a new ReportProvider; a receiver or arguments of any other type make the casts
 * throw ClassCastException.
 */
public final class LocalStoreDefinition extends Lambda implements Function2 {
    public static final LocalStoreDefinition INSTANCE = new LocalStoreDefinition();

    public LocalStoreDefinition() {
        super(2);
    }

    @Override
    public final ReportProvider invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ReportProvider((ReportRepository) scope.get(Reflection.getOrCreateKotlinClass(ReportRepository.class), null, null));
    }
}
