/*
 * Binds a section header whose only variable is a UserProfileViewModel. The header text is hidden
 * when that model reports the user's own profile. setSectionModel or setVariable stores the model,
 * sets bit 0 and schedules a rebind. executeBindings then reads isOwnProfile and applies the
 * visibility whenever the model bit or the full-rebind bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.UserProfileViewModel;

public class CounterItemBinding extends SectionHeaderBinding  {
    // The header text (the base's titleView) and the model setSectionModel stores.
    public final android.widget.TextView header = titleView;
    public app.profile.viewmodel.UserProfileViewModel sectionModel;


    @NonNull
    public final LinearLayout rootLayout;

    public CounterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root (0) and the header text (1). Both are found by tag, so no id map
        // is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private CounterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // header is assigned from titleView by a field initializer that runs after super returns,
        // so it is already set here.
        header.setTag(null);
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
                // 0x2 is the full-rebind bit, which makes the next pass re-apply visibility even
                // without a model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSectionModel(UserProfileViewModel SectionModel) {
        // Stores the model first, then marks bit 0 under the lock. A pass that snapshots the flags
        // afterwards therefore sees the new model.
        this.sectionModel = SectionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 83 is the same id that setVariable routes here, so observers of this property hear about
        // the change.
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically, so a setter that runs during this pass re-marks
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final UserProfileViewModel SectionModel = this.sectionModel;
        int headerVisibility = 0;
        // 0x3 covers the model bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            final boolean SectionModelIsOwnProfile;
            if (SectionModel != null) {
                SectionModelIsOwnProfile = SectionModel.isOwnProfile();
            }
            else {
                // A null model counts as someone else's profile, so the header stays visible.
                SectionModelIsOwnProfile = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 only record which branch was taken. They are local to this pass
                // and never stored back.
                if (SectionModelIsOwnProfile) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the header is hidden on the user's own profile
            if (SectionModelIsOwnProfile) {
                // Otherwise headerVisibility keeps 0, which equals View.VISIBLE. For example,
                // isOwnProfile() true gives GONE and false gives VISIBLE.
                headerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.header.setVisibility(headerVisibility);
        }
    }
    // bit 0: sectionModel, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A value that is not a UserProfileViewModel throws ClassCastException. Unknown ids return
    // false so callers can try other bindings.
    if (83 == variableId) {
      setSectionModel((UserProfileViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
