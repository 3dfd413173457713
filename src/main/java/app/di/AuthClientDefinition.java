/*
 * Builds a ChatDataSource from a ChatApi and a SocketClient, both obtained by calling b on the
 * receiver scope with the matching u.a class token.
 */
package app.di;

import app.data.remote.ChatDataSource;
import app.api.ChatApi;
import app.socket.SocketClient;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class AuthClientDefinition extends k implements p {
    public static final AuthClientDefinition INSTANCE = new AuthClientDefinition();

    public AuthClientDefinition() {
        super(2);
    }

    @Override
    public final ChatDataSource s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Java evaluates constructor arguments left to right, so the ChatApi is requested from b
        // before the SocketClient, and each result is cast to its own type.
        return new ChatDataSource((ChatApi) scope.b(u.a(ChatApi.class), null, null), (SocketClient) scope.b(u.a(SocketClient.class), null, null));
    }
}
