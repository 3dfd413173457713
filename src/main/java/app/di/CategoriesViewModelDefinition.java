/*
 * Builds a CategoriesViewModel each time s runs, passing it the ReportUseCase that the receiver
 * returns for that class token.
 */
package app.di;

import app.domain.auth.ReportUseCase;
import app.report.category.CategoriesViewModel;

/**
 * Factory for [CategoriesViewModel] instances.
 */
public final class CategoriesViewModelDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final CategoriesViewModelDefinition INSTANCE = new CategoriesViewModelDefinition();

    public CategoriesViewModelDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        // The casts come before anything else, so a receiver of the wrong type fails here with
        // ClassCastException.
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        return new CategoriesViewModel((ReportUseCase) receiver.b(i0.x.c.u.a(ReportUseCase.class), null, null));
    }
}
