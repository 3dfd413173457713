/*
 * Koin definition that builds a ChatHolder around the ChatRepository resolved from the receiver
 * scope.
 */
package app.di;

import app.data.repository.ChatRepository;
import app.domain.auth.ChatHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TariffDefinition extends Lambda implements Function2 {
  public static final TariffDefinition INSTANCE = new TariffDefinition();

  public TariffDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // The ChatMessagesHolder definition resolves the same ChatRepository type, so one registration
    // feeds both holders; the lookup uses no qualifier and no parameters.
    return new ChatHolder(
        (ChatRepository) scope.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null));
  }
}
