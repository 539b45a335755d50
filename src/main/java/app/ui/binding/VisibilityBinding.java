/*
 * Shows a FrameLayout only when the FeedViewModel's end-reached LiveData holds true. setDetail
 * stores the view model, marks bit 0x2 and requests a rebind; executeBindings reads getEndReached,
 * registers it as observed local field 0 and sets the container's visibility. Later changes in
 * that LiveData come back through onFieldChange as bit 0x1, which also falls in the single mask
 * 0x7.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LiveData;

import app.di.ui.state.FeedViewModel;

public class VisibilityBinding extends SimpleBinding2  {

    /**
     * One view, the TextView passed to the superclass, is found by id and fills slot 1; slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout container;

    /**
     * Bits: 0x1 end-reached LiveData, 0x2 view model, 0x4 full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297194,1);
    }

    public VisibilityBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, sViewsWithIds));
    }

    private VisibilityBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
            // Local field count 1 covers the end-reached LiveData as field 0.
            super(dataBindingComponent, root, 1
                , (TextView) bindings[1]);

                this.container =
            (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

@Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in mask 0x7, so the first pass registers the LiveData and sets the
            // visibility.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailEndReached((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailEndReached(LiveData<Boolean> DetailEndReached, int fieldId) {
        // fieldId 0 is the LiveData value change; it marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes during the pass mark the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean detailEndReachedLiveDataValueBoolean = false;
        LiveData<Boolean> detailEndReachedValue = null;
        int detailEndReachedLiveDataValueBooleanAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        FeedViewModel detail = this.detail;

        // Every bit this class sets is in 0x7, so any change recomputes the single visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                if (detail != null) {
                    detailEndReachedValue = detail.getEndReached();
                }
                // Called with null when detail is null, so the observed LiveData follows the
                // current view model.
                updateLiveDataRegistration(0, detailEndReachedValue);


                // Example: a null detail, a missing LiveData or a null value all yield false, so
                // the container ends up GONE.
                detailEndReachedLiveDataValueBoolean = ViewDataBinding.safeUnbox((detailEndReachedValue != null) ? detailEndReachedValue.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(detailEndReachedLiveDataValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // detailEndReachedLiveDataValueBoolean ? View.VISIBLE : View.GONE
                detailEndReachedLiveDataValueBooleanAndroidViewViewVISIBLEAndroidViewViewGONE = (detailEndReachedLiveDataValueBoolean) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x7L) != 0) {
                    // The visibility is written only when the mask matched the snapshot.
                    this.container.setVisibility(detailEndReachedLiveDataValueBooleanAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDetail(FeedViewModel Detail) {
        // Reached from setVariable with id 83.
        this.detail = Detail;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id other than 83 returns false without changing state.
    if (83 == variableId) {
      setDetail((FeedViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

    @NonNull
    public static VisibilityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates no_more_view_layout through the default binding component.
        return ViewDataBinding.<VisibilityBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.no_more_view_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VisibilityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<VisibilityBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.no_more_view_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VisibilityBinding bind(@NonNull android.view.View view) {
        return (VisibilityBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.no_more_view_layout);
    }
}
