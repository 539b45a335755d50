/*
 * Wraps an editor view as a function that returns its current scale ratio.
 */
package app.image.tools

import com.app.campk12.coding.cropper.EditorImageView

internal class CropperViewProvider(private val view: EditorImageView) : () -> Float {
    override fun invoke(): Float = view.scaleRatio()
}
