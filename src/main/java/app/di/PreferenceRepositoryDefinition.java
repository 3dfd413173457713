/*
 * Provides a ChatMessagesUseCase for a Koin scope, built on the ChatRepository that the scope's b
 * method returns, the same repository class AccountRepositoryDefinition uses for ChatUseCase.
 */
package app.di;

import app.data.repository.ChatRepository;
import app.domain.auth.ChatMessagesUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final public class PreferenceRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, ChatMessagesUseCase> {
    public static final PreferenceRepositoryDefinition INSTANCE = new PreferenceRepositoryDefinition();



    public PreferenceRepositoryDefinition() {
        super(2);
    }


        @Override  // kotlin.jvm.functions.Function2
        public ChatMessagesUseCase invoke(Scope $receiver, DefinitionParameters it) {
            Intrinsics.e($receiver, "$receiver");
            Intrinsics.e(it, "it");
            // Each invoke makes a new use case; the definition parameters are checked above but
            // never read.
            ChatMessagesUseCase chatMessagesUseCase = new ChatMessagesUseCase((ChatRepository) $receiver.b(Reflection.a(ChatRepository.class), null, null));

           return chatMessagesUseCase;
        }

    }
