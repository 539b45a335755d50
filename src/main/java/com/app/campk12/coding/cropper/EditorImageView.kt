/*
 * Draws an image behind a crop frame. The source bitmap fills srcBitmapRect, everything outside a
 * circle inside cropBitmapRect is dimmed, and a white border strokeWidth wide outlines
 * cropBitmapRect. Zooming, dragging with nudge, rotation and moveWithinBounds all change
 * srcBitmapRect in place and then redraw; no method here changes cropBitmapRect.
 * createCroppedBitmap turns that on-screen geometry into pixels by scaling the bitmap to
 * srcBitmapRect's size and cutting out the crop rect's region. setBitmap must run before anything
 * reads srcBitmap.
 */
package com.app.campk12.coding.cropper

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.image.tools.CropperViewProvider
import app.analytics.events.ScreenMetrics
import com.app.campk12.coding.R
import kotlin.math.max
import kotlin.math.min
import app.support.BindingAdapters
import unnamed.CropRectProvider

class EditorImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    @JvmField val displayInfo = ScreenMetrics(context)
    lateinit var srcBitmap: Bitmap
    private lateinit var croppedBitmap: Bitmap
    private val overlayColor = context.resources.getColor(R.color.cropImageOverlayColor, null)
    private val strokeWidth = BindingAdapters.pixels(2f, displayInfo.displayMetrics)
    @JvmField val handleSize = BindingAdapters.pixels(24f, displayInfo.displayMetrics)
    /**
     * Starts at 2 so that setBitmap's setZoom(1f) differs from it and sizes srcBitmapRect; after
     * that, setZoom keeps it between 1 and 3.
     */
    var scale = 2f
    /**
     * Computed once on first read and then fixed; it sets the bitmap's on-screen size at zoom 1.
     */
    private val cropFitScale: Float by lazy(CropperViewProvider(this))
    private val viewRect = RectF()
    /**
     * Built on first use and afterwards only mutated in place, so references returned by srcRectOf
     * stay current.
     */
    private val srcBitmapRect: RectF by lazy(CropRectProvider(1, this))
    private val cropBitmapRect: RectF by lazy(CropRectProvider(0, this))

    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = this@EditorImageView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        isAntiAlias = true
    }

    private val clipPath = Path()

    fun setBitmap(bitmap: Bitmap) {
        srcBitmap = bitmap
        setZoom(1f)
        invalidate()
    }

    fun createCroppedBitmap(): Bitmap {
        // Scales the whole bitmap to its on-screen size plus strokeWidth in each dimension, so
        // offsets measured in view pixels index straight into it.
        val srcScaleBitmap = Bitmap.createScaledBitmap(
            srcBitmap,
            (srcBitmapRect.width() + strokeWidth).toInt(),
            (srcBitmapRect.height() + strokeWidth).toInt(),
            false
        )

        // Offset of the crop rect inside the image, floored at 0. With srcBitmapRect.left 50 and
        // cropBitmapRect.left 120, startX is 70; if the image starts to the right of the crop
        // rect, startX is 0.
        val startX =
            if (srcBitmapRect.left < cropBitmapRect.left) (cropBitmapRect.left - srcBitmapRect.left).toInt() else 0
        val startY =
            if (srcBitmapRect.top < cropBitmapRect.top) (cropBitmapRect.top - srcBitmapRect.top).toInt() else 0

        // The region leaves out the white border on both sides. Bitmap.createBitmap throws
        // IllegalArgumentException if start plus size runs past the scaled bitmap, so the image
        // must cover the crop rect.
        croppedBitmap = Bitmap.createBitmap(
            srcScaleBitmap,
            startX,
            startY,
            (cropBitmapRect.width() - strokeWidth * 2).toInt(),
            (cropBitmapRect.height() - strokeWidth * 2).toInt()
        )

        return croppedBitmap
    }

    fun animateZoomTo(zoom: Float) {
        ValueAnimator.ofFloat(1f).apply {
            duration = 200
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                // Each frame shifts the image toward the crop rect's centre by a fraction of the
                // current gap, and moves the zoom that fraction of the remaining way toward the
                // target.
                val cx = (cropBitmapRect.centerX() - srcBitmapRect.centerX()) * animatedValue
                val cy = (cropBitmapRect.centerY() - srcBitmapRect.centerY()) * animatedValue
                srcBitmapRect.offset(cx, cy)
                val delta = zoom - scale
                setZoom(scale + (delta * animatedValue))
                invalidate()
            }
        }.start()
    }

    fun setZoom(zoom: Float) {
        if (scale != zoom) {
            // The clamp applies to the stored value, so setZoom(5f) stores 3, while the check
            // above compares the unclamped argument.
            scale = max(1f, min(zoom, 3f))
            // Half the change in width and height needed to reach the target size, applied to both
            // sides so the rect grows or shrinks about its centre. With bitmap width 1000,
            // cropFitScale 0.5 and scale 2, the target width is 1000, so from a width of 600 dw is
            // 200.
            val dw = (getCropScaleBitmapWidth() * scale - srcBitmapRect.width()) / 2f
            val dh = (getCropScaleBitmapHeight() * scale - srcBitmapRect.height()) / 2f
            srcBitmapRect.apply {
                left -= dw
                top -= dh
                right += dw
                bottom += dh
            }
        }
    }

    fun nudge(dx: Float, dy: Float) {
        // Moves the image against the drag, damped to 85%: dx 10 shifts it left by 8.5.
        srcBitmapRect.offset((-dx * 0.85f), (-dy * 0.85f))
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        // drawBitmap applies the paint's alpha, and the last layer below resets the paint to
        // white, so the image always draws opaque.
        if (::srcBitmap.isInitialized && canvas != null) {
            canvas.drawBitmap(srcBitmap, null, srcBitmapRect, paint)
        }

        if (canvas != null) {
            canvas.save()
            // rewind clears the previous frame's circle while keeping the path's allocated
            // storage.
            clipPath.rewind()
            clipPath.addCircle(
                cropBitmapRect.centerX(),
                cropBitmapRect.centerY(),
                (cropBitmapRect.width() - 2 * strokeWidth) / 2f,
                Path.Direction.CW
            )

            // Before API 26, clipping out a shape uses the Region.Op.DIFFERENCE overloads; from
            // API 26, clipOutPath and clipOutRect do the same.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                canvas.clipPath(clipPath, Region.Op.DIFFERENCE)
            } else {
                canvas.clipOutPath(clipPath)
            }

            paint.color = overlayColor
            // Dims the whole view except the circle; restore then drops the clip so the next layer
            // is not limited by it.
            canvas.drawRect(viewRect, paint)
            canvas.restore()
        }

        if (canvas != null) {
            // Clipping out the rect inset by strokeWidth and then filling cropBitmapRect leaves
            // only a white frame strokeWidth wide.
            canvas.save()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                canvas.clipRect(
                    cropBitmapRect.left + strokeWidth, cropBitmapRect.top + strokeWidth,
                    cropBitmapRect.right - strokeWidth, cropBitmapRect.bottom - strokeWidth,
                    Region.Op.DIFFERENCE
                )
            } else {
                canvas.clipOutRect(
                    cropBitmapRect.left + strokeWidth, cropBitmapRect.top + strokeWidth,
                    cropBitmapRect.right - strokeWidth, cropBitmapRect.bottom - strokeWidth
                )
            }

            paint.color = android.graphics.Color.WHITE
            canvas.drawRect(cropBitmapRect, paint)
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // viewRect follows the measured size so the overlay covers the whole view.
        viewRect.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
    }

    companion object {
        fun cropRectOf(editorImageView: EditorImageView) = editorImageView.cropBitmapRect
        fun srcRectOf(editorImageView: EditorImageView) = editorImageView.srcBitmapRect
        /**
         * Swaps the rect's width and height and centres it on the display, not the view: a 600 by
         * 400 rect on a 1080 by 1920 display becomes 400 by 600 at left 340, top 660. The bitmap
         * is rebuilt rotated by rotationDegree, which for 90 also swaps its dimensions.
         */
        fun rotateBitmap(editorImageView: EditorImageView, rotationDegree: Float = 90f) {
            val l = (editorImageView.displayInfo.displayMetrics.widthPixels - editorImageView.srcBitmapRect.height()) / 2f
            val t = (editorImageView.displayInfo.displayMetrics.heightPixels - editorImageView.srcBitmapRect.width()) / 2f
            val r = l + editorImageView.srcBitmapRect.height()
            val b = t + editorImageView.srcBitmapRect.width()
            editorImageView.srcBitmapRect.set(l, t, r, b)
            val scaleUpMatrix = Matrix().apply {
                postRotate(rotationDegree)
            }
            editorImageView.srcBitmap = Bitmap.createBitmap(
                editorImageView.srcBitmap,
                0,
                0,
                editorImageView.srcBitmap.width,
                editorImageView.srcBitmap.height,
                scaleUpMatrix,
                false
            )
            editorImageView.invalidate()
        }

        fun moveWithinBounds(editorImageView: EditorImageView, speed: Float): Boolean {
            // Each offset is the gap between a crop edge and an image edge that fails to cover it,
            // or 0 when that edge is covered: image left 120 against crop left 100 gives lOffset
            // -20.
            val lOffset = if (srcRectOf(editorImageView).left <= cropRectOf(editorImageView).left) {
                0f
            } else {
                cropRectOf(editorImageView).left - srcRectOf(editorImageView).left
            }

            val tOffset = if (srcRectOf(editorImageView).top <= cropRectOf(editorImageView).top) {
                0f
            } else {
                cropRectOf(editorImageView).top - srcRectOf(editorImageView).top
            }

            val rOffset = if (srcRectOf(editorImageView).right >= cropRectOf(editorImageView).right) {
                0f
            } else {
                cropRectOf(editorImageView).right - srcRectOf(editorImageView).right
            }

            val bOffset = if (srcRectOf(editorImageView).bottom >= cropRectOf(editorImageView).bottom) {
                0f
            } else {
                cropRectOf(editorImageView).bottom - srcRectOf(editorImageView).bottom
            }

            // A gap on the right or bottom edge takes precedence over one on the left or top edge.
            val computedLOffset = if (rOffset != 0f) rOffset else lOffset
            val computedTOffset = if (bOffset != 0f) bOffset else tOffset

            // Moves only a speed fraction of the gap per call. Returns true whenever it moved the
            // image, and false once no gap is found.
            if (computedLOffset != 0f || computedTOffset != 0f) {
                srcRectOf(editorImageView).offset(computedLOffset * speed, computedTOffset * speed)
                return true
            }

            return false
        }

        fun computeScaleRatio(editorImageView: EditorImageView): Float {
            // Fits the image's shorter side to the crop rect: a 2000 by 1000 bitmap under a
            // 500-pixel-high crop rect gives 0.25.
            return if (editorImageView.srcBitmap.width > editorImageView.srcBitmap.height) {
                cropRectOf(editorImageView).height() / editorImageView.srcBitmap.height
            } else {
                cropRectOf(editorImageView).width() / editorImageView.srcBitmap.width
            }
        }
    }

    fun rotateBitmap() = rotateBitmap(this)

    fun scaleRatio() = computeScaleRatio(this)

    /**
     * Size of the bitmap on screen at zoom 1, before setZoom multiplies in scale.
     */
    private fun getCropScaleBitmapWidth() = srcBitmap.width * cropFitScale
    private fun getCropScaleBitmapHeight() = srcBitmap.height * cropFitScale
}
