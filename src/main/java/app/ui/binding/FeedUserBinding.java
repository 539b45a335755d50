/*
 * Binds a card layout that includes a nested feed item layout and declares no variables of its
 * own, so setVariable accepts none. The constructor maps three views, registers the included
 * binding as a contained child and invalidates everything. executeBindings then clears the child's
 * actions and feed when the matching dirty bits are set, and runs the child's bindings. Changes
 * reported by the child arrive through onFieldChange under local field 0 and set dirty bit 1.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FeedUserBinding extends ToolbarBinding2  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout root;
    public long dirtyFlags;

    public FeedUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a three-slot array using the include table and id table
        // from the static block: slot 0 is the root, slot 1 the included feed item and slot 2 the
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private FeedUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2], (FeedCardBinding) bindings[1]);
        // Every bit is set here, but invalidateAll at the end of the constructor replaces the
        // flags with 8.
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object)null);
        // Registers the included binding so its changes come back through onFieldChange as local
        // field 0, the single local field passed to the base class.
        this.setContainedBinding(this.headerContent);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the lock, so a change made while this pass runs is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // 10 is bits 2 and 8, so a full invalidation, which sets bit 8, passes null actions to the
        // child.
        if ((dirtyFlags & 10L) != 0L) {
            this.headerContent.setActions(null);
        }

        // 12 is bits 4 and 8, so a full invalidation likewise passes a null feed to the child.
        if ((dirtyFlags & 12L) != 0L) {
            this.headerContent.setFeed(null);
        }

        executeBindingsOn(this.headerContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding also counts as pending for this binding.
        return this.headerContent.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-invalidation bit, and both masks in executeBindings include it.
            this.dirtyFlags = 8L;
        }

        this.headerContent.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included card, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeHeaderContent((FeedCardBinding) object, fieldId);
        }
    }

    private boolean onChangeHeaderContent(FeedCardBinding headerContent, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // The child's change bit makes hasPendingBindings report true until the next pass
                // clears the flags.
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        includedLayouts = new IncludedLayouts(3);
        // Layout position 0 includes the feed item layout, and its binding is placed in slot 1.
        includedLayouts.setIncludes(0, new String[]{"feed_user_item"}, new int[]{1}, new int[]{R.layout.feed_user_item});
        viewsWithIds = new SparseIntArray();
        // The single view found by id is placed in slot 2.
        viewsWithIds.put(2131296755, 2);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

    @NonNull
    public static FeedUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FeedUserBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_duels_card_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FeedUserBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_duels_card_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedUserBinding bind(@NonNull android.view.View view) {
        return (FeedUserBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.feed_duels_card_item);
    }
}
