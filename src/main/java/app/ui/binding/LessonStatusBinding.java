/*
 * Binds an AppNotification to a list row, tinting the content layout by read state and showing a
 * relative time built from createdAt. setItem, directly or through setVariable, stores the item,
 * records bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears
 * the flags and recomputes only when bit 0x1 or the full-refresh bit 0x4 is set. setViewState just
 * stores the view model without touching the flags, so it does not cause a rebind.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.analytics.events.TimeAgoFormatter;
import app.ui.binding.adapters.BindingAdapters;
import app.data.model.AppNotification;
import app.home.viewmodel.NotificationViewModel;

/**
 * Binding entry for LessonStatusBinding.
 */
public class LessonStatusBinding extends LessonItemBinding  {
    // The notification setItem stores.
    public AppNotification mItem;


    /**
     * Six view ids map to slots 3 to 8 of the nine-slot array; slots 0 to 2 hold statusLayout,
     * contentLayout and the TextView passed sixth to LessonItemBinding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297209, 3);
        sViewsWithIds.put(2131296934, 4);
        sViewsWithIds.put(2131296959, 5);
        sViewsWithIds.put(2131297211, 6);
        sViewsWithIds.put(2131296480, 7);
        sViewsWithIds.put(2131297647, 8);
    }
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    public LessonStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LessonStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[7]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        this.statusLayout = (ConstraintLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x5 mask, so the first executeBindings after construction
                // fills both views even when no item was set.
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
    public void setItem(@Nullable AppNotification item) {
        // Writing both mItem and the inherited item field keeps the two copies equal;
        // executeBindings reads mItem.
        this.mItem = item;
        super.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id setVariable routes to setItem.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable NotificationViewModel viewState) {
        this.mViewState = viewState;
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
        java.lang.String itemCreatedAt = null;
        boolean itemHasRead = false;
        AppNotification item = mItem;
        int contentLayoutViewBgColor = 0;
        java.lang.String itemCreatedAtText = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x5 is nonzero, so both color and
        // time text are recomputed; with flags 0 nothing below runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, createdAt stays null and hasRead stays false. The unread color
                // is used and formatIsoRelative receives null.
                if (item != null) {
                    // read item.getCreatedAt()
                    itemCreatedAt = item.getCreatedAt();
                    // read item.getHasRead()
                    itemHasRead = item.getHasRead();
                }
            // Marks the chosen branch as 0x10 for read or 0x8 for unread in the local copy only;
            // the stored flags were already cleared above.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemHasRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // background color depends on the read state
                contentLayoutViewBgColor = ViewDataBinding.getColorFromResource(contentLayout, itemHasRead ? 2131034530 : 2131034329);
                // The string returned here is what setText writes to subtitleView below.
                itemCreatedAtText = TimeAgoFormatter.INSTANCE.formatIsoRelative(itemCreatedAt);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.contentLayout.setBackground(new ColorDrawable(contentLayoutViewBgColor));
            BindingAdapters.setText(this.subtitleView, itemCreatedAtText);
        }
    }
    /**
     * Initializers run after the super constructor, so this all-ones value is replaced by 0x4 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 2 is accepted; any other id returns false so the caller knows nothing was
    // set.
    if (2 == variableId) {
      setItem((AppNotification) variable);
    } else {
      return false;
    }
    return true;
  }
}
