/*
 * A single callback that receives the field that saw Back, plus a text string.
 */
package app.ui.views

import by.solrivo.ui.views.TextInputEditTextBackEvent

/**
 * Told by TextInputEditTextBackEvent when Back is pressed while its soft keyboard is open.
 */
interface ImeBackListener {
    fun onImeBack(ctrl: TextInputEditTextBackEvent, text: String)
}
