/*
 * Koin definition that wraps the ChatRepository from the receiver scope in a new
 * ChatMessagesHolder.
 */
package app.di;

import app.data.repository.ChatRepository;
import app.domain.auth.ChatMessagesHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PaymentCoreDefinition extends Lambda implements Function2 {
  /**
   * The function object holds no state, so one instance can serve wherever it is registered.
   */
  public static final PaymentCoreDefinition INSTANCE = new PaymentCoreDefinition();

  public PaymentCoreDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // ChatRepository is resolved by type alone; the ChatHolder definition requests the same type,
    // so both holders depend on one registration.
    return new ChatMessagesHolder(
        (ChatRepository) scope.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null));
  }
}
