/*
 * Data binding for one settings row that copies two values, an icon drawable and a label string,
 * onto an ImageView and a TextView. Each setter stores its value in the base class field, ORs its
 * own bit into dirtyFlags and requests a rebind. executeBindings then takes and clears the mask
 * under the lock and writes only the views whose own bit, or the full-rebind bit 0x4, is set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * One settings row: the icon and the label text. Slot 0 is the root, 1 the icon, 2 the label and
 * 3 the space before the label.
 */
public class SettingItemBinding extends IconLabelBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView labelView;
    public long dirtyFlags = -1;

    public SettingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives slot 3 and slot 1. iconView, used below, is not declared
        // here and comes from IconLabelBinding.
        super(bindingComponent, root, 0, (View) bindings[3], (ImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is read under the same lock that the setters and executeBindings use, so the
            // check sees their latest writes.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setIconDrawable(@Nullable Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setIconText(@Nullable String IconText) {
        this.mIconText = IconText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x5 is the icon bit 0x1 plus the full bit 0x4. After only setIconText the mask is
        // 0x2. Since 0x2 & 0x5 is 0, the icon is left as it is, while 0x2 & 0x6 is 0x2, so the
        // label is written.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, this.mIconDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, this.mIconText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
