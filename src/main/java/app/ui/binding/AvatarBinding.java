/*
 * Binds one image URL onto an image view inside a constraint-layout root. setUrl stores the URL,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the object lock, then calls BindingAdapters.setImageUrl when either bit is
 * set. The constructor finishes mapping and tagging before it calls invalidateAll, so the first
 * pass pushes whatever URL is current.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.adapters.BindingAdapters;

public class AvatarBinding extends ImageUrlBinding {
    
    public final ConstraintLayout rootLayout;
    
    public long dirtyFlags = -1;
    
    public AvatarBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns two slots here: slot 0 is the root layout and slot 1 is the image
        // handed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }
    
    private AvatarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[0x1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data-binding library
        // find this instance from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 means a full refresh, and executeBindings treats it like a URL change
                // because its mask 0x3 covers both bits.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setUrl(String title) {
        this.url = title;
        synchronized (this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0x2b);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setUrl arriving during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.url;
        long dirty = (dirtyFlags & 0x3);
        if (dirty != 0) {
            BindingAdapters.setImageUrl(this.image, title);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
