package app.common.base

import android.os.Bundle
import android.view.View
import app.ui.base.BaseScreenFragment

abstract class BaseViewModelFragment<T : BaseViewModel> : BaseScreenFragment() {

    abstract val viewModel: T

    open val onViewModelReady: T.() -> Unit get() = getObserverBinder()

    /**
     * The setup run on the view model, under the name some screens override instead of
     * onViewModelReady.
     */
    open fun getObserverBinder(): T.() -> Unit = { }

    /**
     * Runs block on an event the observer received.
     */
    fun <E> E.handle(block: E.() -> Unit) = block()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view lifecycle, so observation stops when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ViewStateObserver<T>(this))
        // Runs on every view creation, after the state observer is attached.
        onViewModelReady(viewModel)
    }

    override fun onStart() {
        super.onStart()
        onScreenStarted()
    }

    override fun onScreenStarted() {

    }
}
