/*
 * Shows or hides a ProgressBar and a content FrameLayout from two LiveData<Boolean> values of a
 * NotificationViewModel. setState stores the view model and marks it dirty; executeBindings reads
 * getLoading and getInProgress, registers each as an observed local field (0 and 1), and maps true
 * to VISIBLE and false or missing to GONE. A later LiveData change arrives through onFieldChange,
 * which marks only its own bit, so the next pass touches only the matching view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.home.viewmodel.NotificationViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerLoadingBinding2 extends ListPanelBinding {

    /**
     * Eight views found by id fill slots 4 to 11; slots 0 to 3 are the root, progressBar,
     * contentContainer and the included shimmer root.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ProgressBar progressBar;
    public final FrameLayout contentContainer;

    /**
     * Bits: 0x1 loading LiveData, 0x2 in-progress LiveData, 0x4 view model, 0x8 full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297655,4);
        sViewsWithIds.put(2131296498,5);
        sViewsWithIds.put(2131297647,6);
        sViewsWithIds.put(2131297214,7);
        sViewsWithIds.put(2131297197,8);
        sViewsWithIds.put(2131297195,9);
        sViewsWithIds.put(2131297198,10);
        sViewsWithIds.put(2131297196,11);
    }

    public ShimmerLoadingBinding2(DataBindingComponent dataBindingComponent, View root) {
        // A 12-slot array with no include table; slot 3 is resolved by mapBindings from the view
        // tree.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, null, sViewsWithIds));
    }

    private ShimmerLoadingBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Local field count 2, matching the two LiveData fields.
        super(dataBindingComponent, root, 2
                , (ImageView) bindings[5]
                , (TextView) bindings[9]
                , (Group) bindings[11]
                , (ImageView) bindings[8]
                , (TextView) bindings[10]
                , (RecyclerView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[4]);

        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.contentContainer = (FrameLayout) bindings[2];
        this.contentContainer.setTag(null);
        // bindings[3] may be null; when present the cast below requires it to be a
        // NestedScrollView.
        if (bindings[3] != null) {
            // The included shimmer layout must contain its shimmer view.
            View shimmerRoot = (View) bindings[3];
            NestedScrollView shimmerScrollView = (NestedScrollView) shimmerRoot;
            if ((ShimmerFrameLayout) shimmerRoot.findViewById(2131297484) == null) {
                // The error text carries the resource name of the absent view id.
                String resourceName = shimmerRoot.getResources().getResourceName(2131297484);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in masks 0xd and 0xe, so both visibilities are recomputed and both LiveData
            // re-registered.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the loading LiveData and field 1 the in-progress one; each handler
                // marks only its own bit.
                return onChangeStateLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeStateInProgress((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLoading(LiveData<Boolean> StateLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInProgress(LiveData<Boolean> StateInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so changes during the pass mark the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int stateLoadingViewVISIBLEViewGONE = 0;
        LiveData<Boolean> stateLoadingValue = null;
        NotificationViewModel state = this.state;
        boolean stateLoadingLiveDataValueBoolean = false;
        LiveData<Boolean> stateInProgressValue = null;
        int stateInProgressViewVISIBLEViewGONE = 0;
        boolean stateInProgressLiveDataValueBoolean = false;

        // 0xf: all work is skipped when none of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd: loading LiveData, view model or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        stateLoadingValue = state.getLoading();
                    }
                    // Runs with null when state is null, so slot 0 follows the current view
                    // model's LiveData.
                    updateLiveDataRegistration(0, stateLoadingValue);


                    // Example: getLoading() holding null or false gives false, so progressBar
                    // becomes GONE; holding true makes it VISIBLE.
                    stateLoadingLiveDataValueBoolean = ViewDataBinding.safeUnbox((stateLoadingValue != null) ? stateLoadingValue.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(stateLoadingLiveDataValueBoolean) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                        stateLoadingViewVISIBLEViewGONE = ((stateLoadingLiveDataValueBoolean) ? View.VISIBLE : View.GONE);
            }
            // 0xe: in-progress LiveData, view model or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        stateInProgressValue = state.getInProgress();
                    }
                    updateLiveDataRegistration(1, stateInProgressValue);


                    stateInProgressLiveDataValueBoolean = ViewDataBinding.safeUnbox((stateInProgressValue != null) ? stateInProgressValue.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(stateInProgressLiveDataValueBoolean) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                        // contentContainer is visible only while getInProgress holds true.
                        stateInProgressViewVISIBLEViewGONE = ((stateInProgressLiveDataValueBoolean) ? View.VISIBLE : View.GONE);
            }
        }
        // Views are written only after both values are computed, each under its own mask.
        if ((dirtyFlags & 0xdL) != 0) {
                    this.progressBar.setVisibility(stateLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                    this.contentContainer.setVisibility(stateInProgressViewVISIBLEViewGONE);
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
    public void setState(NotificationViewModel State) {
        // Reached from setVariable with id 83; bit 0x4 lies in both masks.
        this.state = State;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 83 is accepted; any other id returns false.
    if (83 == variableId) {
      setState((NotificationViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
