/*
 * Draws the scanner overlay over a CameraPreview: a darkened mask outside the framing rectangle
 * with rounded inner corners, a blinking laser line across its middle, and dots for candidate
 * result points. Setting cameraPreview registers a listener that copies in the rectangles once the
 * preview is sized. onDraw also refreshes them and draws nothing until both are known. Points are
 * added to possibleResultPoints from outside, drawn large on one draw and small on the next, then
 * dropped. Each draw schedules the next one 100 ms later over the frame area, so the overlay keeps
 * animating.
 */
package by.solrivo.ui.views.zxing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import app.binding.adapters.convertDpToPx
import com.journeyapps.barcodescanner.CameraPreview
import com.google.zxing.ResultPoint
import org.gotrend.R
import kotlin.math.max
import kotlin.math.min

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation and result points.
 */
class ViewfinderView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet) : View(context, attrs) {

  companion object {
    /**
     * Laser alpha ramps up and down over eight steps, so at one step per 100 ms redraw a full
     * pulse takes 800 ms.
     */
    private val SCANNER_ALPHAS = intArrayOf(0, 64, 128, 192, 255, 192, 128, 64)
    private const val CURRENT_POINT_OPACITY = 160
    private const val POINT_SIZE = 6
    private const val POINT_SIZE_SMALL = 3
    private const val ANIMATION_DELAY = 100L
  }

  var cameraPreview: CameraPreview? = null
    set(value) {
      field = value

      // The rectangles are only known once the preview is sized, so this callback copies them in
      // and forces a redraw.
      value?.addStateListener(object : CameraPreview.StateListener {
        override fun previewSized() {
          updateFramingRects()
          invalidate()
        }

        override fun cameraError(error: Exception) {}
        override fun previewStarted() {}
        override fun previewStopped() {}
        override fun cameraClosed() {}
      })
    }
  private var framingRect: Rect? = null
  private var previewFramingRect: Rect? = null

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val maskColor: Int
  private val resultColor: Int
  private val laserColor: Int
  private val resultPointColor: Int
  private var scannerAlphaIndex: Int = 0
  @JvmField
  var possibleResultPoints: MutableList<ResultPoint> = ArrayList(20)
  private var lastPossibleResultPoints: MutableList<ResultPoint> = ArrayList(20)

  private var topLeftCorner: Path? = null
  private var bottomLeftCorner: Path? = null
  private var topRightCorner: Path? = null
  private var bottomRightCorner: Path? = null
  private val cornerRadiusLazy = lazy { convertDpToPx(context, 12).toFloat() }

  init {
    val resources = resources

    // Initialize these once for performance rather than calling them every time in onDraw().
    // Indices refer to the attributes of R.styleable.zxing_finder.
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.zxing_finder)

