/*
 * On each pinch step, multiplies the editor image's scale by the detector's factor and redraws it,
 * so the steps compound: from scale 1, factors of 1.1 and then 1.1 give 1.21. A null detector is
 * skipped, but the event is still reported as handled.
 */
package app.image.tools

import android.view.ScaleGestureDetector
import com.app.campk12.coding.cropper.ImageCropperActivity

internal class ScaleListener(private val activity: ImageCropperActivity)
    : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector?): Boolean {
        detector ?: return true
        val binding = activity.binding!!
        binding.editorImage.scale *= detector.scaleFactor
        binding.editorImage.invalidate()
        return true
    }
}
