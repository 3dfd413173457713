package app.di;

import app.data.remote.ChatDataSource;
import app.api.ChatApi;
import app.socket.SocketClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class AuthClientDefinition extends Lambda implements Function2 {
    public static final AuthClientDefinition INSTANCE = new AuthClientDefinition();

    public AuthClientDefinition() {
        super(2);
    }

    @Override
    public final ChatDataSource invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ChatApi goes first and SocketClient second, as ChatDataSource takes them; each call of invoke
        // builds a new ChatDataSource.
        return new ChatDataSource((ChatApi) scope.get(Reflection.getOrCreateKotlinClass(ChatApi.class), null, null), (SocketClient) scope.get(Reflection.getOrCreateKotlinClass(SocketClient.class), null, null));
    }
}
