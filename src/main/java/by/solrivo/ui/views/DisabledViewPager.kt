/*
 * Pager whose page changes only through setCurrentItem.
 */
package by.solrivo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose pages change only from code: touches neither swipe nor get intercepted.
 */
class DisabledViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Returning false drops the pager's own drag handling.
     */
    override fun onTouchEvent(ev: MotionEvent) = false

    /**
     * Returning false keeps touches going to the children of a page.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = false
}
