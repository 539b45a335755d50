/*
 * Binds a layout whose ConstraintLayout root fills slot 0 and whose YouTubePlayerView, found by id
 * into slot 1, is handed to the YouTubePlayerBinding constructor. With no variables or observed
 * fields, the dirty flags only mark a pending first pass: invalidateAll sets bit 1,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.youtube.player.YouTubePlayerView;

public class VideoPlayerBinding extends YouTubePlayerBinding {

    /**
     * Holds a single entry, mapping the player view's id to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to exactly 1.
     */
    public long dirtyFlags = -1L;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View main, Object[] othere) {
        // Passes 0 observed local fields, and onFieldChange correspondingly returns false for
        // every call.
        super(bindingComponent, main, 0, (YouTubePlayerView) othere[1]);
        this.constraintRoot = (ConstraintLayout) othere[0];
        this.constraintRoot.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag.
        main.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent component, View view) {
        // Two slots, with no included layouts.
        return ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297828, 1);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
