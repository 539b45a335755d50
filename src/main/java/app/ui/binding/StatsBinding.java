/*
 * Abstract data binding base for a stats layout. It keeps the title, subtitle, progress bar, four
 * rank texts and the wrapper row passed in by the concrete subclass. mStatsModel holds the
 * QuizSessionViewModel that subclasses receive through setStatsModel. Two further views are found
 * by id only when asked for.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.quizlist.QuizSessionViewModel;

public abstract class StatsBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
  }

  public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView profileName, @NonNull TextView profileStatus,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rankContainer,
      @NonNull TextView rankName, @NonNull TextView rankPoints, @NonNull TextView rankValue,
      @NonNull TextView rankValue2, @NonNull LinearLayout wrapper, @NonNull TextView trailingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = profileName;
    this.subtitleView = profileStatus;
    this.progressBar = progressBar;
    // The views are renamed when stored: rankName becomes valueView, rankPoints labelView,
    // rankValue countView, rankValue2 secondValueView and wrapper content.
    this.valueView = rankName;
    this.labelView = rankPoints;
    this.countView = rankValue;
    this.secondValueView = rankValue2;
    this.content = wrapper;
  }

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView secondValueView;

  @NonNull
  public final LinearLayout content;

  @Nullable
  public QuizSessionViewModel mStatsModel;

  public abstract void setStatsModel(@Nullable QuizSessionViewModel statsModel);

  // The streak screen's sentence and multiplier line: unbound views of their own (the bound texts are the before values).
  public TextView getDescription() { return getRoot().findViewById(com.app.campk12.coding.R.id.toolbarTitle); }
  /**
   * Like getDescription, each call searches the root's hierarchy again and returns null when the
   * id is absent.
   */
  public TextView getCoinMultiplierDesc() { return getRoot().findViewById(com.app.campk12.coding.R.id.coin_multiplier_desc); }
}
