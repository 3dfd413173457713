/*
 * Koin definition that constructs a FaqViewModel around the FaqsHolder resolved from the receiver
 * scope.
 */
package app.di;

import app.domain.auth.FaqsHolder;
import app.faq.FaqViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ListDefinition extends Lambda implements Function2 {
  public static final ListDefinition INSTANCE = new ListDefinition();

  public ListDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // The holder is requested with null qualifier and null parameters; if no FaqsHolder binding
    // exists, this resolution throws and no view model is created.
    return new FaqViewModel(
        (FaqsHolder) scope.get(Reflection.getOrCreateKotlinClass(FaqsHolder.class), null, null));
  }
}
