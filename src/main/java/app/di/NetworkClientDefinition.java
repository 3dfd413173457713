/*
 * Despite its name, this definition yields a UsersDataSource built around the UserApi that the
 * scope's b method returns, creating a new data source on each invoke.
 */
package app.di;

import app.api.UserApi;
import app.data.remote.UsersDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NetworkClientDefinition extends Lambda implements Function2<Scope, DefinitionParameters, UsersDataSource> {
    public static final NetworkClientDefinition INSTANCE = new NetworkClientDefinition();

    public NetworkClientDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public UsersDataSource invoke(Scope $receiver, DefinitionParameters it) {
        // Both arguments go to Intrinsics.e, but only the scope feeds the construction below.
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        UsersDataSource usersDataSource = (UsersDataSource) new UsersDataSource((UserApi) $receiver.b(Reflection.a(UserApi.class), null, null));
        return usersDataSource;
    }
}
