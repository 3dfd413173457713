/*
 * Text field that, when the back key is released while its input method is up, passes itself and
 * its current text to the listener set by setOnEditTextImeBackListener, then sends the key event
 * on through normal dispatch.
 */
package by.solrivo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import app.ui.views.ImeBackListener
import com.google.android.material.textfield.TextInputEditText

class TextInputEditTextBackEvent @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : TextInputEditText(context,
    attrs) {
  private lateinit var backListener: ImeBackListener

  override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
    // здесь переопределяем событие на нажатие back
    if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
      // Back presses that arrive before a listener is set are only dispatched.
      if (::backListener.isInitialized)
        backListener.onImeBack(this, text.toString())
    }

    return dispatchKeyEvent(event)
  }

  fun setOnEditTextImeBackListener(listener: ImeBackListener) {
    backListener = listener
  }
}
