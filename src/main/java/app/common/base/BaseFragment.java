/*
 * On creation, links the view model's UI state to an EventObserver, runs the event handler on that
 * view model, then replays the launching intent through onNewIntent.
 */
package app.common.base;

import android.os.Bundle;

import app.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseFragment<T extends BaseViewModel> extends BaseActivity {

  public abstract T getViewModel();

  /**
   * The default is a handler that does nothing.
   */
  public Function1<? super T, Unit> eventHandler = EmptyEventHandler.INSTANCE;

  public Function1<T, Unit> getEventHandler() {
    return (Function1<T, Unit>)eventHandler;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getViewModel().getUiState().observe(this, new EventObserver<>(this));
    getEventHandler().invoke(getViewModel());
    onNewIntent(getIntent());
  }
}
