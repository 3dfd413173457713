package app.di;

import app.domain.auth.UsersInteractor;
import app.domain.auth.WizardUseCase;
import app.registration.wizard.WizardViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Two-argument factory for WizardViewModel. super(2) sets the arity that Function2 callers expect.
 */
public final class WizardViewModelDefinition extends Lambda implements Function2 {
    public static final WizardViewModelDefinition INSTANCE = new WizardViewModelDefinition();

    public WizardViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates arguments left to right, so WizardUseCase is fetched and cast before
        // UsersInteractor.
        return new WizardViewModel((WizardUseCase) scope.get(Reflection.getOrCreateKotlinClass(WizardUseCase.class), null, null), (UsersInteractor) scope.get(Reflection.getOrCreateKotlinClass(UsersInteractor.class), null, null));
    }
}
