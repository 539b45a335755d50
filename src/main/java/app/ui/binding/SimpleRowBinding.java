package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding that keeps the root and label. The nullable extraView argument is accepted but not
 * stored.
 */
public final class SimpleRowBinding implements ViewBinding
{

  @NonNull
  public final TextView label;
  @NonNull
  public final ConstraintLayout root;

  public SimpleRowBinding(
          @NonNull ConstraintLayout root, @NonNull TextView label,
          @Nullable TextView extraView)
  {
    this.root = root;
    this.label = label;
  }

  /** The question screen's win-round include: a divider, the round number and its label. */
  public SimpleRowBinding(@NonNull ConstraintLayout root, @NonNull android.view.View divider,
          @NonNull TextView roundNo, @NonNull TextView label) {
    this(root, roundNo, label);
  }

    /** The duel round screens' round number text. */
    public TextView getRoundNo() { return label; }

  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return root;
  }

}
