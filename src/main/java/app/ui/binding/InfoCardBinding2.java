/*
 * View binding for a card with a title and two icons, which holds the views and returns the
 * ConstraintLayout as root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InfoCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments come in the order root, title, left icon, right icon, which differs from the field
   * declaration order.
   */
  public InfoCardBinding2(@NonNull ConstraintLayout root, @NonNull TextView titleView,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
    this.root = root;
    this.titleView = titleView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
