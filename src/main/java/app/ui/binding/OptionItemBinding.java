/*
 * View binding for a duel question's option row. inflate creates item_duel_option, finds the
 * option text, the winner image and the second player's image by id, and passes them with the root
 * to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.campk12.coding.R;

/** View binding of item_duel_option: a duel question's option row (OptionAdapter). */
public final class OptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final TextView option;
  @NonNull
  public final ImageView winner;
  @NonNull
  public final ImageView player2Img;

  private OptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView option,
      @NonNull ImageView winner, @NonNull ImageView player2Img) {
    this.rootView = rootView;
    this.option = option;
    this.winner = winner;
    this.player2Img = player2Img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_duel_option, parent, attachToParent);
    // When the view is attached, inflate returns the parent, not the new row, so the row is taken
    // as the parent's last child.
    if (attachToParent) {
      root = parent.getChildAt(parent.getChildCount() - 1);
    }
    // The root must be a ConstraintLayout for this cast to succeed, and the three ids are searched
    // within that row's subtree.
    return new OptionItemBinding((ConstraintLayout) root, root.findViewById(R.id.option),
        root.findViewById(R.id.winner), root.findViewById(R.id.player2_img));
  }
}
