package app.di;

import app.domain.auth.RideSummaryHolder;
import app.data.repository.RideRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new RideSummaryHolder; the receiver and parameters are cast before the
 * RideRepository is fetched.
 */
public final class ReportDefinition extends Lambda implements Function2 {
    public static final ReportDefinition INSTANCE = new ReportDefinition();

    public ReportDefinition() {
        super(2);
    }

    @Override
    public final RideSummaryHolder invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RideSummaryHolder((RideRepository) scope.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
    }
}
