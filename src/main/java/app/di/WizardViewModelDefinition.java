/*
 * Creates a WizardViewModel from the WizardUseCase and UsersInteractor that scope.b returns for
 * those classes.
 */
package app.di;

import app.domain.auth.UsersInteractor;
import app.domain.auth.WizardUseCase;
import app.registration.wizard.WizardViewModel;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class WizardViewModelDefinition extends Lambda implements Function2 {
    public static final WizardViewModelDefinition INSTANCE = new WizardViewModelDefinition();

    public WizardViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The WizardUseCase is fetched first, matching the constructor's first parameter; a wrong
        // type from either lookup throws ClassCastException and no view model is made.
        return new WizardViewModel((WizardUseCase) scope.b(u.a(WizardUseCase.class), null, null), (UsersInteractor) scope.b(u.a(UsersInteractor.class), null, null));
    }
}
