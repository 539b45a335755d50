/*
 * Binds a row with an image and a text label to two variables, a Drawable icon and a String label.
 * Each setter marks its own dirty bit and schedules a rebind. executeBindings then writes only the
 * view whose bit, or the full-rebind bit, is set. The view with id label_empty goes to the base
 * class without any binding logic.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.R;

public class ItemTitleImageBinding extends IconLabelBinding  {
    // The row's image view (the base's iconView) and the values the setters store.
    public final android.widget.ImageView icon = iconView;
    public Drawable iconDrawable;
    public String iconText;


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only label_empty is found by id. The image (slot 1) and the label (slot 2) are found by
        // tag.
        sViewsWithIds.put(R.id.label_empty, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView labelText;

    public ItemTitleImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemTitleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[1]
            );
        // icon is set from iconView by a field initializer that runs after super, so it is usable
        // here.
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // labelText is kept in this class, not the base, and is bound directly.
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIconText(String Label) {
        this.iconText = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 73 is the label's id, matching setVariable.
        notifyPropertyChanged(73);
        requestRebind();
    }
    @Override
    public void setIconDrawable(Drawable icon) {
        this.iconDrawable = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 74 is the icon's id, matching setVariable.
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String Label = this.iconText;
        final Drawable icon = this.iconDrawable;
        // 0x6 is the icon bit or the full-rebind bit. For example, a lone setIconText leaves the
        // flags at 0x1, so the image is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.icon.setImageDrawable(icon);
        }
        // 0x5 is the label bit or the full-rebind bit. A null label passes null to setText.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, Label);
        }
    }
    // bit 0: label, bit 1: icon, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Routes 73 to the label and 74 to the icon. A value of the wrong type throws
    // ClassCastException, and any other id returns false.
    if (73 == variableId) {
      setIconText((String) variable);
    } else if (74 == variableId) {
      setIconDrawable((Drawable) variable);
    } else {
      return false;
    }
    return true;
  }
}
