/*
 * Concrete binding for one course row, built on ProfileHeaderBinding2. The constructor maps ten
 * views, hands eight of them to the parent and keeps the certificate row and the status label
 * here. setProfile and setStats store into the parent's fields and set dirty bits 0x1 and 0x2,
 * while invalidateAll sets 0x4. executeBindings writes the course name when 0x1 or 0x4 is set, and
 * attaches the certificate click listener only on a full invalidate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.profile.model.Course;
import app.profile.viewmodel.UserProfileViewModel;
import com.app.campk12.coding.R;

/**
 * One course row: name, image, four stat texts, the certificate link row and the status label.
 */
public class CoursesItemBinding extends ProfileHeaderBinding2 {

    @NonNull
    public final View viewCertificateRoot;
    @NonNull
    public final TextView statusView;
    private long mDirtyFlags = -1;

    public CoursesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes and no id map: ten slots, with slot 0 as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private CoursesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked. Slot 5 is a LinearLayout that
        // goes to the parent and is also kept as viewCertificateRoot, so both names reach the same
        // view.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8]);
        this.viewCertificateRoot = (View) bindings[5];
        this.statusView = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        // Once the child tags are cleared, setRootTag leaves only the root tagged with this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setProfile(@Nullable Course profile) {
        this.profile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Course getProfile() {
        return profile;
    }

    @Override
    public void setStats(@Nullable UserProfileViewModel stats) {
        this.stats = stats;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public UserProfileViewModel getStats() {
        return stats;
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the profile bit plus the invalidate bit. setProfile alone gives 0x1, and 0x1 &
        // 0x5 is 1, so the name updates; setStats alone gives 0x2, and neither block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, profile == null ? null : profile.getCourseName());
        }
        // The certificate row hands its course to the view model, whose observer opens the certificate.
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener reads stats and profile when it is clicked, not when it is set, so
            // later setStats or setProfile calls take effect without attaching it again. With
            // stats null or canInteract false, the click does nothing.
            viewCertificateRoot.setOnClickListener(v -> { if (stats != null && stats.canInteract()) stats.getSelectedItem().setValue(profile); });
        }
    }

    @NonNull
    public static CoursesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CoursesItemBinding>inflateInternal(inflater, R.layout.courses_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
