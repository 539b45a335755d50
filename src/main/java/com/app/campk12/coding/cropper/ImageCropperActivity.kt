/*
 * Shows the bitmap held in BitmapHolder in an editor view, lets the user pan and pinch it, and
 * returns a cropped PNG file to the caller. Every touch on the image goes to a gesture detector
 * and a scale detector, and lifting the finger after a zoom starts a short animation. The buttons
 * share one throttle through lastClickTime, so one click blocks the others for 300 ms. The confirm
 * path crops on the main thread, writes the file on the IO dispatcher, and then finishes with the
 * file's Uri as the result.
 */
package com.app.campk12.coding.cropper

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.image.tools.BitmapHolder
import app.image.tools.GestureListener
import app.image.tools.ScaleListener
import app.image.tools.ZoomAnimatorListener
import app.ui.binding.EditorImageBinding
import com.app.campk12.coding.R
import util.ui.view.extensions.applyStatusBarStyle
import base.util.view.ext.showMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream


class ImageCropperActivity : AppCompatActivity() {

    /**
     * Not private because the nested listener classes reach editorImage through it; it is set in
     * onCreate before any listener is attached.
     */
    lateinit var binding : EditorImageBinding

    private lateinit var gestureDetector : GestureDetector

    private lateinit var scaleGestureDetector : ScaleGestureDetector

    /**
     * Read by the touch handler to decide whether a finger lift starts the release animation, and
     * cleared there once that animation starts.
     */
    var isZooming : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.run {
            applyStatusBarStyle(this@ImageCropperActivity)
            statusBarColor = resources.getColor(R.color.black, null)
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }

        binding = EditorImageBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(binding.root)

        // Without a bitmap to edit there is nothing to show, so the screen closes.
        try { binding.editorImage.setBitmap(BitmapHolder.bitmap!!) }
        catch (e: Exception) { this.finish() }

        // Bind the image touch gesture
        gestureDetector = GestureDetector(this, GestureListener(this))

        // Bind the scale touch gesture
        scaleGestureDetector = ScaleGestureDetector(this, ScaleListener(this))
        // With quick scale off, a double-tap-and-drag does not scale the image, so only a
        // two-finger pinch reaches ScaleListener.
        scaleGestureDetector.isQuickScaleEnabled = false

        // Both detectors see every event, and returning true consumes it so the view keeps
        // receiving the rest of the gesture.
        binding.editorImage.setOnTouchListener { _: View, event: MotionEvent ->
            gestureDetector.onTouchEvent(event)
            scaleGestureDetector.onTouchEvent(event)
            if (isZooming) {
                if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                    // Runs from 0 to 100 over 150 ms, with ZoomAnimatorListener called on each
                    // frame.
                    val animator: ValueAnimator = ValueAnimator.ofInt(0, 100).setDuration(150)
                    animator.addUpdateListener(ZoomAnimatorListener(binding.editorImage))
                    animator.start()
                    isZooming = false
                }
            }
            true
        }

        binding.run {
            // Type 0 runs back navigation, type 1 calls rotateBitmap and type 2 zooms to 1F, wired
            // here to rotate, flip and crop in that order.
            rotateButton.setOnClickListener(ButtonClickListener(0, this@ImageCropperActivity))
            flipButton.setOnClickListener(ButtonClickListener(1, this@ImageCropperActivity))
            cropButton.setOnClickListener(ButtonClickListener(2, this@ImageCropperActivity))
            // This button runs the crop-and-return path, not a reset.
            resetButton.setOnClickListener(ConfirmClickListener(this@ImageCropperActivity))
        }
    }

    private class ConfirmClickListener(private val activity: ImageCropperActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            if (isClickAllowed(activity)) {
                activity.lifecycleScope.launch {
                    // The crop runs on the main thread, and only the file write moves to the IO
                    // dispatcher.
                    val croppedBitmap : Bitmap = activity.binding.editorImage.createCroppedBitmap()
                    val newBitmapFile: File? = withContext(Dispatchers.IO) {
                        try {
                            var croppedFile: File? = null
                            val destinationFolderName = activity.filesDir.toString() + "acmeLearn"
                            val fileFolder = File(destinationFolderName)
                            if (!fileFolder.exists()) {
                                fileFolder.mkdir()
                            }
                            // The file name is fixed and FileOutputStream truncates, so each
                            // confirm overwrites the previous output.
                            croppedFile = File(fileFolder, "acmeLearnKidsCropProfile.png")
                            if (!croppedFile.exists()) {
                                croppedFile.createNewFile()
                            }
                            val stream = FileOutputStream(croppedFile)
                            croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            stream.close()

                            return@withContext croppedFile

                        } catch (ex : Exception) {
                            // Any failure while writing becomes null, so the error message is
                            // shown and the screen stays open.
                            return@withContext null
                        }
                    }
                    if (newBitmapFile == null) showMessage(activity.binding.root, "Error while cropping image.")
                    else {
                        val returnIntent = Intent()
                        returnIntent.data = Uri.fromFile(newBitmapFile)
                        activity.setResult(RESULT_OK, returnIntent)
                        activity.finish()
                    }
                }
            }
        }
    }


    /**
     * target is cast to the activity in each branch, and a type other than 0, 1 or 2 does nothing.
     */
    private class ButtonClickListener(private val type: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(v: View) {
            when(type) {
                0 -> {
                    val activity = target as ImageCropperActivity
                    if (isClickAllowed(activity)) {
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
                1 -> {
                    val activity = target as ImageCropperActivity
                    if (isClickAllowed(activity)) {
                        activity.binding.editorImage.rotateBitmap()
                    }
                }
                2 -> {
                    val activity = target as ImageCropperActivity
                    if (isClickAllowed(activity)) {
                        activity.binding.editorImage.animateZoomTo(1F)
                    }
                }
            }
        }
    }


    /**
     * Starts at 0, so the first click always passes.
     */
    private var lastClickTime : Long = 0 // time of the last accepted click

    companion object {
        /**
         * A click passes only if strictly more than 300 ms has gone by since the last accepted
         * one; for example, one accepted at 1000 rejects a click at 1300 and accepts one at 1301.
         * Rejected clicks leave the timestamp unchanged.
         */
        fun isClickAllowed(activity : ImageCropperActivity) : Boolean {
            val currentTimeStamp = System.currentTimeMillis()
            return if (currentTimeStamp - activity.lastClickTime > 300) {
                activity.lastClickTime = currentTimeStamp; true
            } else false
        }
    }


}
