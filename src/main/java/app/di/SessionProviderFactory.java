package app.di;

import app.gateway.ReportGateway;
import app.remote.api.ProfileStorage;
import app.remote.api.RatingReportService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton that pairs RatingReportService with ProfileStorage.
 */
public final class SessionProviderFactory extends Lambda implements Function2 {
    public static final SessionProviderFactory INSTANCE = new SessionProviderFactory();

    public SessionProviderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // RatingReportService goes first and ProfileStorage second. Both come from receiver.get by
        // class.
        return new ReportGateway((RatingReportService) receiver.get(Reflection.getOrCreateKotlinClass(RatingReportService.class), null, null), (ProfileStorage) receiver.get(Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, null));
    }
}
