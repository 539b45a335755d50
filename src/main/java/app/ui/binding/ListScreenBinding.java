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

/**
 * Abstract binding for a list layout with a RecyclerView and an empty-state FrameLayout. It takes
 * two view models and a position.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
   public static final int DEFAULT_TYPE = 0;
   @Nullable
   public QuizViewModel mQuizViewModel;
   @Nullable
   public QuizSessionViewModel mSessionViewModel;
   /**
    * The position is boxed, so it can be set to null, which is distinct from 0.
    */
   @Nullable
   public Integer mPosition;
   @NonNull
   public final ProgressBinding footerView;
   @NonNull
   public final ProgressBinding3 headerView;
   @NonNull
   public final AppCompatImageView imageView;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final ProgressBinding4 searchProgressBar;
   @NonNull
   public final ProgressBinding5 subHeaderView;
   @NonNull
   public final FrameLayout emptyView;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TextView searchControlGroup;
   @NonNull
   public final TextView appBar;
   @NonNull
   public final BottomSectionBinding restoreBtn;

   public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBinding footerView, ProgressBinding3 headerView, AppCompatImageView imageView, TextView titleView, ProgressBinding4 searchProgressBar, ProgressBinding5 subHeaderView, ConstraintLayout infoSubHeaderLay, FrameLayout emptyView, NestedScrollView itemList, RecyclerView recyclerView, TextView searchControlGroup, TextView appBar, BottomSectionBinding restoreBtn) {
      super(_bindingComponent, _root, _localFieldCount);
      this.footerView = footerView;
      this.headerView = headerView;
      this.imageView = imageView;
      this.titleView = titleView;
      this.searchProgressBar = searchProgressBar;
      this.subHeaderView = subHeaderView;
      this.emptyView = emptyView;
      this.recyclerView = recyclerView;
      this.searchControlGroup = searchControlGroup;
      this.appBar = appBar;
      this.restoreBtn = restoreBtn;
   }

   public abstract void setPosition(@Nullable Integer position);

   /**
    * The two setViewModel overloads differ only by parameter type, so a bare null argument does
    * not compile. Cast null to the intended view model type.
    */
   public abstract void setViewModel(@Nullable QuizSessionViewModel viewModel);

   public abstract void setViewModel(@Nullable QuizViewModel viewModel);

    @NonNull
    public static ListScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.quiz_question_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.quiz_question_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListScreenBinding bind(@NonNull android.view.View view) {
        return (ListScreenBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.quiz_question_layout);
    }
}
