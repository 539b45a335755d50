/*
 * Binds a LinearLayout holding one title TextView to a UserProfileViewModel, hiding the title when
 * the model reports the user's own profile. setViewModel and invalidateAll each set a dirty bit
 * and request a rebind. executeBindings then reads isOwnProfile once and applies the resulting
 * visibility.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.UserProfileViewModel;

public class LinearStatusBinding extends HeaderBinding {

    public final LinearLayout container;
    /**
     * Bit 1 means a new view model and bit 2 a full refresh. Bits 4 and 8 are set only on the
     * local copy inside executeBindings and are never read back.
     */
    public long dirtyFlags = -1L;

    public LinearStatusBinding(DataBindingComponent bindingComponent, View rootView) {
        // Two slots are mapped: slot 0 is the container and slot 1 the title view.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
    }

    private LinearStatusBinding(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        super(bindingComponent, rootView, 0,
            (TextView) objects[1]);
        this.titleView.setTag(null);
        this.container =  (LinearLayout) objects[0];
        this.container.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    public UserProfileViewModel viewModel;

    public void setViewModel(UserProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 83 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        UserProfileViewModel profileViewModel = this.viewModel;
        boolean isOwnProfile = false;
        int titleVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 3L) != 0) {
            if (profileViewModel != null) {
                // With a null model, isOwnProfile stays false, so the title is shown.
                isOwnProfile = profileViewModel.isOwnProfile();
            }
            if ((dirtyFlags & 3L) != 0) {
                if (isOwnProfile) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // For example, the user's own profile gives GONE and another user's profile gives
            // VISIBLE.
            titleVisibility = isOwnProfile ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 3L) != 0) {
            this.titleView.setVisibility(titleVisibility);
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
            // A full refresh uses bit 2, which the mask 3 in executeBindings also covers.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (83 == variableId) {
      setViewModel((UserProfileViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
