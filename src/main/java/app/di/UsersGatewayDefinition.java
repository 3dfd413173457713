package app.di;

import app.gateway.UsersGateway;
import app.remote.api.AccountService;
import app.remote.api.DocumentService;
import app.remote.api.ProfileStorage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Builds UsersGateway from account, document and profile-storage services.
 */
public final class UsersGatewayDefinition extends Lambda implements Function2 {
    public static final UsersGatewayDefinition INSTANCE = new UsersGatewayDefinition();

    public UsersGatewayDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments resolve left to right. ProfileStorage is last here, unlike in the chat and
        // promotions gateways.
        return new UsersGateway((AccountService) scope.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null), (DocumentService) scope.get(Reflection.getOrCreateKotlinClass(DocumentService.class), null, null), (ProfileStorage) scope.get(Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, null));
    }
}
