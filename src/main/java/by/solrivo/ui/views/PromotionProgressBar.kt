/*
 * Draws a rounded track, its filled part and labelled marker dots, all scaled from the view's
 * height and width. Setting currentProgress or totalProgress redraws the view. Each colour or size
 * setter hands its value to PromotionPaintLambda with its own selector from 0 to 4.
 */
package by.solrivo.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import unnamed.PromotionPaintLambda

/**
 * Promotion progress: a track filled up to currentProgress of totalProgress, with a dot on the
 * track for every marker value and the value written under it.
 */
class PromotionProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    @JvmField val paintProgress = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val paintProgressBackground = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val paintMarker = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Centre alignment makes the x passed to drawText the middle of the label.
     */
    val paintText = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /**
     * Progress values at which a marker is drawn, e.g. 0, 100, 300.
     */
    val markers = mutableListOf<Int>()

    var currentProgress = 0
        set(value) {
            field = value
            invalidate()
        }

    var totalProgress = 0
        set(value) {
            field = value
            invalidate()
        }

    // Each colour or size is copied into its paint when set.
    var markerColor = Color.DKGRAY
        set(value) {
            field = value
            PromotionPaintLambda(0, this).invoke()
        }

    var progressBackgroundColor = Color.LTGRAY
        set(value) {
            field = value
            PromotionPaintLambda(1, this).invoke()
        }

    var progressColor = Color.YELLOW
        set(value) {
            field = value
            PromotionPaintLambda(2, this).invoke()
        }

    var textColorMarker = Color.DKGRAY
        set(value) {
            field = value
            PromotionPaintLambda(3, this).invoke()
        }

    /**
     * 12sp turned into pixels with the display's font scaling, e.g. 36px when the scaled density
     * is 3.
     */
    var textSizeMarkers = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        set(value) {
            field = value
            PromotionPaintLambda(4, this).invoke()
        }

    /**
     * Assigning each property to itself runs its setter once, so the paints get the default
     * values. Without this they keep Paint's defaults until a setter is called. This block comes
     * after the property initializers, so the fields are already set when it runs.
     */
    init {
        markerColor = markerColor
        progressBackgroundColor = progressBackgroundColor
        progressColor = progressColor
        textColorMarker = textColorMarker
        textSizeMarkers = textSizeMarkers
    }

    /**
     * The track takes the top half of the view, the marker values the bottom half. With no total
     * only the empty track is drawn.
     */
    override fun onDraw(canvas: Canvas) {
        // Example: a 200 by 80 view gives radius 10, track ends at 10 and 190, and the track
        // centre at 20.
        val radius = height / 8f
        val left = radius
        val right = width - radius
        val trackY = height / 4f
        canvas.drawRoundRect(0f, trackY - radius, width.toFloat(), trackY + radius, radius, radius, paintProgressBackground)
        // This stops a division by zero; markers are not drawn either.
        if (totalProgress <= 0) return
        // With total 300 and current 150, the fill ends at 10 + 180 × 150 / 300 = 100. Values are
        // clamped, so more than total fills the whole track.
        val filled = left + (right - left) * currentProgress.coerceIn(0, totalProgress) / totalProgress
        // The rectangle reaches one radius past the computed point, so even 0 shows a rounded cap.
        canvas.drawRoundRect(0f, trackY - radius, filled + radius, trackY + radius, radius, radius, paintProgress)
        for (marker in markers) {
            // With total 300, marker 100 sits at 10 + 180 × 100 / 300 = 70.
            val x = left + (right - left) * marker.coerceIn(0, totalProgress) / totalProgress
            canvas.drawCircle(x, trackY, radius / 2, paintMarker)
            // The x is clamped by one text size from each edge, so the centred labels at both ends
            // stay inside the view. The baseline is at three quarters of the height.
            canvas.drawText(marker.toString(), x.coerceIn(paintText.textSize, width - paintText.textSize), height * 3 / 4f, paintText)
        }
    }
}
