package app.di;

import app.gateway.PromotionsGateway;
import app.remote.api.ProfileStorage;
import app.remote.api.PromotionService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Builds PromotionsGateway from a PromotionService and a ProfileStorage.
 */
public final class PromotionsGatewayDefinition extends Lambda implements Function2 {
    public static final PromotionsGatewayDefinition INSTANCE = new PromotionsGatewayDefinition();

    public PromotionsGatewayDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Storage is looked up first yet passed second. A reordering edit must keep the
        // constructor's argument order.
        ProfileStorage profileStorage = (ProfileStorage) scope.get(Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, null);
        PromotionService promotionService = (PromotionService) scope.get(Reflection.getOrCreateKotlinClass(PromotionService.class), null, null);
        return new PromotionsGateway(promotionService, profileStorage);
    }
}
