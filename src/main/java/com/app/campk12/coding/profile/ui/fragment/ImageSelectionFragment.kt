/*
 * Lets the user choose a profile image from the gallery or the camera, optionally crop it, and
 * hand the result to an activity-scoped ProfileEditViewModel. Bottom-sheet buttons launch other
 * activities with request codes, and onActivityResult sends each result to the loader that fills
 * imagePath and selectedBitmap before showPreview displays it. cameraPath must be recorded when
 * the camera is launched, because the capture result is read back from that file. imagePath
 * decides whether Done writes the avatar and whether the canSave observer asks before discarding.
 */
package com.app.campk12.coding.profile.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.analytics.events.CustomAlertDialog
import app.analytics.events.DialogPrimaryClickListener
import app.analytics.events.DialogSecondaryClickListener
import app.image.tools.BitmapHolder
import app.image.tools.ImageLoader
import app.profile.friends.actions.ImageSelectionCallback
import app.profile.viewmodel.ProfileEditViewModel
import app.ui.BaseFragment
import app.ui.binding.ProfileBinding
import com.app.campk12.coding.BuildConfig
import com.app.campk12.coding.R
import com.app.campk12.coding.cropper.ImageCropperActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.util.hide
import app.util.makeVisible
import app.util.show
import base.util.view.ext.showMessage
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class ImageSelectionFragment: BaseFragment() {
    private var binding: ProfileBinding? = null
    private val viewModel: ProfileEditViewModel by activityViewModels()
    /**
     * Bitmap shown in the preview and passed to the view model on Done; seeded from
     * viewModel.avatar in onViewCreated, so it can be non-null while imagePath is still null.
     */
    private var selectedBitmap: Bitmap? = null
    /**
     * Set only by a result handled in this fragment, so a non-null value means the user picked
     * something new here.
     */
    private var imagePath: String? = null
    private var cameraPath: String? = null

    companion object {
        /**
         * These codes only need to differ from each other; onActivityResult uses them to choose
         * how the returned image is loaded.
         */
        const val GALLERY_REQUEST = 42
        const val CAMERA_REQUEST = 41
        const val EDITOR_REQUEST = 207
    }

    /**
     * Decodes at roughly the container's size instead of full resolution; with a null imagePath
     * nothing changes, and unlike copyUriToFile it stores the decode result even if that is null.
     */
    private fun loadImageFromPath() {
        imagePath?.also {
            selectedBitmap = ImageLoader.decodeSampledBitmap(it, binding!!.imageContainer.width, binding!!.imageContainer.height)
        }
    }

    /**
     * Copies the picked content into an app-private file and then decodes that file, so imagePath
     * always names a local file rather than a content URI.
     */
    private fun copyUriToFile(selectedImage: Uri?) {
        selectedImage?.let {
            val context = requireContext()
            var imageStream: InputStream? = null
            var bis: BufferedInputStream? = null
            var bos: BufferedOutputStream? = null
            try {
                imageStream = context.contentResolver.openInputStream(it)
                val sd: String = context.filesDir.toString() + "sampleApp"
                val dest = File(sd)
                if (!dest.exists()) {
                    dest.mkdir()
                }

                // The name is fixed, so each gallery pick overwrites the previous copy.
                val file = File(dest, "sampleAppKidsSrcProfile.png")
                if (!file.exists()) {
                    file.createNewFile()
                }

                bis = BufferedInputStream(imageStream!!)
                bos = BufferedOutputStream(FileOutputStream(file))

                // read returns the number of bytes filled or -1 at the end, so writing only count
                // bytes handles a short final chunk; for example, 10000 bytes with an 8192-byte
                // buffer gives writes of 8192 and then 1808.
                val byteArray = ByteArray(DEFAULT_BUFFER_SIZE)
                var count = bis.read(byteArray)
                while (count != -1) {
                    bos.write(byteArray, 0, count)
                    count = bis.read(byteArray)
                }

                imageStream.close()
                bis.close()
                bos.close()

                // Both fields change only when decoding succeeds; otherwise the earlier selection
                // stays in place.
                ImageLoader.decodeSampledBitmap(file.path, binding!!.imageContainer.width, binding!!.imageContainer.height)?.also { bitmap ->
                    imagePath = file.path
                    selectedBitmap = bitmap
                }
            } catch (e: Throwable) {
                // release whatever was opened before the failure, then pass it on
                imageStream?.close()
                bis?.close()
                bos?.close()
                throw e
            }
        }
    }

    /**
     * Does nothing when no bitmap exists, which leaves the empty-image message visible.
     */
    private fun showPreview() {
        selectedBitmap?.let {
            binding!!.emptyImageMessage.hide()
            binding!!.imageContainer.setImageBitmap(selectedBitmap)
        }
    }

    /**
     * Cancelled results leave all state unchanged. On RESULT_OK any exception from a branch is
     * printed and swallowed, and then the preview is refreshed and Done is shown whether or not a
     * new image was loaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                when (requestCode) {
                    CAMERA_REQUEST -> {
                        imagePath = cameraPath
                        loadImageFromPath()
                    }
                    GALLERY_REQUEST -> {
                        val uri = data?.data
                        copyUriToFile(uri)
                    }
                    EDITOR_REQUEST -> {
                        // The cropper returns a file URI; its path is decoded at full size, unlike
                        // the sampled decodes in the other branches.
                        data?.data?.path?.let { path ->
                            val bitmap = BitmapFactory.decodeFile(path)
                            bitmap?.also {
                                imagePath = path
                                selectedBitmap = it
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            showPreview()
            binding!!.done.show()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout binds to the shared view model, so its bindings see the same state as other
        // screens in the activity.
        binding = DataBindingUtil.inflate<ProfileBinding>(inflater, R.layout.image_selection_fragment, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // The binding!! accesses elsewhere hold only between onCreateView and this point; later
        // callbacks would throw.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zero peek height with the hidden state means the sheet stays off-screen until labelView
        // expands it.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding!!.toolbar.bottomSheet).also {
            it.peekHeight = 0
            it.isHideable = true
            it.state = BottomSheetBehavior.STATE_HIDDEN
        }
        selectedBitmap = viewModel.avatar.value?.second
        showPreview()
        // A canSave value of true acts as a one-shot request to leave: if a new image was chosen
        // the user is asked to confirm discarding it, otherwise the screen closes at once.
        viewModel.canSave.observe(viewLifecycleOwner, {
            if(it) {
                if(imagePath.isNullOrEmpty().not()) {
                    val context = requireContext()
                    val positiveAction = ImageSelectionCallback(this@ImageSelectionFragment)
                    CustomAlertDialog(context).apply {
                        this.setTitle("Discard changes")
                        this.setMessage("Are you sure, you want to discard changes you've made?")
                        this.binding.secondaryButton.also { button ->
                            button.text = "Yes"
                            button.makeVisible()
                            // Only "Yes" runs the ImageSelectionCallback built with this fragment;
                            // "No" passes an empty action.
                            button.setOnClickListener(DialogSecondaryClickListener(this, "Yes") { _, _ -> positiveAction() })
                        }
                        this.binding.primaryButton.also { button ->
                            button.text = "No"
                            button.makeVisible()
                            button.setOnClickListener(DialogPrimaryClickListener(this, "No") { _, _ -> })
                        }
                        this.show()
                    }
                } else {
                    findNavController().navigateUp()
                }
                // Resetting to false stops the request from replaying, because LiveData redelivers
                // its last value when the view is observed again.
                viewModel.canSave.value = false
            }
        })

        // Tapping anywhere on the root dismisses the sheet.
        binding!!.root.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding!!.labelView.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding!!.toolbar.galleryButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(galleryIntent, GALLERY_REQUEST)
        }

        binding!!.toolbar.cameraButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            // The temp file sits in app-specific external storage and is exposed through the
            // FileProvider authority so that the camera app can write to it; the timestamp in the
            // suffix keeps each name distinct.
            val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val image: File = File.createTempFile("JPEG", "${System.currentTimeMillis()}.jpg", storageDir)
            val photoURI = FileProvider.getUriForFile(requireContext(), "${BuildConfig.APPLICATION_ID}.provider", image)
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(this, CAMERA_REQUEST)
            }
            // The path is kept aside when the camera is launched, because the CAMERA_REQUEST
            // result carries no data; a successful result moves it to imagePath for loadImageFromPath.
            cameraPath = image.absolutePath
        }

        binding!!.editButton.setOnClickListener {
            // Editing needs an image; otherwise only a message is shown.
            selectedBitmap?.let {
                // the cropper picks the bitmap up from this holder
                BitmapHolder.bitmap = it
                Intent(requireActivity(), ImageCropperActivity::class.java).apply {
                    startActivityForResult(this, EDITOR_REQUEST)
                }
            } ?: showMessage(view, "Select an image first")
        }

        binding!!.done.setOnClickListener {
            // The avatar is written only when a new image was chosen here, so leaving without one
            // keeps the existing avatar; navigation happens in both cases.
            imagePath?.let {
                viewModel.avatar.value = Pair(true, selectedBitmap)
            }
            findNavController().navigateUp()
        }
    }
}
