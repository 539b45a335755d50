/*
 * Holds direct references to the views of one layout row, so callers reach the button and the two
 * ConstraintLayouts without lookups. getRoot hands back the outermost layout for placing in a
 * parent, and every field is fixed at construction.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionRowBinding implements ViewBinding
{

  @NonNull
  public final AppCompatButton button;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ConstraintLayout root;

  /**
   * Views arrive ready-made from the caller; nothing is inflated or looked up here.
   */
  public ActionRowBinding(
          @NonNull ConstraintLayout root, @NonNull AppCompatButton button,
          @NonNull AppCompatImageView iconView, @NonNull ConstraintLayout rootView,
          @Nullable TextView titleView,
          @Nullable TextView subtitleView)
  {
    this.root = root;
    this.button = button;
    this.container = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return root;
  }

}
