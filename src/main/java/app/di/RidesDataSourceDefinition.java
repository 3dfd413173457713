package app.di;

import app.data.remote.RidesDataSource;
import app.api.RideApi;
import app.socket.SocketClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for RidesDataSource combining a RideApi with a SocketClient.
 */
public final class RidesDataSourceDefinition extends Lambda implements Function2 {
    public static final RidesDataSourceDefinition INSTANCE = new RidesDataSourceDefinition();

    public RidesDataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // RideApi is fetched and cast before SocketClient because Java evaluates arguments left to
        // right.
        return new RidesDataSource((RideApi) scope.get(Reflection.getOrCreateKotlinClass(RideApi.class), null, null), (SocketClient) scope.get(Reflection.getOrCreateKotlinClass(SocketClient.class), null, null));
    }
}
