/*
 * Shows a row of five tappable star images as a rating control and reports how many are lit. Each
 * tap, or a call to setSelectedStars, goes through setSelected, which lights every star up to the
 * chosen index, plays a rubber-band animation on those and notifies the single callback stored by
 * setOnStarSelectionChangeListener.
 */
package by.solrivo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import org.gotrend.R

class StarsView @JvmOverloads constructor(context: Context,
                                attrs: AttributeSet? = null,
                                defStyle: Int = 0)
  : LinearLayout(context, attrs, defStyle) {

  private data class Star(val imageView: ImageView,
                          var animation: YoYo.YoYoString?)

  interface OnStarsChangeListener {
    fun onStarClick(index: Int)
  }

  /**
   * Holds the stars in on-screen order, so a star's position here is the index passed to
   * setSelected; each star keeps its running animation so the next selection can stop it.
   */
  private val stars = mutableListOf<Star>()

  private var selectionListener: ((selectedStars: Int) -> Unit)? = null

  init {
    // Инфлейтим вьюгруппу
    LayoutInflater.from(context).inflate(R.layout.stars_view, this, true)

    // записываем звёзды
    stars += Star(findViewById(R.id.star1), null)
    stars += Star(findViewById(R.id.star2), null)
    stars += Star(findViewById(R.id.star3), null)
    stars += Star(findViewById(R.id.star4), null)
    stars += Star(findViewById(R.id.star5), null)

    for ((index, star) in stars.withIndex()) {
      // The tag carries the same zero-based index that the click handler passes on.
      star.imageView.tag = index
      star.imageView.setImageResource(R.drawable.ic_star_unselected)
      star.imageView.setOnClickListener {
        setSelected(index)
      }
    }
  }

  private fun setSelected(index: Int) {
    for ((starIndex, star) in stars.withIndex()) {
      // стоп анимация для той звезды для которой есть анимация
      star.animation?.stop(true)

      // Stars at or before the index are lit and animated and the rest are cleared, so index 1
      // lights the first two.
      if (starIndex <= index) {
        star.animation = YoYo.with(Techniques.RubberBand)
            .duration(600)
            .playOn(star.imageView)
        star.imageView.setImageResource(R.drawable.ic_star_selected)
      } else
        star.imageView.setImageResource(R.drawable.ic_star_unselected)
    }

    // The listener gets a 1-based count, e.g. index 2 reports 3; no lit star reports nothing.
    if (index >= 0) selectionListener?.invoke(index + 1)
  }

  /**
   * Takes a 1-based count: 3 lights stars 0 to 2, and 0 maps to index -1, which clears every star
   * without calling the listener.
   */
  fun setSelectedStars(selectedStars: Int) = setSelected(selectedStars - 1)

  /**
   * Only toggles clickability, so setSelectedStars still changes the stars while they are
   * disabled.
   */
  fun setStarsEnabled(enable: Boolean) = stars.forEach { it.imageView.isClickable = enable }

  fun setOnStarSelectionChangeListener(listener: (selectedStars: Int) -> Unit) {
    selectionListener = listener
  }
}
