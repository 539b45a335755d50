/*
 * Keeps one nullable bitmap in a shared, mutable, process-wide object field.
 */
package app.image.tools

import android.graphics.Bitmap

internal object BitmapHolder {
    @JvmField var bitmap: Bitmap? = null
}
