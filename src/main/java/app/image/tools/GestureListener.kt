/*
 * Turns double taps and drags on the cropper screen into zoom and pan calls on the activity's
 * editor image. Each event reads the activity's binding again.
 */
package app.image.tools

import android.view.GestureDetector
import android.view.MotionEvent
import com.app.campk12.coding.cropper.ImageCropperActivity

internal class GestureListener(private val activity: ImageCropperActivity)
    : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        // The activity's binding must be set before gestures arrive, because the !! operator
        // throws otherwise.
        val binding = activity.binding!!
        // Toggles the zoom level. At scale 2 or above it animates back to 1, otherwise it zooms to
        // 2; for example, a scale of 1.5 goes to 2.
        binding.editorImage.animateZoomTo(
                if (binding.editorImage.scale >= 2f) 1f else 2f,
        )
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float,
    ): Boolean {
        // Only move events pan the image. The activity is flagged as zooming before the image is
        // nudged by the scroll distances.
        if (e2?.actionMasked == MotionEvent.ACTION_MOVE) {
            activity.isZooming = true
            val binding = activity.binding!!
            binding.editorImage.nudge(
                    distanceX,
                    distanceY,
            )
        }
        return false
    }
}
