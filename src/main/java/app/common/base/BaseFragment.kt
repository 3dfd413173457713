/*
 * Base screen that, on creation, observes its view model's uiState through EventObserver, applies
 * the screen's handler to the view model, then feeds the launch intent to onNewIntent.
 */
package app.common.base

import android.os.Bundle
import app.ui.base.BaseActivity

abstract class BaseFragment<T : BaseViewModel> : BaseActivity() {

  /**
   * This is read in onCreate, so it must be ready once super.onCreate returns.
   */
  abstract val viewModel: T

  /**
   * Defaults to a handler that does nothing.
   */
  open var eventHandler: T.() -> Unit = EmptyEventHandler.INSTANCE

  /**
   * The event handler under the name some screens override.
   */
  open fun getObserverBinder(): T.() -> Unit = eventHandler

  /**
   * Runs block on an event the observer received.
   */
  fun <E> E.handle(block: E.() -> Unit) = block()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The fragment is the lifecycle owner, so this observer is removed when the fragment is
    // destroyed.
    viewModel.uiState.observe(this, EventObserver<T>(this))
    // The handler is reached through getObserverBinder, so an override there decides which handler
    // runs.
    getObserverBinder().invoke(viewModel)
    // Routes the launching intent through onNewIntent, so first launch and later intents share one
    // path.
    onNewIntent(intent)
  }
}
