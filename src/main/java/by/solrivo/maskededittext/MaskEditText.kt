package by.solrivo.maskededittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * Text field that lays the typed digits into a mask: '#' takes the next digit and every other
 * character of the mask is put in as it stands, so mask "## ###" turns "12345" into "12 345". With
 * no mask the text stays as typed. The mask comes from the layout's app:mask or from setMask.
 */
class MaskEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    var mask: String? = attrs?.getAttributeValue("http://schemas.android.com/apk/res-auto", "mask")
        set(value) {
            field = value
            // Lays the current text into the new mask.
            text = text
        }

    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val mask = mask ?: return
                if (formatting) return
                val digits = s.filter { it.isDigit() }
                val formatted = StringBuilder()
                var next = 0
                // A literal is put in only when a digit follows it, so deleting backwards works.
                for (symbol in mask) {
                    if (next == digits.length) break
                    if (symbol == '#') formatted.append(digits[next++]) else formatted.append(symbol)
                }
                if (formatted.toString() != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, formatted)
                    formatting = false
                }
            }
        })
    }
}
