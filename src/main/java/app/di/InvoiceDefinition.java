/*
 * Builds a SendReportUseCase around the ReportRepository returned by b on the receiver;
 * ReportProvider and ReportHolder are built from the same repository type by other definitions
 * here.
 */
package app.di;

import app.domain.auth.SendReportUseCase;
import app.data.repository.ReportRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class InvoiceDefinition extends k implements p {
    public static final InvoiceDefinition INSTANCE = new InvoiceDefinition();

    public InvoiceDefinition() {
        super(2);
    }

    @Override
    public final SendReportUseCase s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The cast to ReportRepository fails with ClassCastException for any non-null result of
        // another type.
        return new SendReportUseCase((ReportRepository) scope.b(u.a(ReportRepository.class), null, null));
    }
}
