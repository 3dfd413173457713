/*
 * Builds a PromotionsHolder each time s runs, wrapping the PromotionRepository that the receiver
 * returns for that class token.
 */
package app.di;

import app.data.repository.PromotionRepository;
import app.domain.auth.PromotionsHolder;

/**
 * Factory for [PromotionsHolder] instances.
 */
public final class PromotionsHolderDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final PromotionsHolderDefinition INSTANCE = new PromotionsHolderDefinition();

    public PromotionsHolderDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        // The result of receiver.b is cast to PromotionRepository, so any other type throws
        // ClassCastException and no holder is created.
        return new PromotionsHolder((PromotionRepository) receiver.b(i0.x.c.u.a(PromotionRepository.class), null, null));
    }
}
