/*
 * Abstract data-binding base that holds a content container, two RecyclerViews and an empty-state
 * text for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView emptyText;

  /**
   * list1, list2 and message are stored as firstList, secondList and emptyText, in that order.
   */
  public RecyclerListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, RecyclerView list1, RecyclerView list2, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.firstList = list1;
    this.secondList = list2;
    this.emptyText = message;
  }
}
