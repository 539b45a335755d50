/*
 * Concrete binding with no variables for a profile header. It maps eleven views, passes ten of
 * them to SplitCardBinding, keeps the FrameLayout root, and each binding pass only clears its
 * flags. The constructor tags the root with this binding and calls invalidateAll last, so a pass
 * is requested once construction finishes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.R;

public class ProfileHeaderBinding4 extends SplitCardBinding {

    /**
     * These ids fill slots 1 to 10; slot 0 is the root.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.top_panel_align, 1);
        idToIndex.put(R.id.image_show_profile_mood_female, 2);
        idToIndex.put(R.id.center_panel_align, 3);
        idToIndex.put(R.id.cet, 4);
        idToIndex.put(R.id.cs, 5);
        idToIndex.put(R.id.text_child_user_student_grade, 6);
        idToIndex.put(R.id.text_child_user_ogimal, 7);
        idToIndex.put(R.id.card_container, 8);
        idToIndex.put(R.id.profile_sub_view, 9);
        idToIndex.put(R.id.profile_score, 10);
    }

    public final FrameLayout rootLayout;
    public long pendingFlags;

    public ProfileHeaderBinding4(final DataBindingComponent o, final View view) {
        // 11 slots cover the root at 0 and the ten ids above.
        this(o, view, ViewDataBinding.mapBindings(o, view, 11, null, idToIndex));
    }

    private ProfileHeaderBinding4(final DataBindingComponent o, final View view, final Object[] array) {
        // Arguments follow SplitCardBinding's parameter order, so the slots are passed out of
        // order, starting with slot 8 and ending with slot 1.
        super(o, view, 0, (ImageView) array[8], (ImageView) array[4], (ConstraintLayout) array[3], (ConstraintLayout) array[7], (TextView) array[5], (TextView) array[6], (TextView) array[9], (TextView) array[10], (TextView) array[2], (ImageView) array[1]);
        this.pendingFlags = -1L;
        this.rootLayout = (FrameLayout) array[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data, so resetting the flags is the whole pass.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use.
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This binding holds no variables, so every id is rejected.
    return false;
  }
}
