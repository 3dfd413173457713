/*
 * Creates an AssistViewModel from the two values that scope.b returns for the ProfileInteractor
 * and UsersUseCase classes, each cast to its type.
 */
package app.di;

import app.domain.auth.ProfileInteractor;
import app.domain.auth.UsersUseCase;
import app.payment.assist.AssistViewModel;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class AssistViewModelDefinition extends Lambda implements Function2 {
    public static final AssistViewModelDefinition INSTANCE = new AssistViewModelDefinition();

    public AssistViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Java evaluates these arguments left to right, so the ProfileInteractor is fetched first;
        // if either cast fails, no view model is created.
        return new AssistViewModel((ProfileInteractor) scope.b(u.a(ProfileInteractor.class), null, null), (UsersUseCase) scope.b(u.a(UsersUseCase.class), null, null));
    }
}
