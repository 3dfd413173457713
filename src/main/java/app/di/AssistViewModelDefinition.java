package app.di;

import app.domain.auth.ProfileInteractor;
import app.domain.auth.UsersUseCase;
import app.payment.assist.AssistViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for AssistViewModel with a profile interactor and a users use case.
 */
public final class AssistViewModelDefinition extends Lambda implements Function2 {
    public static final AssistViewModelDefinition INSTANCE = new AssistViewModelDefinition();

    public AssistViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ProfileInteractor is fetched before UsersUseCase. Both casts must succeed before
        // construction.
        return new AssistViewModel((ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null), (UsersUseCase) scope.get(Reflection.getOrCreateKotlinClass(UsersUseCase.class), null, null));
    }
}
