/*
 * Abstract data-binding base with one count TextView and two variables, a count and a
 * QuizViewModel, whose setters a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.quizlist.QuizViewModel;

public abstract class SimpleBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public Integer count;

  public QuizViewModel status;

  @NonNull
  public final TextView countText;

  public SimpleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
  }

  /**
   * Both setters are abstract, so what happens when the fields change is up to the implementing
   * class.
   */
  public abstract void setCount(@Nullable Integer count);

  public abstract void setStatus(@Nullable QuizViewModel status);
}
