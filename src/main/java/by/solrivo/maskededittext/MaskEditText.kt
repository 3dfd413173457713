/*
 * Keeps at most one MaskTextWatcher attached; init applies the layout's mask through the same
 * setter.
 */
package by.solrivo.maskededittext

import android.content.Context
import android.util.AttributeSet
import app.widget.MaskTextWatcher
import com.google.android.material.textfield.TextInputEditText
import org.gotrend.R

/**
 * Text field that lays what is typed into a mask through the app's MaskTextWatcher: '#' takes the
 * next letter or digit and every other character of the mask is put in as it stands, so mask
 * "## ###" turns "12345" into "12 345". With no mask the text stays as typed. The mask comes from
 * the layout's app:mask or from setMask.
 */
class MaskEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    /**
     * Must stay above init, because initializers run in text order; placed later, its null would
     * overwrite the watcher that init has just added.
     */
    private var watcher: MaskTextWatcher? = null

    var mask: String? = null
        set(value) {
            field = value
            removeTextChangedListener(watcher)
            watcher = value?.let { MaskTextWatcher(this, it) }?.also { addTextChangedListener(it) }
            // Lays the current text into the new mask.
            text = text
        }

    init {
        // getString(0) is null when the layout has no app:mask, which leaves no watcher attached;
        // recycle frees the attribute array after the read.
        mask = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.mask)).run { getString(0).also { recycle() } }
    }
}
