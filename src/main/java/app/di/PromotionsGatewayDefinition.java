/*
 * Builds a PromotionsGateway from a ProfileStorage and a PromotionService, each fetched with
 * scope.b and cast to its type.
 */
package app.di;

import app.gateway.PromotionsGateway;
import app.remote.api.ProfileStorage;
import app.remote.api.PromotionService;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class PromotionsGatewayDefinition extends Lambda implements Function2 {
    public static final PromotionsGatewayDefinition INSTANCE = new PromotionsGatewayDefinition();

    public PromotionsGatewayDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        ProfileStorage profileStorage = (ProfileStorage) scope.b(u.a(ProfileStorage.class), null, null);
        PromotionService promotionService = (PromotionService) scope.b(u.a(PromotionService.class), null, null);
        // The service goes first and the storage second, opposite to the fetch order just above;
        // ChatGatewayDefinition follows the same pattern with its ChatService.
        return new PromotionsGateway(promotionService, profileStorage);
    }
}
