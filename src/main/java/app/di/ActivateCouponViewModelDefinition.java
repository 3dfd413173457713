package app.di;

import app.domain.auth.UsersHolder;
import app.profile.coupons.ActivateCouponViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [ActivateCouponViewModel] instances.
 */
public final class ActivateCouponViewModelDefinition extends Lambda implements Function2 {

    public static final ActivateCouponViewModelDefinition INSTANCE = new ActivateCouponViewModelDefinition();

    public ActivateCouponViewModelDefinition() {
        super(2);
    }

    /**
     * Each call builds a new ActivateCouponViewModel. Its UsersHolder is resolved by class from
     * the receiver, and the cast throws on any other type.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ActivateCouponViewModel((UsersHolder) receiver.get(Reflection.getOrCreateKotlinClass(UsersHolder.class), null, null));
    }
}
