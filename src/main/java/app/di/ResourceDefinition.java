/*
 * Koin definition that wraps the ProfileRepository from the receiver scope in a new UsersHolder.
 */
package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.UsersHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ResourceDefinition extends Lambda implements Function2 {
  public static final ResourceDefinition INSTANCE = new ResourceDefinition();

  public ResourceDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // Resolution is by class with null qualifier and null parameters, so the holder receives the
    // unqualified ProfileRepository registration, and the call throws if there is none.
    return new UsersHolder(
        (ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
  }
}
