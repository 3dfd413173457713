/*
 * Builds a new PromotionsListViewModel per call from a DateFormatter and a
 * PromotionsRefreshUseCase, each returned by scope.b for its class key.
 */
package app.di;

import app.domain.auth.DateFormatter;
import app.domain.auth.PromotionsRefreshUseCase;
import app.promotions.list.PromotionsListViewModel;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class ProfileHandlerFactory extends k implements p {
    public static final ProfileHandlerFactory INSTANCE = new ProfileHandlerFactory();

    public ProfileHandlerFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // DateFormatter is requested before PromotionsRefreshUseCase because arguments are
        // evaluated left to right; a wrong type for either key throws ClassCastException at its
        // cast.
        return new PromotionsListViewModel((DateFormatter) scope.b(u.a(DateFormatter.class), null, null), (PromotionsRefreshUseCase) scope.b(u.a(PromotionsRefreshUseCase.class), null, null));
    }
}
