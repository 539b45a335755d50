/*
 * Binds a Profile and a FriendDetails to a header in the waiting-for-opponent dialog layout: the
 * profile's image URL and full name go to avatarView and levelView, the friend's picture and name
 * to badgeView and scoreView. setProfile sets dirty bit 0x1 and setStats 0x2, each storing into
 * the inherited field, notifying its property id and requesting a rebind. executeBindings clears
 * the flags and refreshes a pair of views when its bit or the full-refresh bit 0x4 is set. Static
 * inflate and bind methods create or attach the binding for that layout.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.adapters.BindingAdapters;
import app.profile.api.FriendDetails;

import com.app.campk12.coding.common.user.Profile;

/**
 * Binding entry for ProfileHeaderBinding5.
 */
public class ProfileHeaderBinding5 extends ProfileCardBinding2  {


    /**
     * Ten ids map to slots 5 to 14 of the fifteen-slot array; slots 0 to 4 hold rootLayout and the
     * image and text views passed from slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297694, 5);
        sViewsWithIds.put(2131296866, 6);
        sViewsWithIds.put(2131296984, 7);
        sViewsWithIds.put(2131296867, 8);
        sViewsWithIds.put(2131297776, 9);
        sViewsWithIds.put(2131297756, 10);
        sViewsWithIds.put(2131297700, 11);
        sViewsWithIds.put(2131297777, 12);
        sViewsWithIds.put(2131297696, 13);
        sViewsWithIds.put(2131297695, 14);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProfileHeaderBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ProfileHeaderBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Flow) bindings[6]
            , (Flow) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (View) bindings[9]
            , (View) bindings[12]
            );
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelView.setTag(null);
        this.scoreView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so the first pass after construction
                // fills all four views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setStats(@Nullable FriendDetails Stats) {
        this.stats = Stats;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Returns the inherited field directly; it is null until setStats runs or the field is written
     * some other way.
     */
    public FriendDetails getStats() {
        return stats;
    }
    @Override
    public void setProfile(@Nullable Profile profile) {
        this.profile = profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public Profile getProfile() {
        return profile;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileProfileImage = null;
        Profile profile = this.profile;
        java.lang.String profileFullName = null;
        java.lang.String statsPicture = null;
        FriendDetails stats = this.stats;
        java.lang.String statsName = null;

        // Example: after setProfile alone the flags are 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
        // zero, so only avatarView and levelView change.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null profile leaves both values null, and null is then what the adapters
                // receive.
                if (profile != null) {
                    // read profile.profileImage
                    profileProfileImage = profile.getProfileImage();
                    // read profile.fullName
                    profileFullName = profile.getFullName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The badge image comes from getProfilePicture.
                if (stats != null) {
                    // read stats.getPicture()
                    statsPicture = stats.getProfilePicture();
                    // read stats.getName()
                    statsName = stats.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.avatarView, profileProfileImage);
            BindingAdapters.setText(this.levelView, profileFullName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setImageUrl(this.badgeView, statsPicture);
            BindingAdapters.setText(this.scoreView, statsName);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 27 and 65 match the ids setStats and setProfile notify; any other id returns false.
    if (27 == variableId) {
      setStats((FriendDetails) variable);
    } else if (65 == variableId) {
      setProfile((Profile) variable);
    } else {
      return false;
    }
    return true;
  }

    /**
     * Inflates dialog_waiting_for_opponent and returns its binding as this class; with
     * attachToRoot false the view is not added to root.
     */
    @NonNull
    public static ProfileHeaderBinding5 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileHeaderBinding5>inflateInternal(inflater, com.app.campk12.coding.R.layout.dialog_waiting_for_opponent, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileHeaderBinding5 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ProfileHeaderBinding5>inflateInternal(inflater, com.app.campk12.coding.R.layout.dialog_waiting_for_opponent, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProfileHeaderBinding5 bind(@NonNull android.view.View view) {
        // The view must be the root of dialog_waiting_for_opponent; the result of
        // ViewDataBinding.bind is cast to this type.
        return (ProfileHeaderBinding5) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.dialog_waiting_for_opponent);
    }
}
