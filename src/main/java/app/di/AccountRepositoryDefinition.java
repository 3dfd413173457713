/*
 * Supplies ChatUseCase objects for a Koin scope: invoke passes the ChatRepository class to the
 * scope's b method, casts what comes back and wraps it in a new ChatUseCase on every call.
 */
package app.di;

import app.data.repository.ChatRepository;
import app.domain.auth.ChatUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AccountRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, ChatUseCase> {
    /**
     * Holds no fields, so this one shared instance can serve every definition call.
     */
    public static final AccountRepositoryDefinition INSTANCE = new AccountRepositoryDefinition();

    public AccountRepositoryDefinition() {
        // Arity 2 matches the two parameters of Function2.
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public ChatUseCase invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        ChatUseCase chatUseCase = new ChatUseCase((ChatRepository) $receiver.b(Reflection.a(ChatRepository.class), null, null));
        return chatUseCase;
    }
}
