/*
 * Builds a new PromotionDetailsViewModel from a PromotionDetailsModel returned by b.d.a.a.a.I,
 * together with a DateFormatter, a PromotionsUseCase and a PromotionsHolder fetched from the scope
 * by class key.
 */
package app.di;

import app.domain.auth.DateFormatter;
import app.domain.auth.PromotionsHolder;
import app.domain.auth.PromotionsUseCase;
import app.promotions.details.PromotionDetailsViewModel;
import by.solrivo.domain.models.PromotionDetailsModel;
import i0.x.b.p;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class PromotionDetailsFactory extends k implements p {
    public static final PromotionDetailsFactory INSTANCE = new PromotionDetailsFactory();

    public PromotionDetailsFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        // The model is obtained first, before any scope.b call, because it is the leftmost
        // argument; its cast to PromotionDetailsModel throws ClassCastException for any other
        // type, and the three lookups then follow in order.
        return new PromotionDetailsViewModel((PromotionDetailsModel) b.d.a.a.a.I(scope, "$receiver", (u0.b.c.l.a) arguments, "<name for destructuring parameter 0>"), (DateFormatter) scope.b(u.a(DateFormatter.class), null, null), (PromotionsUseCase) scope.b(u.a(PromotionsUseCase.class), null, null), (PromotionsHolder) scope.b(u.a(PromotionsHolder.class), null, null));
    }
}
