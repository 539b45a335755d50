/*
 * Binds a waiting-screen layout whose only live part is the included row binding `header`, to
 * which it forwards execution, invalidation and pending checks. The constructor maps seven views
 * from the root, hands four of them and the included binding to the superclass, and keeps the
 * scroll view and constraint layout itself. `dirtyFlags` is the shared state, guarded by
 * synchronizing on this binding: `invalidateAll` sets bit 0x2, a header change sets bit 0x1, and
 * `executeBindings` clears it before running the header's own bindings.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ChallengeWaitingBinding extends TitleHeaderBinding {

    /**
     * Sized for seven mapped views; the static block attaches one included layout to the view at
     * index 1, and its binding fills slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(7);
    /**
     * Maps view ids to slots in the bindings array so that `mapBindings` places the icon, avatar,
     * progress bar and title at slots 3 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    // pending expression invalidation flags
    public long dirtyFlags = 0xffffffffffffffffL;

    public ChallengeWaitingBinding(androidx.databinding.DataBindingComponent component,
                                   View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private ChallengeWaitingBinding(androidx.databinding.DataBindingComponent component,
                                    View root, Object[] bindings) {
        // The 1 is the local field count, matching the single field id 0 that `onFieldChange`
        // handles.
        super(component, root, 1
                , (ImageView) bindings[4]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (StatusRowBinding) bindings[2]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.header);
        // Tagging the root with this instance lets later lookups of the binding for this view
        // return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only a whole-object change of the header (fieldId 0) marks this binding dirty and returns
     * true; any other property id is ignored.
     */
    private boolean onChangeHeader(StatusRowBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expression of this binding reads the flags, so they are only reset; the remaining
            // work belongs to the header.
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.header);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header also counts, so a clean parent with a dirty header still
        // reports true.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((StatusRowBinding) object, fieldId);
        }
        return false;
    }

    static {
        sIncludes.setIncludes(1
                , new String[]{"layout_challenge_waitng_player"}
                , new int[]{2}
                , new int[]{R.layout.layout_challenge_waitng_player});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

  /**
   * No layout variables are declared, so every variable id is rejected.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
