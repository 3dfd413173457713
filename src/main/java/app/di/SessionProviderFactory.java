/*
 * Creates a ReportGateway from a RatingReportService and a ProfileStorage, each fetched by passing
 * its class through u.a to receiver.b with two nulls, after i.e is called on both arguments.
 */
package app.di;

import app.gateway.ReportGateway;
import app.remote.api.ProfileStorage;
import app.remote.api.RatingReportService;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class SessionProviderFactory extends k implements p {
    public static final SessionProviderFactory INSTANCE = new SessionProviderFactory();

    public SessionProviderFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // The service lookup runs before the storage lookup; a new gateway is made on each call to
        // s.
        return new ReportGateway((RatingReportService) receiver.b(u.a(RatingReportService.class), null, null), (ProfileStorage) receiver.b(u.a(ProfileStorage.class), null, null));
    }
}
