package app.di;

import app.gateway.ChatGateway;
import app.remote.api.ChatService;
import app.remote.api.ProfileStorage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Builds ChatGateway from a ChatService and a ProfileStorage taken from scope.
 */
public final class ChatGatewayDefinition extends Lambda implements Function2 {
    public static final ChatGatewayDefinition INSTANCE = new ChatGatewayDefinition();

    public ChatGatewayDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Storage is fetched first but passed second. Keep the constructor's argument order if
        // these lines are reordered.
        ProfileStorage profileStorage = (ProfileStorage) scope.get(Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, null);
        ChatService chatService = (ChatService) scope.get(Reflection.getOrCreateKotlinClass(ChatService.class), null, null);
        return new ChatGateway(chatService, profileStorage);
    }
}
