/*
 * Shows a duration as separate animated digit views for hours, minutes and seconds, driven by
 * assigning time. The setter formats both the old and the new value with formatDuration and hides
 * the hour digits and their separator when the hours are zero. It passes a position to its
 * AnimatedTextView only when that digit differs from the one shown before, so a tick animates just
 * the digits that changed. The digit fields carry the previous value's digits from one assignment
 * to the next.
 */
package by.solrivo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.adapters.formatDuration
import org.gotrend.R

class CountDownTimerView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    // Digits of the previous time, so only changed digits get animated
    private var secondsFirstDigit: Char? = null
    private var secondsSecondDigit: Char? = null
    private var minutesFirstDigit: Char? = null
    private var minutesSecondDigit: Char? = null
    private var hoursFirstDigit: Char? = null
    private var hoursSecondDigit: Char? = null
    private var hoursThirdDigit: Char? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.countdown_timer_view, this, true)
    }

    /**
     * -1 marks that no time has been set yet. On the first assignment the digit cache stays null,
     * so every digit view gets set.
     */
    var time: Long = -1
        set(value) {
            // Positions 0-2 are hours, 4-5 minutes and 7-8 seconds
            if (field != -1L) {
                // Caches the digits of the value being replaced, read from the same positions as
                // the new value below, so the comparisons further down see what is on screen now.
                val previous = formatDuration(field)
                hoursFirstDigit = previous[0]
                hoursSecondDigit = previous[1]
                hoursThirdDigit = previous[2]
                minutesFirstDigit = previous[4]
                minutesSecondDigit = previous[5]
                secondsFirstDigit = previous[7]
                secondsSecondDigit = previous[8]
            }
            field = value

            val formatted = formatDuration(field)
            val hoursFirst = formatted[0]
            val hoursSecond = formatted[1]
            val hoursThird = formatted[2]
            val minutesFirst = formatted[4]
            val minutesSecond = formatted[5]
            val secondsFirst = formatted[7]
            val secondsSecond = formatted[8]

            // With hours 000, the whole hours group and its separator are removed from the layout.
            // Otherwise they are all shown again and only a leading '0' is dropped, so hours 012
            // show as 12 and 123 as 123.
            if (hoursFirst == '0' && hoursSecond == '0' && hoursThird == '0') {
                findViewById<TextView>(R.id.hoursMinutesSeparator).visibility = GONE
                findViewById<AnimatedTextView>(R.id.hoursFirst).visibility = GONE
                findViewById<AnimatedTextView>(R.id.hoursSecond).visibility = GONE
                findViewById<AnimatedTextView>(R.id.hoursThird).visibility = GONE
            } else {
                findViewById<TextView>(R.id.hoursMinutesSeparator).visibility = VISIBLE
                findViewById<AnimatedTextView>(R.id.hoursFirst).visibility = VISIBLE
                findViewById<AnimatedTextView>(R.id.hoursSecond).visibility = VISIBLE
                findViewById<AnimatedTextView>(R.id.hoursThird).visibility = VISIBLE
                if (hoursFirst == '0') {
                    findViewById<AnimatedTextView>(R.id.hoursFirst).visibility = GONE
                }
            }

            // A null cached digit means this is the first assignment. Going from a value formatted
            // with minutes 01 and seconds 59 to one with 02 and 00 skips minutesFirst, but calls
            // setText on minutesSecond, secondsFirst and secondsSecond, and so animates them.
            if (hoursFirstDigit == null || hoursFirst != hoursFirstDigit) {
                findViewById<AnimatedTextView>(R.id.hoursFirst).setText(hoursFirst.toString())
            }
            if (hoursSecondDigit == null || hoursSecond != hoursSecondDigit) {
                findViewById<AnimatedTextView>(R.id.hoursSecond).setText(hoursSecond.toString())
            }
            if (hoursThirdDigit == null || hoursThird != hoursThirdDigit) {
                findViewById<AnimatedTextView>(R.id.hoursThird).setText(hoursThird.toString())
            }

            if (minutesFirstDigit == null || minutesFirstDigit != minutesFirst) {
                findViewById<AnimatedTextView>(R.id.minutesFirst).setText(minutesFirst.toString())
            }
            if (minutesSecondDigit == null || minutesSecondDigit != minutesSecond) {
                findViewById<AnimatedTextView>(R.id.minutesSecond).setText(minutesSecond.toString())
            }

            if (secondsFirstDigit == null || secondsFirstDigit != secondsFirst) {
                findViewById<AnimatedTextView>(R.id.secondsFirst).setText(secondsFirst.toString())
            }
            if (secondsSecondDigit == null || secondsSecondDigit != secondsSecond) {
                findViewById<AnimatedTextView>(R.id.secondsSecond).setText(secondsSecond.toString())
            }
        }

    /**
     * Covers both separators as well as all seven digit views, so the whole readout shares one
     * color whether or not the hours are shown.
     */
    fun setTextColor(color: Int) {
        findViewById<AnimatedTextView>(R.id.hoursFirst).setTextColor(color)
        findViewById<AnimatedTextView>(R.id.hoursSecond).setTextColor(color)
        findViewById<AnimatedTextView>(R.id.hoursThird).setTextColor(color)
        findViewById<TextView>(R.id.hoursMinutesSeparator).setTextColor(color)
        findViewById<AnimatedTextView>(R.id.minutesFirst).setTextColor(color)
        findViewById<AnimatedTextView>(R.id.minutesSecond).setTextColor(color)
        findViewById<TextView>(R.id.minutesSecondsSeparator).setTextColor(color)
        findViewById<AnimatedTextView>(R.id.secondsFirst).setTextColor(color)
        findViewById<AnimatedTextView>(R.id.secondsSecond).setTextColor(color)
    }
}
