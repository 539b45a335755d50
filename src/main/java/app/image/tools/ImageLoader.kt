/*
 * Loads files as bitmaps. It either renders the first page of a PDF onto a white bitmap, or
 * decodes an image with optional downsampling and then rotates it to match its EXIF orientation.
 * The two methods share no state.
 */
package app.image.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.IOException

object ImageLoader {

    @Throws(IOException::class)
    fun renderPdfFirstPage(file: File): Bitmap {
        // These are kept nullable outside the try so the finally block can close whichever of page
        // and renderer were opened, page first.
        var renderer: android.graphics.pdf.PdfRenderer? = null
        var page: android.graphics.pdf.PdfRenderer.Page? = null
        return try {
            val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            // Once built, the renderer owns the descriptor. Only a failed construction closes the
            // descriptor here, before the exception is rethrown.
            renderer = try { android.graphics.pdf.PdfRenderer(pfd) } catch (e: Exception) { pfd.close(); throw e }
            page = renderer.openPage(0)
            // The bitmap is sized to the page's own width and height, with no scaling.
            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            // Paints the background white first, because rendering draws only page content and
            // would leave the rest transparent.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bitmap
        } finally {
            page?.close()
            renderer?.close()
        }
    }

    @Throws(IOException::class)
    fun decodeSampledBitmap(filePath: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options =
            try {
                val bounds =
                    BitmapFactory.Options()
                        .apply {
                            // The first pass reads only the dimensions into outWidth and
                            // outHeight, without decoding pixels.
                            inJustDecodeBounds = true
                            BitmapFactory.decodeFile(filePath, this)
                        }
                // Width decides the sample size; height only when the width already fits
                var sampleSize = bounds.outWidth / reqWidth + 1
                // For example, 4000 wide at reqWidth 1000 gives 5. At 800 wide the result is 1, so
                // height decides: 3000 tall at reqHeight 1000 gives 4. An exact multiple still
                // adds one, so 2000 wide gives 3.
                if (sampleSize <= 1) {
                    sampleSize = bounds.outHeight / reqHeight + 1
                }
                // A size of 1 means no downsampling, so null selects a plain full decode. The
                // decoder itself may round larger sizes down to a power of two.
                if (sampleSize > 1) {
                    BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                        inSampleSize = sampleSize
                        // The flag ends false so that the second pass decodes pixels rather than
                        // only bounds.
                        inJustDecodeBounds = false
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                // Any failure while sizing, including a zero requested width or height, falls back
                // to a full-resolution decode.
                null
            }

        val input =
            if (options == null) BitmapFactory.decodeFile(filePath) else BitmapFactory.decodeFile(filePath, options)
        // If the decode returns null, the method returns null without reading EXIF.
        return input?.let {
            val file = File(filePath)
            // Reading EXIF can throw IOException, which the method declares.
            val exif = ExifInterface(file.absolutePath)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // Only the three pure rotations are mapped. Any other orientation value leaves the
            // image unrotated.
            val rotationAngle =
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }
            val matrix =
                Matrix().apply {
                    postRotate(rotationAngle)
                }
            // Creates the rotated copy. At 90 or 270 degrees the width and height swap, so 400x300
            // becomes 300x400. Passing false turns off filtering.
            Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, false)
        }
    }
}
