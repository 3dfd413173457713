package app.di;

import app.domain.auth.DateFormatter;
import app.domain.auth.PromotionsRefreshUseCase;
import app.promotions.list.PromotionsListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Declares no state besides INSTANCE, so that one object can be reused for every call.
 */
public final class ProfileHandlerFactory extends Lambda implements Function2 {
    public static final ProfileHandlerFactory INSTANCE = new ProfileHandlerFactory();

    public ProfileHandlerFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments are evaluated left to right, so DateFormatter is looked up before
        // PromotionsRefreshUseCase. Each call returns a new view model.
        return new PromotionsListViewModel((DateFormatter) scope.get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null), (PromotionsRefreshUseCase) scope.get(Reflection.getOrCreateKotlinClass(PromotionsRefreshUseCase.class), null, null));
    }
}
