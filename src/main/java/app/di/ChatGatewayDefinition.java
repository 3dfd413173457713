/*
 * Wires a ChatGateway from a ProfileStorage and a ChatService, both obtained through scope.b and
 * cast to their types.
 */
package app.di;

import app.gateway.ChatGateway;
import app.remote.api.ChatService;
import app.remote.api.ProfileStorage;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class ChatGatewayDefinition extends Lambda implements Function2 {
    public static final ChatGatewayDefinition INSTANCE = new ChatGatewayDefinition();

    public ChatGatewayDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        ProfileStorage profileStorage = (ProfileStorage) scope.b(u.a(ProfileStorage.class), null, null);
        ChatService chatService = (ChatService) scope.b(u.a(ChatService.class), null, null);
        // The constructor wants the ChatService first and the ProfileStorage second, the reverse
        // of the order they are fetched in above; keep that when editing.
        return new ChatGateway(chatService, profileStorage);
    }
}
