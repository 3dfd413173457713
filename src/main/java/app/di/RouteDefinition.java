package app.di;

import app.domain.auth.RideHistoryHolder;
import app.data.repository.RideRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call returns a new RideHistoryHolder; OrderDefinition, LoyaltyDefinition and
 * ReportDefinition also build on the RideRepository from scope.get.
 */
public final class RouteDefinition extends Lambda implements Function2 {
    public static final RouteDefinition INSTANCE = new RouteDefinition();

    public RouteDefinition() {
        super(2);
    }

    @Override
    public final RideHistoryHolder invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RideHistoryHolder((RideRepository) scope.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
    }
}
