/*
 * View binding for a layout whose root is a RecyclerView. It stores the root and a question list
 * RecyclerView, and getRoot returns the root.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView questionList;

  public RecyclerPairBinding(RecyclerView rootView, RecyclerView questionList) {
    this.rootView = rootView;
    this.questionList = questionList;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

}
