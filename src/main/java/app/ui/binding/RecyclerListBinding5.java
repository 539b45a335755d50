package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type that holds the content layout, two lists and a message. _localFieldCount is the number
 * of fields a subclass observes.
 */
public abstract class RecyclerListBinding5 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final TextView message;

  public RecyclerListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, RecyclerView list1, RecyclerView list2, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.list1 = list1;
    this.list2 = list2;
    this.message = message;
  }
}
