package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.ProfileViewModel;

/**
 * Base type for the detail layout. It holds the views, and the name and category variables that
 * subclasses write through the abstract setters.
 */
public abstract class DetailBinding2 extends ViewDataBinding {
  public String name;

  public ProfileViewModel category;

  @NonNull
  public final TextView answer0;

  @NonNull
  public final TextView answer1;

  @NonNull
  public final TextView answer2;

  @NonNull
  public final AppCompatButton answerNo;

  @NonNull
  public final AppCompatButton answerYes;

  @NonNull
  public final AppCompatButton ansewr3;

  @NonNull
  public final AppCompatButton ansewr4;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView quizGrade;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final ConstraintLayout topic3Container;

  @NonNull
  public final TextView topic0;

  @NonNull
  public final ImageView topic1;

  @NonNull
  public final TextView topic2;

  @NonNull
  public final TextView topic2a;

  @NonNull
  public final ImageView topic2bIcon;

  @NonNull
  public final ImageView topic3;

  @NonNull
  public final ImageView topic3a;

  @NonNull
  public final TextView topic4;

  /**
   * Arguments are bound by position, so callers must keep this exact order; it differs from the
   * field declaration order.
   */
  public DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer0, TextView answer1, TextView answer2, AppCompatButton answerNo,
      AppCompatButton answerYes, AppCompatButton ansewr3, AppCompatButton ansewr4,
      TextView body, ImageView leftTopIcon, TextView message, TextView quizTitle,
      ConstraintLayout content, ConstraintLayout buttons, ImageView quizGrade, TextView topic0,
      ImageView topic1, TextView topic2, ImageView rightTopIcon, ImageView topic2bIcon,
      ConstraintLayout top, ConstraintLayout topic1a, TextView topic2a, ImageView topic3,
      ConstraintLayout topic3Container, ImageView topic3a, TextView topic4, ImageView topic4a,
      TextView answer20, TextView topic2Icon, TextView topic5, ImageView topic5Icon,
      TextView topic5a, TextView topic5b, TextView topic6, View viewSeparator0, View viewSeparator1,
      View viewSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer0 = answer0;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answerNo = answerNo;
    this.answerYes = answerYes;
    this.ansewr3 = ansewr3;
    this.ansewr4 = ansewr4;
    this.body = body;
    this.quizTitle = quizTitle;
    this.content = content;
    this.buttons = buttons;
    this.quizGrade = quizGrade;
    this.topic0 = topic0;
    this.topic1 = topic1;
    this.topic2 = topic2;
    this.topic2bIcon = topic2bIcon;
    this.topic2a = topic2a;
    this.topic3 = topic3;
    this.topic3Container = topic3Container;
    this.topic3a = topic3a;
    this.topic4 = topic4;
    // The argument named answer20 is what fills topic3a1.
    this.topic3a1 = answer20;
    this.topic5 = topic5;
    this.topic6 = topic6;
    this.detailsRoot = topic1a;
    this.detailsExpandBtn = rightTopIcon;
  }

  /**
   * Declared after the constructor, which Java allows; these are still final fields and are
   * assigned only in the constructor.
   */
  @NonNull
  public final TextView topic3a1;

  @NonNull
  public final TextView topic5;

  @NonNull
  public final TextView topic6;

  /** The friend sheet's collapsible details and the arrow that toggles them. */
  @NonNull
  public final ConstraintLayout detailsRoot;

  @NonNull
  public final ImageView detailsExpandBtn;

  /**
   * Implementations store the value in category; null is accepted.
   */
  public abstract void setCategory(@Nullable ProfileViewModel category);

  public abstract void setName(@Nullable String name);
}
