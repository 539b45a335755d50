package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the duel's round screen (an include of the question screen): the round number
 * and the "of N" total. The first text view is looked up by the caller but not kept.
 */
public final class TextTripleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final TextView roundNoView;
  @NonNull
  public final TextView totalRoundView;

  public TextTripleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView valueView,
      @NonNull TextView roundNoView, @NonNull TextView totalRoundView) {
    this.rootView = rootView;
    this.roundNoView = roundNoView;
    this.totalRoundView = totalRoundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
