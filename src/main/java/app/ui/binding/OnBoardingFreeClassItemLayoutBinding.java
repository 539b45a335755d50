/*
 * Binds an icon, a title and a subtitle to three views, with one dirty bit per variable: 0x1 for
 * the title, 0x2 for the icon and 0x4 for the subtitle, plus 0x8, which invalidateAll sets. Each
 * setter stores its value in a field inherited from AvatarBinding2, sets its bit and requests a
 * rebind. executeBindings clears the bits and rewrites only the views whose bits were set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One point of the free-class onboarding: an icon, a title and a subtitle.
 */
public class OnBoardingFreeClassItemLayoutBinding extends AvatarBinding2 {

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1;

    public OnBoardingFreeClassItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the icon, title and subtitle views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private OnBoardingFreeClassItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are passed in the order image, text, text, and each cast must match the
        // layout's view type at that slot.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, and no branch in executeBindings tests it. A full invalidation
            // therefore leaves the views as they are until one of the setters runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // The title bit alone is set, so the next pass leaves the icon and subtitle views
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            // The icon bit alone is set, so the next pass calls setImageDrawable, passing null if
            // the icon was cleared.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // The subtitle bit alone is set, so the next pass rewrites only subtitleView.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen together under the lock, so a setter that runs during
            // this pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, setTitle("A") followed by setSubtitle("B") before a pass gives flags 0x5:
        // both texts are written and the icon is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, this.title);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, this.icon);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, this.subtitle);
        }
    }
}
