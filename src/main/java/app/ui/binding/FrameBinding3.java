/*
 * Binds a layout whose only view is a frame container with no bound values. Construction clears
 * the container's tag and registers the binding on the root; executeBindings only clears the
 * pending flag that invalidateAll set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameBinding3 extends ContainerBinding3 {

    public long mDirtyFlags;

    public FrameBinding3(@Nullable DataBindingComponent bindingComponentR, @NonNull View rootR) {
        // mapBindings gets one slot and no id table, so slot 0 is the container itself.
        super(bindingComponentR, rootR, 0, (FrameLayout) mapBindings(bindingComponentR, rootR, 1, null, null)[0]);
        mDirtyFlags = -1L;
        super.container.setTag(null);
        rootR.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flag makes hasPendingBindings false after the
        // first pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int uiPositionP, final Object localFeedP, final int actionP) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
