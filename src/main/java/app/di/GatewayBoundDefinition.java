/*
 * Creates a ChangeEmailViewModel for a Koin scope around the UserHolder that the scope's b method
 * returns.
 */
package app.di;

import app.domain.auth.UserHolder;
import app.profile.email.ChangeEmailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GatewayBoundDefinition extends Lambda implements Function2<Scope, DefinitionParameters, ChangeEmailViewModel> {
    public static final GatewayBoundDefinition INSTANCE = new GatewayBoundDefinition();

    public GatewayBoundDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public ChangeEmailViewModel invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        // A new view model per call; the definition parameters are checked but never read, so the
        // UserHolder is its only input.
        return new ChangeEmailViewModel((UserHolder) $receiver.b(Reflection.a(UserHolder.class), null, null));
    }
}
