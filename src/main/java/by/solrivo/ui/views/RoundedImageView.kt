package by.solrivo.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

class RoundedImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    /**
     * Every drawable with an intrinsic size is replaced by a rounded bitmap copy. One without,
     * such as a plain colour that reports -1, is set unchanged, and null clears the image.
     */
    override fun setImageDrawable(drawable: Drawable?) {

        if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            val w = drawable.intrinsicWidth
            val h = drawable.intrinsicHeight


            val bm: Bitmap

            if (drawable is BitmapDrawable && w == drawable.intrinsicWidth && h == drawable.intrinsicHeight) bm = drawable.bitmap
            else if (drawable is BitmapDrawable) bm = Bitmap.createScaledBitmap(drawable.bitmap, w, h, true)
            else {
                // Render the drawable at its intrinsic size, then restore its original bounds
                val oldBounds = drawable.bounds
                // getBounds returns the drawable's own Rect, which setBounds updates in place, so
                // the four values are copied before it is resized.
                val left = oldBounds.left
                val top = oldBounds.top
                val right = oldBounds.right
                val bottom = oldBounds.bottom

                bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                drawable.setBounds(0, 0, w, h)
                val canvas = Canvas(bm)
                drawable.draw(canvas)

                drawable.setBounds(left, top, right, bottom)
            }


            val rounded = RoundedBitmapDrawableFactory.create(resources, bm)


            // Corner radius is 10% of the bitmap width; the setter enables the bitmap shader
            // only for radii above 0.05 and invalidates the drawable when the value changes
            val radius = bm.width * .1f
            // For example, a 300-pixel-wide bitmap gets a 30-pixel radius.
            rounded.cornerRadius = radius
            super.setImageDrawable(rounded)
        } else super.setImageDrawable(drawable)
    }
}
