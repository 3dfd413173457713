/*
 * A layout of key views whose clicks are turned into digit and backspace events for a single
 * listener.
 */
package by.solrivo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.regex.Pattern
import org.gotrend.R

class NumPad(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    interface ClickListener {
        fun onDigit(digit: String)
        fun onBackspace()
    }

    /**
     * Scans the direct children once. A TextView whose whole text is digits reports that text to
     * onDigit, one whose text equals the left_arrow string calls onBackspace, and any other child
     * gets no listener. Call this after the keys exist; keys nested deeper are not reached.
     */
    fun setClickListener(clickListener: ClickListener) {
        for (i in 0 until childCount) {
            getChildAt(i).let {
                if (it is TextView) {
                    val text = it.text.toString()
                    if (Pattern.compile("\\d+").matcher(text).matches()) {
                        it.setOnClickListener { view: View ->
                            clickListener.onDigit((view as TextView).text.toString())
                        }
                    } else if (text == it.context.getString(R.string.left_arrow)) {
                        it.setOnClickListener {
                            clickListener.onBackspace()
                        }
                    }
                }
            }
        }
    }
}
