/*
 * Creates a PromotionsRefreshUseCase from whatever receiver.b returns for PromotionRepository,
 * after i.e is called on both arguments; INSTANCE is the one shared factory.
 */
package app.di;

import app.data.repository.PromotionRepository;
import app.domain.auth.PromotionsRefreshUseCase;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class CacheSourceFactory extends k implements p {
    public static final CacheSourceFactory INSTANCE = new CacheSourceFactory();

    public CacheSourceFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // A new use case is built on every call to s.
        return new PromotionsRefreshUseCase((PromotionRepository) receiver.b(u.a(PromotionRepository.class), null, null));
    }
}
