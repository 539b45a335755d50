/*
 * Binds an icon and a caption. setIconDrawable and setTitleText store values, set dirty bits (2
 * for the icon, 1 for the caption) and request a rebind. executeBindings later writes only the
 * views whose own bit, or the full-refresh bit 4, is set.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextBinding extends BaseIconTextBinding {

    public long dirtyFlags;

    public ImageTextBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the view tree into three slots, with the root at 0, the icon at 1 and the caption
        // at 2, and no includes or id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Views are mapped once and handed over here.
    private ImageTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.captionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleText = this.titleText;
        Drawable drawable = this.iconDrawable;
        long titleDirty = 5L & dirtyFlags;
        // Mask 6 is icon or full refresh, and mask 5 is caption or full refresh; a null drawable
        // or text is still written.
        if ((dirtyFlags & 6L) != 0L) {
            this.iconView.setImageDrawable(drawable);
        }
        if (titleDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 alone, which both masks in executeBindings include.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object obj, int n2) {
        // No observed fields exist, so this returns false.
        return false;
    }

    @Override
    public void setIconDrawable(Drawable drawable) {
        this.iconDrawable = drawable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        this.requestRebind();
    }

    @Override
    public void setTitleText(String string) {
        this.titleText = string;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(73);
        this.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (34 == variableId) {
      setIconDrawable((Drawable) variable);
    } else if (73 == variableId) {
      setTitleText((String) variable);
    } else {
      return false;
    }
    return true;
  }
}
