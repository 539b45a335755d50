/*
 * Immutable holder for a RelativeLayout root and four TextViews of a stat item, with getRoot
 * returning the root. The constructor takes its arguments in the order label, value, hint, extra,
 * which differs from the field order.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StatItemBinding implements ViewBinding {

  @NonNull
  public final TextView extraView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView valueView;

  public StatItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelView,
      @NonNull TextView valueView, @NonNull TextView hintView, @NonNull TextView extraView) {
    this.rootView = rootView;
    this.extraView = extraView;
    this.hintView = hintView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
