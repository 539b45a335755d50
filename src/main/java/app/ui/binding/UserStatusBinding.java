/*
 * Concrete binding for a duel friend row, inflated from item_duel_friend, that maps six views and
 * shows an InEvsaVoUser. setViewModel stores the user and sets bit 0x1. When 0x1 or the
 * full-rebind bit 0x4 is set, executeBindings compares the user's status with OnlineStatus.ONLINE.
 * From that result it picks a background drawable, a text color and the arrow image's visibility,
 * then writes the name and the image URL through BindingAdapters. A null user, a null status or
 * any other status is shown as offline.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.session.OneOnOneReadyChallengeViewModel;
import app.evsavo.filter.OnlineStatus;
import app.contacts.model.InEvsaVoUser;

/**
 * Shows an InEvsaVoUser: name, image, and an online style on titleText and arrowImage. Dirty bits:
 * 0x1 viewModel, 0x4 full rebind.
 */
public class UserStatusBinding extends    AuthHeaderBinding  {
    // The user setViewModel stores.
    public InEvsaVoUser mViewModel;


    /**
     * The container layout has an id but no binding tag, so it takes slot 5 of the 6-slot array.
     */
    public static final  SparseIntArray sViewsWithIds
        = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_layout, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statusContainer;

    public UserStatusBinding(@Nullable DataBindingComponent qBindingComponent,
                             @NonNull View qRoot
    ) {
        // Slots 1 to 4 are the tagged views; slot 0 becomes statusContainer below.
        this(qBindingComponent, qRoot, ViewDataBinding.mapBindings(qBindingComponent, qRoot, 6, null, sViewsWithIds));
    }

    private UserStatusBinding(DataBindingComponent qBindingComponent, View qRoot, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so each cast must match the view type
        // at that slot.
        super(qBindingComponent, qRoot, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.logoImage.setTag(null);
        this.arrowImage.setTag(null);
        // statusContainer is the one view field declared in this class, taken from slot 0.
        this.statusContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.statusContainer.setTag(null);
        this.footerText.setTag(null);
        qRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which the 0x5 mask includes, so a full rebind recomputes every value
            // from the current user.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable InEvsaVoUser ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 35 is the id that setVariable maps to setViewModel.
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setStatus(@Nullable OneOnOneReadyChallengeViewModel ChallengeViewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setViewModel during the work below
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        InEvsaVoUser viewModel = mViewModel;
        // Example: after setViewModel alone this is 0x1, after invalidateAll it is 0x4, and with
        // neither set it is 0, so the else branch runs.
        long viewModelDirtyFlags = dirtyFlags & 0x5L;
        // These three start with values because some paths leave them unassigned; name, imageUrl
        // and visibility get a value on every path.
        int textColor = 0;
        String status = null;
        Drawable background = null;
        String imageUrl;
        String name;
        int visibility;
        if (viewModelDirtyFlags != 0) {
            String online = OnlineStatus.ONLINE.getValue();
            if (viewModel != null) {
                name = viewModel.getName();
                imageUrl = viewModel.getPicture();
                status = viewModel.getStatus();
            } else {
                name = null;
                imageUrl = null;
            }
            boolean isOnline;
            // status is the receiver of equals, so only a null status needs this check. equals is
            // case-sensitive, so a status that differs only in case counts as offline.
            if (status != null) {
                isOnline = status.equals(online);
            } else {
                isOnline = false;
            }
            if (viewModelDirtyFlags != 0) {
                long branchFlags;
                long colorFlag;
                if (isOnline) {
                    branchFlags = dirtyFlags | 0x10L | 0x40L;
                    colorFlag = 0x100L;
                } else {
                    branchFlags = dirtyFlags | 0x8L | 0x20L;
                    colorFlag = 0x80L;
                }
                dirtyFlags = branchFlags | colorFlag;
            }
            // The drawable and the color are chosen by isOnline and resolved against titleText's
            // context.
            background = AppCompatResources.getDrawable(this.titleText.getContext(), isOnline ? 2131165497 : 2131166240);
            int onlineColor = ViewDataBinding.getColorFromResource(this.titleText, isOnline ? 2131034530 : 2131034516);
            // 0 is View.VISIBLE and 8 is View.GONE, so the arrow image shows only for an online
            // user and takes no space otherwise.
            visibility = isOnline ? 0 : 8;
            textColor = onlineColor;
        } else {
            // With no relevant bit set, the setter block below is skipped too, so the views keep
            // their current values.
            visibility = 0;
            name = null;
            imageUrl = null;
        }
        // setter calls
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setBackground(background);
            this.titleText.setTextColor(textColor);
            app.ui.binding.adapters.BindingAdapters.setImageUrl(this.logoImage, imageUrl);
            this.arrowImage.setVisibility(visibility);
            app.ui.binding.adapters.BindingAdapters.setText(this.footerText, name);
        }
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id other than 35, leaving the user unchanged.
    if (35 == variableId) {
      setViewModel((InEvsaVoUser) variable);
    } else {
      return false;
    }
    return true;
  }

    @NonNull
    public static UserStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_duel_friend with the default DataBindingComponent; with attachToRoot true,
        // the view is also added to root.
        return ViewDataBinding.<UserStatusBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_duel_friend, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserStatusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<UserStatusBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_duel_friend, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_duel_friend.
     */
    public static UserStatusBinding bind(@NonNull android.view.View view) {
        return (UserStatusBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.item_duel_friend);
    }
}
