/*
 * Shared no-op event handler: it only checks that the view model is not null and returns Unit.
 */
package app.common.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyEventHandler extends Lambda<Unit> implements Function1<BaseViewModel, Unit> {

  public static final EmptyEventHandler INSTANCE = new EmptyEventHandler();

  public EmptyEventHandler(){
    // Arity 1, matching Function1.
    super(1);
  }

  @Override
  public Unit invoke(BaseViewModel baseViewModel) {
    Intrinsics.checkNotNullParameter(baseViewModel, "$receiver");
    return Unit.INSTANCE;
  }
}
