/*
 * Data binding for a load-more footer whose six mapped views are passed to LoadingBaseBinding. Two
 * IndexedClickListener instances with ids 1 and 2 are created with this binding as callback. They
 * are attached on full rebinds: onRetry on titleView and onMore on progressFrame. The layout has
 * no bound variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

public class LoadMoreBinding extends LoadingBaseBinding implements IndexedClickListener.ClickCallback
{

  @Nullable
  public static final SparseIntArray tmpIds;
  @NonNull
  public final LinearLayout container;
  @Nullable
  public final View.OnClickListener onRetry;
  public long dirtyFlags = -1L;
  @Nullable
  public final View.OnClickListener onMore;

  static
  {
    tmpIds = new SparseIntArray();
    tmpIds.put(2131297647, 3);
    tmpIds.put(2131296755, 4);
    tmpIds.put(2131296644, 5);
  }

  public LoadMoreBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, tmpIds));
  }

  private LoadMoreBinding(
          DataBindingComponent bindingComponent,
          View root,
          Object[] bindings)
  {
    super(bindingComponent, root, 0,
            (ProgressBar) bindings[5],
            (FrameLayout) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[1],
            (TextView) bindings[3]);
    // Tags are cleared on the views in slots 0 to 2.
    this.progressFrame.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.onRetry = new IndexedClickListener(this, 1);
    this.onMore = new IndexedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Bit 2 comes only from invalidateAll, so the listeners are set on the first pass after
    // construction and after any full invalidation; a pass with no bits set changes nothing.
    if ((dirtyFlags & 2L) != 0)
    {
      this.progressFrame.setOnClickListener(this.onMore);
      this.titleView.setOnClickListener(this.onRetry);
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Overwrites pending bits with the full-rebind bit before asking the library to schedule
      // executeBindings.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int id, View view)
  {
    switch (id)
    {
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
