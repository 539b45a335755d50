/*
 * Binds a title string into labelView for the adapter_daily_quiz_graph_item_layout layout.
 * setTitle stores mTitle and sets bit 1, invalidateAll sets bit 2, and executeBindings writes the
 * text whenever either bit is set. The other mapped views are only passed to TitleLabelBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.adapters.BindingAdapters;

public class TitleBinding extends TitleLabelBinding
{
  @Nullable
  public static final SparseIntArray tmpIds;
  @NonNull
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1L;

  static
  {
    tmpIds = new SparseIntArray();
    tmpIds.put(2131296695, 2);
    tmpIds.put(2131296910, 3);
    tmpIds.put(2131296489, 4);
    tmpIds.put(2131296710, 5);
  }

  public TitleBinding(DataBindingComponent bindingComponent, View root)
  {
    // 6 is the slot count, indexes 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, tmpIds));
  }

  private TitleBinding(
          DataBindingComponent bindingComponent,
          View root,
          Object[] bindings)
  {
    super(bindingComponent, root, 0,
            (View) bindings[4],
            (ImageView) bindings[2],
            (View) bindings[5],
            (TextView) bindings[1],
            (RelativeLayout) bindings[3]);
    this.labelView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    // Read outside the lock: if setTitle lands after the snapshot, it still sets bit 1, so at
    // worst the same newer text is written again on the next pass.
    String title = this.mTitle;
    // Mask 3 covers both bits. Example: setTitle("Quiz") sets bit 1, the next pass sees 1 & 3 = 1
    // and passes "Quiz" to BindingAdapters.setText; after invalidateAll the flags are 2, and the
    // current title is written again.
    if ((dirtyFlags & 3L) != 0)
      BindingAdapters.setText(this.labelView, title);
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
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title)
  {
    // The title is stored before the bit is set under the lock, so any pass that sees bit 1 reads
    // the new title.
    this.mTitle = title;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

    @NonNull
    public static TitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TitleBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.adapter_daily_quiz_graph_item_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<TitleBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.adapter_daily_quiz_graph_item_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TitleBinding bind(@NonNull android.view.View view) {
        return (TitleBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.adapter_daily_quiz_graph_item_layout);
    }
}
