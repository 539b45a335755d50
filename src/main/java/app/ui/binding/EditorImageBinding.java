/*
 * Binds the editor_image layout: a FrameLayout root with an EditorImageView and four buttons
 * labelled rotate, flip, crop and reset. Only the three-argument inflate exists, and it routes
 * through bind. bind requires all five children and throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.campk12.coding.R;
import com.app.campk12.coding.cropper.EditorImageView;

/**
 * The image cropper screen: the editable image with its back, rotate, zoom-reset and save buttons.
 */
public final class EditorImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * The custom image view that the four buttons act on; it is found under R.id.editor_image.
     */
    @NonNull
    public final EditorImageView editorImage;
    @NonNull
    public final Button rotateButton;
    @NonNull
    public final Button flipButton;
    @NonNull
    public final Button cropButton;
    @NonNull
    public final Button resetButton;

    private EditorImageBinding(@NonNull FrameLayout rootView, @NonNull EditorImageView editorImage, @NonNull Button rotateButton, @NonNull Button flipButton, @NonNull Button cropButton, @NonNull Button resetButton) {
        this.rootView = rootView;
        this.editorImage = editorImage;
        this.rotateButton = rotateButton;
        this.flipButton = flipButton;
        this.cropButton = cropButton;
        this.resetButton = resetButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditorImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params for inflation but is not attached automatically. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.editor_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditorImageBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order: image, rotate, flip, crop, reset. Because id is set before
        // each one, a missing flip_button stops the search there, and the exception names
        // flip_button even if crop or reset are also absent.
        missingId: {
            id = R.id.editor_image;
            EditorImageView editorImage = ViewBindings.findChildViewById(rootView, id);
            if (editorImage == null) {
                break missingId;
            }
            id = R.id.rotate_button;
            Button rotateButton = ViewBindings.findChildViewById(rootView, id);
            if (rotateButton == null) {
                break missingId;
            }
            id = R.id.flip_button;
            Button flipButton = ViewBindings.findChildViewById(rootView, id);
            if (flipButton == null) {
                break missingId;
            }
            id = R.id.crop_button;
            Button cropButton = ViewBindings.findChildViewById(rootView, id);
            if (cropButton == null) {
                break missingId;
            }
            id = R.id.reset_button;
            Button resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }
            // Throws ClassCastException unless the root is a FrameLayout.
            return new EditorImageBinding((FrameLayout) rootView, editorImage, rotateButton, flipButton, cropButton, resetButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