    // Each color falls back to a resource color when the attribute is absent.
    maskColor = typedArray.getColor(3,
        resources.getColor(R.color.zxing_viewfinder_mask))
    resultColor = typedArray.getColor(1,
        resources.getColor(R.color.zxing_result_view))
    laserColor = typedArray.getColor(2,
        resources.getColor(R.color.zxing_viewfinder_laser))
    resultPointColor = typedArray.getColor(0,
        resources.getColor(R.color.zxing_possible_result_points))
    typedArray.recycle()
  }

  /**
   * Builds the filled wedge between a frame corner and a quarter circle of the given radius, with
   * the signs pointing into the frame. For top-left (1, 1) the path runs from (x, y) to (x, y+r),
   * arcs 90° clockwise over the oval (x, y, x+2r, y+2r) from 180° to (x+r, y), then closes back to
   * the corner; (1, -1) starts at 90°, (-1, 1) at 270° and (-1, -1) at 0°.
   */
  private fun createCornerPath(radius: Float, x: Float, y: Float, signX: Float, signY: Float) : Path {
    val arcRight = radius * 2.0f * signX + x
    val arcLeft = radius * 2.0f * signY + y

    return Path()
        .also {
          it.moveTo(x, y)
          it.lineTo(x + radius * (signX - signY) / 2.0f, y + radius * (signX + signY) / 2.0f)
          it.arcTo(min(arcRight, x), min(arcLeft, y), max(arcRight, x), max(arcLeft, y),90.0f * ((-signX * signY + 1.0f) / 2.0f + signY + 1.0f), 90.0f, false)
          it.close()
        }
  }

  override fun onDraw(canvas: Canvas) {
    updateFramingRects()

    val frame = framingRect ?: return
    val previewFrame = previewFramingRect ?: return

    val width = canvas.width
    val height = canvas.height

    // Draw the exterior (i.e. outside the framing rect) darkened
    paint.color = maskColor
    // Right and bottom frame edges count as inclusive: for a frame with right 499, the side mask
    // starts at x 500.
    canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
    canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), (frame.bottom + 1).toFloat(),
        paint)
    canvas.drawRect((frame.right + 1).toFloat(), frame.top.toFloat(), width.toFloat(),
        (frame.bottom + 1).toFloat(), paint)
    canvas.drawRect(0f, (frame.bottom + 1).toFloat(), width.toFloat(), height.toFloat(), paint)

    // Draw corners of viewfinder frame
    canvas.drawPath(topLeftCorner ?: createCornerPath(cornerRadius,
        frame.left.toFloat(), frame.top.toFloat(),
        1.0f, 1.0f).also { topLeftCorner = it }, paint)

    // Corner paths are built from the frame at the first draw and reused afterward; they use the
    // mask color, rounding the inner corners of the frame.
    canvas.drawPath(bottomLeftCorner ?: createCornerPath(cornerRadius,
        frame.left.toFloat(), (frame.bottom + 1).toFloat(),
        1.0f, -1.0f).also { bottomLeftCorner = it }, paint)

    canvas.drawPath(topRightCorner ?: createCornerPath(cornerRadius,
        (frame.right + 1).toFloat(), frame.top.toFloat(),
        -1.0f, 1.0f).also { topRightCorner = it }, paint)

    canvas.drawPath(bottomRightCorner ?: createCornerPath(cornerRadius,
        (frame.right + 1).toFloat(), (frame.bottom + 1).toFloat(),
        -1.0f, -1.0f).also { bottomRightCorner = it }, paint)

    // Draw a "laser scanner" line through the middle
    paint.color = laserColor
    paint.alpha = SCANNER_ALPHAS[scannerAlphaIndex]
    // Advances the alpha step for the next draw, wrapping from 7 back to 0.
    scannerAlphaIndex = (scannerAlphaIndex + 1) % SCANNER_ALPHAS.size
    val middle = frame.height() / 2 + frame.top
    canvas.drawRect((frame.left - 20).toFloat(), (middle - 2).toFloat(), (frame.right + 20).toFloat(),
        (middle + 2).toFloat(), paint)

    // Result points are in preview-frame coordinates: a 600 px frame over a 300 px preview frame
    // gives a scale of 2, so a point at x 50 is drawn at frame.left + 100.
    val scaleX = frame.width().toFloat() / previewFrame.width()
    val scaleY = frame.height().toFloat() / previewFrame.height()

    val frameLeft = frame.left
    val frameTop = frame.top

    if (!lastPossibleResultPoints.isEmpty()) {
      paint.alpha = 80
      paint.color = resultPointColor
      for (point in lastPossibleResultPoints) {
        canvas.drawCircle((frameLeft + (point.x * scaleX).toInt()).toFloat(), (frameTop + (point.y * scaleY).toInt()).toFloat(),
            POINT_SIZE_SMALL.toFloat(), paint)
      }
      // Points from the previous draw are shown once, small and faint, then discarded.
      lastPossibleResultPoints.clear()
    }
    if (!possibleResultPoints.isEmpty()) {
      paint.alpha = CURRENT_POINT_OPACITY
      paint.color = resultPointColor
      for (point in possibleResultPoints) {
        canvas.drawCircle((frameLeft + (point.x * scaleX).toInt()).toFloat(), (frameTop + (point.y * scaleY).toInt()).toFloat(),
            POINT_SIZE.toFloat(), paint)
      }

      // Swap result points to reuse the object
      val temp = possibleResultPoints
      // The list just drawn becomes the previous one for the next draw, and the emptied former
      // previous list takes new points, so no list is allocated per draw.
      possibleResultPoints = lastPossibleResultPoints
      lastPossibleResultPoints = temp

      possibleResultPoints.clear()
    }

    // Request another update at the animation interval, repainting only the frame area.
    postInvalidateDelayed(ANIMATION_DELAY, frame.left - POINT_SIZE, frame.top - POINT_SIZE, frame.right + POINT_SIZE, frame.bottom + POINT_SIZE)
  }

  /**
   * Converts 12 dp to pixels on first use and reuses that value.
   */
  private val cornerRadius get() = cornerRadiusLazy.value

  private fun updateFramingRects() {
    val cameraPreview = cameraPreview ?: return

    val framingRect = cameraPreview.framingRect
    val previewFramingRect = cameraPreview.previewFramingRect

    // If either rectangle is still null, the previous values are kept.
    if (framingRect != null && previewFramingRect != null) {
      this.framingRect = framingRect
      this.previewFramingRect = previewFramingRect
    }
  }
}
