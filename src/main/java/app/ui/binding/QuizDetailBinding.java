/*
 * Abstract binding for the daily quiz home card. The constructor receives the mapped card views
 * and stores them, some under two or three field names. Subclasses implement the setters for the
 * count, the quiz and the three icons. The static inflate and bind methods create the concrete
 * binding for that layout through the default component.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.quiz.domain.Quiz;

public abstract class QuizDetailBinding
  extends ViewDataBinding
{
  public static final int NO_ID = 0;
  public Drawable endIcon;
  public final ImageView endIconView;
  public final TextView countView;
  public final FrameLayout endFrame;
  public Quiz quiz;
  public Drawable startIcon;
  public final ImageView startIconView;
  public final FrameLayout startFrame;
  public final TextView topCountView;
  public Drawable topIcon;
  public final TextView titleView;
  public final TextView endCountView;
  // The same views under the names the card bindings (QuizCardBinding, QuizCardBinding2) give them.
  public final TextView coinsView;
  public final TextView skillsView;
  public final TextView completedView;
  public final TextView doneIcon;
  public final FrameLayout pendingIcon;
  public final FrameLayout pendingBadge;
  protected Quiz mQuiz;
  protected Drawable mEndIcon;
  protected Drawable mStartIcon;
  protected Drawable mTopIcon;
  
  /**
   * The ConstraintLayout, the third TextView and the plain View arguments are accepted but not
   * stored.
   */
  public QuizDetailBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, ImageView paramImageView1, TextView paramTextView1, FrameLayout paramFrameLayout1, TextView paramTextView2, TextView paramTextView3, ImageView paramImageView2, View paramView1, TextView paramTextView4, FrameLayout paramFrameLayout2, TextView paramTextView5)
  {
    super(paramObject, paramView, paramInt);
    this.startIconView = paramImageView1;
    this.titleView = paramTextView1;
    this.startFrame = paramFrameLayout1;
    this.countView = paramTextView2;
    this.endIconView = paramImageView2;
    this.endCountView = paramTextView4;
    this.endFrame = paramFrameLayout2;
    this.topCountView = paramTextView5;
    // coinsView is topCountView and skillsView is countView. completedView and doneIcon are both
    // endCountView, pendingIcon is endFrame and pendingBadge is startFrame. Any change made
    // through one name affects the shared view.
    this.coinsView = paramTextView5;
    this.skillsView = paramTextView2;
    this.completedView = paramTextView4;
    this.doneIcon = paramTextView4;
    this.pendingIcon = paramFrameLayout2;
    this.pendingBadge = paramFrameLayout1;
  }
  
  /**
   * Backs getCount. The base class never assigns it, so it stays null unless a subclass sets it.
   */
  protected Integer mCount;

  /**
   * Returns the stored count, or null if none has been set.
   */
  public Integer getCount() { return mCount; }

  public abstract void setCount(Integer paramInteger);
  
  public abstract void setEndIcon(Drawable paramDrawable);
  
  public abstract void setQuiz(Quiz paramQuiz);
  
  public abstract void setStartIcon(Drawable paramDrawable);
  
  public abstract void setTopIcon(Drawable paramDrawable);

    @NonNull
    public static QuizDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates daily_quiz_home_card with the default component. A root given with attachToRoot
        // false supplies only layout parameters.
        return ViewDataBinding.<QuizDetailBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.daily_quiz_home_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuizDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<QuizDetailBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.daily_quiz_home_card, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static QuizDetailBinding bind(@NonNull android.view.View view) {
        // Creates a binding for an already inflated daily_quiz_home_card view and casts it to this
        // type.
        return (QuizDetailBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.daily_quiz_home_card);
    }
}
