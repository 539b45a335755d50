/*
 * Concrete data binding for a layout with a root ConstraintLayout, a TextView, an
 * AppCompatImageView and a RecyclerView, all handed to ConstraintRootBinding. It binds no
 * variables, so a rebind pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding extends ConstraintRootBinding
{


  @NonNull
  public final static SparseIntArray tmpIds = new SparseIntArray();
  public long dirtyFlags = -1L;


  static
  {
    tmpIds.put(2131296651, 1);
    tmpIds.put(2131296540, 2);
    tmpIds.put(2131297373, 3);
  }

  public RecyclerBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, tmpIds));
  }

  private RecyclerBinding(
          DataBindingComponent bindingComponent,
          View root,
          Object[] bindings)
  {
    super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0],
            (TextView) bindings[2],
            (AppCompatImageView) bindings[1],
            (RecyclerView) bindings[3]);
    // Slot 0, the root, is the one view not found through the id table, so only its tag is
    // cleared.
    this.rootLayout.setTag(null);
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
      // Stays pending until executeBindings clears it.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
