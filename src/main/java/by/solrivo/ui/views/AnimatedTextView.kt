/*
 * Shows a text that changes with a slide animation, using two stacked TextViews from the inflated
 * layout. Each setText call puts the new text on whichever one is hidden and slides it in, while
 * the shown one slides out and is made invisible when that animation ends. The two TextViews swap
 * roles on every call and share the two loaded animations, and setTextColor keeps both alike so a
 * swap never changes the color.
 */
package by.solrivo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import org.gotrend.R

class AnimatedTextView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * Loaded once per instance and reused on every call; the slide-out animation gets a new
     * listener on each call, which replaces the one set before.
     */
    private val slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_top)
    private val slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)

    init {
        // Attaching the layout to this view makes tv1 and tv2 its children, which every
        // findViewById call below relies on.
        LayoutInflater.from(context).inflate(R.layout.animated_text_view, this, true)
    }

    fun setText(text: String) {
        // Slides the new text in on the hidden view while the visible one slides out
        if (findViewById<TextView>(R.id.tv1).visibility == View.VISIBLE) {
            findViewById<TextView>(R.id.tv2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv2).text = text
            slideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationRepeat(p0: Animation?) {}

                // tv1 is hidden only once it has slid away; hiding it at once would cut the
                // outgoing animation short.
                override fun onAnimationEnd(p0: Animation?) {
                    findViewById<TextView>(R.id.tv1).visibility = View.INVISIBLE
                }
            })
            findViewById<TextView>(R.id.tv1).startAnimation(slideOutAnimation)
            findViewById<TextView>(R.id.tv2).startAnimation(slideInAnimation)
        } else {
            findViewById<TextView>(R.id.tv1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv1).text = text
            slideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationRepeat(p0: Animation?) {}

                override fun onAnimationEnd(p0: Animation?) {
                    findViewById<TextView>(R.id.tv2).visibility = View.INVISIBLE
                }
            })
            findViewById<TextView>(R.id.tv2).startAnimation(slideOutAnimation)
            findViewById<TextView>(R.id.tv1).startAnimation(slideInAnimation)
        }
    }

    fun setTextColor(color: Int) {
        findViewById<TextView>(R.id.tv1).setTextColor(color)
        findViewById<TextView>(R.id.tv2).setTextColor(color)
    }

}
