/*
 * Binds one quiz answer row, a single countText view, to its option index (count) and a
 * QuizViewModel (status). Setting either value only marks a dirty bit, and executeBindings just
 * attaches the click listener, so both values are read at tap time in onItemClick. A tap turns the
 * index into an option letter, stores it in the view model, may log an analytics event and posts
 * pending feedback. inflate and bind create instances for the quiz_option_item layout.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import app.ui.binding.adapters.BindingAdapters;

import com.app.campk12.coding.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.analytics.events.QuizTopic;
import app.di.quizlist.QuizViewModel;
import app.quiz.model.Question;
import app.support.Helpers;
import app.ui.click.IndexedClickListener;

import androidx.databinding.DataBindingComponent;
import kotlin.Pair;

public class QuizOptionBinding extends SimpleBinding3 implements IndexedClickListener.ClickCallback {
    /**
     * Reports index 1; with only one clickable view, onItemClick never inspects the index.
     */
    public final View.OnClickListener mCallback1;

    /**
     * Bit 0x1 means count was set, 0x2 status was set and 0x4 a full invalidation; every access is
     * under synchronized (this).
     */
    public long mDirtyFlags;

    public QuizOptionBinding(DataBindingComponent dataBindingComponent, View view) {
        // The layout has one bound view, slot 0 of the bindings array, which becomes countText.
        super(dataBindingComponent, view, 0, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        countText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        Integer currentCount = count;
        QuizViewModel viewModel = status;
        String optionKey = null;
        // Nothing happens without a view model, or while isClickAllowed returns false.
        if (viewModel != null) {
            int option = currentCount;
            if (viewModel.isClickAllowed()) {
                // Indexes 0 to 5 map to the letters a to f, and any other value maps to g. For
                // example, count 2 selects c and posts feedback (true, 2), while count 7 selects
                // g.
                switch(option) {
                    case 0: {
                        optionKey = "a";
                        break;
                    }
                    case 1: {
                        optionKey = "b";
                        break;
                    }
                    case 2: {
                        optionKey = "c";
                        break;
                    }
                    case 3: {
                        optionKey = "d";
                        break;
                    }
                    case 4: {
                        optionKey = "e";
                        break;
                    }
                    case 5: {
                        optionKey = "f";
                        break;
                    }
                    default: {
                        optionKey = "g";
                    }
                }
                viewModel.getQuestionId().setValue(optionKey);
                // The analytics event is logged only when the current question and its title are
                // non-null; the selection and the feedback are set either way.
                Question question = viewModel.getCurrentQuizState().getValue();
                if (question != null) {
                    String title = question.getTitle();
                    if (title != null) {
                        QuizTopic quizTopic = BindingAdapters.toQuizTopic(title);
                        Bundle bundle = Helpers.createEmptyBundle(quizTopic, "param");
                        viewModel.getAnalyticsManager().trackEvent(Helpers.putValueAndWrap(quizTopic, bundle, "module", "quiz_s01_option_select", bundle));
                    }
                }
                viewModel.getPendingFeedback().setValue(new Pair<>(Boolean.TRUE, option));
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-invalidation bit matters here; count and status changes need no view
        // update because they are read on tap.
        if((dirtyFlags & 4L) != 0L) {
            countText.setOnClickListener(mCallback1);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * This binding observes no fields, so no outside change marks it dirty.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public void setCount(Integer newCount) {
        this.count = newCount;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public void setStatus(QuizViewModel quizViewModel) {
        status = quizViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(83);
        this.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 36 and 83 route to setCount and setStatus; returning false for any other id tells the
    // caller it was not handled.
    if (36 == variableId) {
      setCount((Integer) variable);
    } else if (83 == variableId) {
      setStatus((QuizViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

    @NonNull
    public static QuizOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates quiz_option_item with the default binding component, attaching it to root only
        // when attachToRoot is true.
        return ViewDataBinding.<QuizOptionBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.quiz_option_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuizOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<QuizOptionBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.quiz_option_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static QuizOptionBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already holds the quiz_option_item layout.
        return (QuizOptionBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.quiz_option_item);
    }
}
