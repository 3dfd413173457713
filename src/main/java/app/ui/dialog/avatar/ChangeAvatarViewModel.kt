/*
 * Derives reveal from sheetSettled with repeated values dropped. A new observer first gets the
 * starting false, and the values true, true then arrive as a single true; a later false would pass
 * through again.
 */
package app.ui.dialog.avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged

class ChangeAvatarViewModel : ViewModel() {

    /**
     * Set to true by ChangeAvatarDialog when the sheet comes to rest.
     */
    val sheetSettled = MutableLiveData(false)

    /**
     * The first settle reveals the icons; later settles repeat the same value and are not passed
     * on.
     */
    val reveal: LiveData<Boolean> = sheetSettled.distinctUntilChanged()
}
