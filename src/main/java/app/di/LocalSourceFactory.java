/*
 * Creates a new PromotionsUseCase on each call to s from the PromotionRepository that receiver.b
 * returns, after i.e is called on both arguments.
 */
package app.di;

import app.data.repository.PromotionRepository;
import app.domain.auth.PromotionsUseCase;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class LocalSourceFactory extends k implements p {
    public static final LocalSourceFactory INSTANCE = new LocalSourceFactory();

    public LocalSourceFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // This has the same shape as the refresh use case factory, but it builds
        // PromotionsUseCase.
        return new PromotionsUseCase((PromotionRepository) receiver.b(u.a(PromotionRepository.class), null, null));
    }
}
