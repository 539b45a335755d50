/*
 * Concrete binding that writes two strings into two text views held by LabelPairBinding. setLabel
 * and setValue store a string, set bit 0x2 or 0x1, notify property 21 or 73 and request a pass.
 * executeBindings then writes only the view whose bit, or the 0x4 full-invalidate bit, is set.
 * mapBindings finds all three views without an id table.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.adapters.BindingAdapters;

public class TitleSubtitleBinding extends LabelPairBinding {

    public final ConstraintLayout rootLayout;
    public long pendingFlags;

    public TitleSubtitleBinding(final DataBindingComponent o, final View view) {
        // 3 slots and no id map: the root at 0 and the text views at 1 and 2 are all found by
        // their binding tags.
        this(o, view, ViewDataBinding.mapBindings(o, view, 3, null, null));
    }

    /** For the text-less auth_animation_progress_tick (ConstraintLayoutBinding2), which includes cast here too. */
    protected TitleSubtitleBinding(final Object o, final View view, final int localFieldCount) {
        // Passes null for both text views and does no tagging, flagging or invalidating. No pass
        // is requested, pendingFlags keeps its default of 0 and rootLayout stays null.
        super(o, view, localFieldCount, null, null);
        this.rootLayout = null;
    }

    private TitleSubtitleBinding(final DataBindingComponent o, final View view, final Object[] array) {
        // Slot 2 is passed before slot 1 to follow LabelPairBinding's parameter order.
        super(o, view, 0, (TextView) array[2], (TextView) array[1]);
        this.pendingFlags = -1L;
        this.labelView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag((Object) null);
        this.valueView.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final String value = this.labelText;
        final String label = this.valueText;
        // Mask 0x6: setLabel or a full invalidation writes the string from setLabel into
        // labelView.
        if ((pendingFlags & 0x6L) != 0x0L) {
            BindingAdapters.setText(this.labelView, label);
        }
        // Mask 0x5: setValue or a full invalidation writes the string from setValue into
        // valueView. After only setLabel the flags are 0x2, so valueView is left as it is.
        if ((pendingFlags & 0x5L) != 0x0L) {
            BindingAdapters.setText(this.valueView, value);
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
            // 4 is a bit of its own, so both masks above match and both views are written.
            this.pendingFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setLabel(final String valueText) {
        this.valueText = valueText;
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public void setValue(final String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(73);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 21 routes to setLabel and 73 to setValue; a non-String value for either id throws
    // ClassCastException.
    if (21 == variableId) {
      setLabel((String) variable);
    } else if (73 == variableId) {
      setValue((String) variable);
    } else {
      return false;
    }
    return true;
  }
}
