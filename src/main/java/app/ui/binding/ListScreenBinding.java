/*
 * Abstract data binding for the quiz_question_layout layout, with three nullable variables: a
 * QuizViewModel, a QuizSessionViewModel and an Integer position. Subclasses implement the setters,
 * while the getters here read the fields directly. The constructor keeps eleven of its thirteen
 * views and includes. Static inflate and bind create the binding or attach it to an existing view
 * through the default component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.quizlist.QuizSessionViewModel;
import app.di.quizlist.QuizViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
   public static final int DEFAULT_TYPE = 0;
   /**
    * firstItem, secondItem and position are nullable. A null position is a separate state from
    * position 0.
    */
   @Nullable
   public QuizViewModel firstItem;
   @Nullable
   public QuizSessionViewModel secondItem;
   @Nullable
   public Integer position;
   @NonNull
   public final ProgressBinding alreadyCorrectAns;
   @NonNull
   public final ProgressBinding3 alreadyIncorrectAns;
   @NonNull
   public final AppCompatImageView imageView;
   @NonNull
   public final TextView topic;
   @NonNull
   public final QuizCorrectAnswerBinding correctAnsView;
   @NonNull
   public final LoadingBindingBase incorrectAnsView;
   @NonNull
   public final FrameLayout emptyView;
   @NonNull
   public final RecyclerView optionRecyclerView;
   @NonNull
   public final TextView searchControlGroup;
   @NonNull
   public final TextView coin;
   @NonNull
   public final ButtonFrameBinding2 unlockHint;

   /**
    * infoSubHeaderLay and itemList are accepted but not stored, so this class cannot reach them.
    */
   public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBinding alreadyCorrectAns, ProgressBinding3 alreadyIncorrectAns, AppCompatImageView imageView, TextView topic, QuizCorrectAnswerBinding correctAnsView, LoadingBindingBase incorrectAnsView, ConstraintLayout infoSubHeaderLay, FrameLayout emptyView, NestedScrollView itemList, RecyclerView optionRecyclerView, TextView searchControlGroup, TextView coin, ButtonFrameBinding2 unlockHint) {
      super(_bindingComponent, _root, _localFieldCount);
      this.alreadyCorrectAns = alreadyCorrectAns;
      this.alreadyIncorrectAns = alreadyIncorrectAns;
      this.imageView = imageView;
      this.topic = topic;
      this.correctAnsView = correctAnsView;
      this.incorrectAnsView = incorrectAnsView;
      this.emptyView = emptyView;
      this.optionRecyclerView = optionRecyclerView;
      this.searchControlGroup = searchControlGroup;
      this.coin = coin;
      this.unlockHint = unlockHint;
   }

   /**
    * An implementation that does not assign the position field leaves getPosition returning the
    * old value; the same holds for the other two setters and their getters.
    */
   public abstract void setPosition(@Nullable Integer position);

   public abstract void setSecondItem(@Nullable QuizSessionViewModel viewModel);

   /**
    * Reads the field without any synchronization or rebind, so it returns whatever value was last
    * stored.
    */
   @Nullable public QuizSessionViewModel getSecondItem() { return secondItem; }

   @Nullable public QuizViewModel getFirstItem() { return firstItem; }

   @Nullable public Integer getPosition() { return position; }

   public abstract void setFirstItem(@Nullable QuizViewModel viewModel);

    @NonNull
    public static ListScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.quiz_question_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the view is inflated unattached.
        return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.quiz_question_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListScreenBinding bind(@NonNull android.view.View view) {
        // Binds to a view that is already inflated and casts the result to this abstract type.
        return (ListScreenBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.quiz_question_layout);
    }
}
