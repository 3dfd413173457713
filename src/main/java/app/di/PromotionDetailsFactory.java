package app.di;

import app.domain.auth.DateFormatter;
import app.domain.auth.PromotionsHolder;
import app.domain.auth.PromotionsUseCase;
import app.promotions.details.PromotionDetailsViewModel;
import by.solrivo.domain.models.PromotionDetailsModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionDetailsFactory extends Lambda implements Function2 {
    public static final PromotionDetailsFactory INSTANCE = new PromotionDetailsFactory();

    public PromotionDetailsFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        // The first constructor argument comes from arguments, not from scope. It must be a
        // PromotionDetailsModel or the cast throws. It is read before the three scope lookups.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(arguments, "<name for destructuring parameter 0>");
        return new PromotionDetailsViewModel((PromotionDetailsModel) ((DefinitionParameters) arguments).component1(), (DateFormatter) scope.get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null), (PromotionsUseCase) scope.get(Reflection.getOrCreateKotlinClass(PromotionsUseCase.class), null, null), (PromotionsHolder) scope.get(Reflection.getOrCreateKotlinClass(PromotionsHolder.class), null, null));
    }
}
