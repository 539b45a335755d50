/*
 * Concrete data binding for a layout whose only mapped view is its root LinearLayout; it has no
 * variables, so each rebind pass merely clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearBinding extends PlainBinding
{


  @NonNull
  public final LinearLayout container;
  public long dirtyFlags = -1L;

  public LinearBinding(DataBindingComponent bindingComponent, View root)
  {
    // One slot and no id table: the array holds only the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private LinearBinding(
          DataBindingComponent bindingComponent,
          View root,
          Object[] bindings)
  {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    // Registers this binding on the root view so the library can find it again from that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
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
      // Bit 1 is the only flag used; it keeps hasPendingBindings true until executeBindings runs.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
