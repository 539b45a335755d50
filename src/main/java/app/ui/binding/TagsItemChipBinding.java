/*
 * View binding for one tag chip, where the inflated root is itself the Chip. bind casts the root
 * and stores it both as the private root and as the public endChip, so both names refer to the
 * same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.campk12.coding.R;
import com.google.android.material.chip.Chip;

/**
 * One tag chip; the chip is the root.
 */
public final class TagsItemChipBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;
    @NonNull
    public final Chip endChip;

    private TagsItemChipBinding(@NonNull Chip rootView, @NonNull Chip endChip) {
        this.rootView = rootView;
        this.endChip = endChip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static TagsItemChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagsItemChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards. With attachToParent true the
        // parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.tags_item_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagsItemChipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No child lookup is done here. A root that is not a Chip fails with a
            // ClassCastException.
            return new TagsItemChipBinding((Chip) rootView, (Chip) rootView);
        }
    }
}
