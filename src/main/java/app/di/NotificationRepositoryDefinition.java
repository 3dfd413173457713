package app.di;

import app.gateway.BalanceGateway;
import app.remote.api.BalanceService;
import app.remote.api.ProfileStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class NotificationRepositoryDefinition extends Lambda implements Function2 {
    public static final NotificationRepositoryDefinition INSTANCE = new NotificationRepositoryDefinition();

    public NotificationRepositoryDefinition() {
        super(2);
    }

    @Override
    public final BalanceGateway invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // BalanceService goes first and ProfileStorage second in the BalanceGateway constructor;
        // each call builds a new gateway, and a mismatched type throws ClassCastException.
        return new BalanceGateway((BalanceService) scope.get(Reflection.getOrCreateKotlinClass(BalanceService.class), null, null), (ProfileStorage) scope.get(Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, null));
    }
}
