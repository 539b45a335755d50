/*
 * Binds a bottom sheet that holds two included bindings, toolbar and emptyState, inside a
 * container, along with an icon, title, image, content area, list and progress bar. onFieldChange
 * turns notices from four observed slots into bits of dirtyFlags, and invalidateAll sets a
 * full-refresh bit and asks for a rebind. executeBindings takes and clears the bits under the lock
 * and works out visibilities from them. It then applies only the view updates whose masks match
 * and finally runs both included bindings. setVariable accepts no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.IndexedClickListener;

/**
 * Acts as its own click callback, so the listener built in the constructor sends icon clicks back
 * to onItemClick with index 1.
 */
public class ChallengeSheetBinding extends ChallengeSheetBindingBase implements IndexedClickListener.ClickCallback {

    /**
     * Tells mapBindings which layouts are included under which parent slot and which binding slots
     * receive them; it is filled once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to binding slots for views found by id; slots 11 and 12 are filled this way.
     */
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Pending-update bits. Bits 0 and 2 mark changes in the toolbar and emptyState includes, bits
     * 1 and 3 mark changes in their observed LiveData slots, and 2048 (bit 11) marks a full
     * refresh. Apart from the constructor's first value of -1, this class changes it only inside
     * synchronized(this) blocks.
     */
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; if none are set, a pending change in either
        // include still counts as pending here.
        synchronized (this) {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, @Nullable View view) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this)
        {
                // Replaces the flags rather than ORing them. Bit 11 is part of every mask that
                // executeBindings tests, so every block runs on the next pass.
                dirtyFlags = 2048;
        }
        // The includes are invalidated as well, so they refresh when executeBindingsOn runs them
        // at the end of the pass.
        emptyState.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int p1, Object p2, int p3) {
        // p1 is the slot number, p2 the observed object and p3 the field id; each handler returns
        // true only when p3 is 0.
        int id = p1;
        boolean ret = false;
        switch(id)
        {
            case 0:
            {
                ret = onChangeToolbar((BottomSheetReadyBinding) p2, p3);
                break;
            }
            case 1:
            {
                ret = onChangeToolbarState((LiveData) p2, p3);
                break;
            }
            case 2:
            {
                ret = onChangeEmptyState((BottomSheetReadyBinding) p2, p3);
                break;
            }
            case 3:
            {
                ret = onChangeEmptyStateState((LiveData) p2, p3);
                break;
            }
        }
        return ret;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means changes that arrive during the
        // pass set fresh bits for the next pass and are not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x820 is bit 11 plus bit 5; of these two, this class sets only bit 11.
        long sheetFlags = dirtyFlags & 0x820L;
        int emptyStateVisibility;
        int toolbarVisibility;
        if (sheetFlags != 0) {
            // safeUnbox turns the null Boolean into false, so showToolbar is false, which gives
            // emptyStateVisibility 0 (VISIBLE) and toolbarVisibility 8 (GONE).
            boolean showToolbar = ViewDataBinding.safeUnbox((Boolean) null);
            if (sheetFlags != 0) {
                if (showToolbar) {
                    // These higher bits only record which branch was taken; none of the masks
                    // tested later includes them.
                    dirtyFlags |= 32768;
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 16384;
                    dirtyFlags |= 65536;
                }
            }
            emptyStateVisibility = (showToolbar) ? 8 : 0;
            toolbarVisibility = (!showToolbar) ? 8 : 0;
        } else {
            emptyStateVisibility = 0;
            toolbarVisibility = 0;
        }
        int progressVisibility;
        int recyclerVisibility;
        int placeholderVisibility;
        // 0xc0a covers bits 11 and 10 and the LiveData bits 1 and 3, so either state change or a
        // full refresh recomputes the loading and empty visibilities.
        if ((dirtyFlags & 0xc0aL) != 0) {
            long loadingFlags = dirtyFlags & 0xc02L;
            if (loadingFlags != 0) {
                // Registering null for slot 1 removes any LiveData observed in that slot.
                updateLiveDataRegistration(1, null);
                // With the null input, loading is false and progressVisibility becomes 8, which
                // hides the progress bar.
                boolean loading = ViewDataBinding.safeUnbox((Boolean) null);
                if (loadingFlags != 0) {
                    if (loading) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                progressVisibility = (!loading) ? 8 : 0;
            } else {
                progressVisibility = 0;
            }
            long emptyFlags = dirtyFlags & 0xc08L;
            if (emptyFlags != 0) {
                updateLiveDataRegistration(3, null);
                // empty is false for the null input, which gives recyclerVisibility 0 and
                // placeholderVisibility 8: the list shows, and the image, content layout and
                // subtitle are hidden.
                boolean empty = ViewDataBinding.safeUnbox((Boolean) null);
                if (emptyFlags != 0) {
                    if (empty) {
                        dirtyFlags |= 8192;
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 4096;
                        dirtyFlags |= 1048576;
                    }
                }
                recyclerVisibility = (empty) ? 8 : 0;
                placeholderVisibility = (empty) ? 0 : 8;
            } else {
                placeholderVisibility = 0;
                recyclerVisibility = 0;
            }
        } else {
            progressVisibility = 0;
            placeholderVisibility = 0;
            recyclerVisibility = 0;
        }
        // This uses the same mask as sheetFlags, so the include roots change visibility only when
        // those values were computed above.
        if ((dirtyFlags & 0x820L) != 0) {
            toolbar.getRoot().setVisibility(toolbarVisibility);
            emptyState.getRoot().setVisibility(emptyStateVisibility);
        }
        // The no-coins include (toolbar) declares no variables, so nothing is passed to it.
        if ((dirtyFlags & 0x880L) != 0) {
            // On a full refresh, this block and the next three pass null to clear the emptyState
            // include's user and item and the title's background and text.
            emptyState.setUser(null);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            emptyState.setItem(null);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // 0x800 is bit 11 alone, so the listener is attached only on a full refresh.
            icon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            title.setBackground(null);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(title, null);
        }
        // The image, content layout and subtitle share placeholderVisibility, so they show or hide
        // together and always opposite to the list.
        if ((dirtyFlags & 0xc08L) != 0) {
            imageView.setVisibility(placeholderVisibility);
            contentLayout.setVisibility(placeholderVisibility);
            recyclerView.setVisibility(recyclerVisibility);
            subtitle.setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            progressBar.setVisibility(progressVisibility);
        }
        // Included bindings run last so they see the values set on them earlier in the same pass.
        executeBindingsOn(emptyState);
        executeBindingsOn(toolbar);
    }

    public ChallengeSheetBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree into a 13-slot array, and includedLayouts and
        // viewsWithIds decide which slot each view or included binding goes into.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, includedLayouts, viewsWithIds));
    }

    private ChallengeSheetBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 4 passed here is the number of observable slots, which matches cases 0 to 3 of
        // onFieldChange.
        super(component, view, 4, (BottomSheetReadyBinding) bindings[10], (ProfileCardBinding) bindings[9], (FrameLayout) bindings[8], (ImageView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[11]);
        // -1 sets every bit, but invalidateAll at the end of the constructor overwrites it with
        // 2048.
        this.dirtyFlags = -1;
        ViewDataBinding bindingViaTag = this.toolbar;
        // Registering each include as contained routes the rebinds it requests through this
        // binding.
        if (bindingViaTag != null) {
            setContainedBinding(bindingViaTag);
        }
        ViewDataBinding bindingViaTag2 = this.emptyState;
        if (bindingViaTag2 != null) {
            setContainedBinding(bindingViaTag2);
        }
        // The tags that mapBindings used to find these views are cleared once the references are
        // held.
        this.container.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.title.setTag((Object)null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag((Object)null);
        this.contentLayout = (RelativeLayout) bindings[5];
        this.contentLayout.setTag((Object)null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.subtitle.setTag((Object)null);
        // Storing the binding under the root view's dataBinding tag lets it be looked up again
        // from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);

        // Starts the first full bind through requestRebind.
        invalidateAll();
    }

    private boolean onChangeToolbar(BottomSheetReadyBinding binding, int i) {
        // No mask in executeBindings tests bit 0, so a toolbar change updates no view set here;
        // the pass it triggers still runs both includes.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarState(LiveData liveData, int i) {
        // Bit 1 falls in masks 0xc0a and 0xc02, so this change recomputes the progress bar's
        // visibility.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyState(BottomSheetReadyBinding binding, int i) {
        // Like bit 0, bit 2 is in no tested mask, so the pass it triggers only clears it and runs
        // the includes.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyStateState(LiveData liveData, int i) {
        // Bit 3 falls in masks 0xc0a and 0xc08, so this change recomputes the list and placeholder
        // visibilities.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 8;
            }
            return true;
        }
        return false;
    }

    static {
        // 13 matches the slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // Both includes sit inside the view in slot 8 and are bound into slots 9 and 10; their
        // layout resource ids are listed alongside.
        includedLayouts.setIncludes(8, new String[]{"bottom_sheet_ready_challenge", "bottom_sheet_no_coins"}, new int[]{9, 10}, new int[]{2131492933, 2131492930});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297647, 11);
        viewsWithIds.put(2131297370, 12);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so callers always get false.
    return false;
  }
}
