/*
 * Concrete data binding for a twelve-view layout with no variables. The constructor has the
 * library map the inflated views into an array, passes them to ScoreCardBinding and marks
 * everything dirty. Because no values are bound, a rebind pass only clears the dirty flag, and
 * setVariable accepts nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FeedItemBinding4 extends ScoreCardBinding
{

  /**
   * Maps view ids that carry no binding tag to their slot in the array mapBindings fills; slot 0
   * is the root and the other eleven slots come from this table.
   */
  @Nullable
  public static final SparseIntArray tmpIds;

  @NonNull
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1L;

  static
  {
    tmpIds = new SparseIntArray();
    tmpIds.put(2131296833, 1);
    tmpIds.put(2131297646, 2);
    tmpIds.put(2131297279, 3);
    tmpIds.put(2131297081, 4);
    tmpIds.put(2131297644, 5);
    tmpIds.put(2131296829, 6);
    tmpIds.put(2131296828, 7);
    tmpIds.put(2131296830, 8);
    tmpIds.put(2131296827, 9);
    tmpIds.put(2131296371, 10);
    tmpIds.put(2131296372, 11);
  }

  public FeedItemBinding4(DataBindingComponent bindingComponent, View root)
  {
    // 12 is the array length, one slot per mapped view, indexes 0 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, tmpIds));
  }

  private FeedItemBinding4(
          DataBindingComponent bindingComponent,
          View root,
          Object[] bindings)
  {
    super(bindingComponent, root, 0,
            (TextView) bindings[10],
            (TextView) bindings[11],
            (TextView) bindings[9],
            (ImageView) bindings[7],
            (CardView) bindings[6],
            (TextView) bindings[8],
            (TextView) bindings[1],
            (TextView) bindings[4],
            (ImageView) bindings[3],
            (TextView) bindings[5],
            (LinearLayout) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty flag so hasPendingBindings reports true until the first executeBindings run.
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No view depends on the flags, so clearing them is the whole pass.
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
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
