/*
 * Base binding for the all_quiz_done_topic_item layout, bound to a Quiz, a nullable Boolean
 * enabled flag and an icon Drawable. The static inflate and bind methods create or attach the
 * binding through the default DataBindingComponent. Subclasses implement the setters, and the
 * getters read the stored fields.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.quiz.domain.Quiz;

public abstract class QuizItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public final View divider;
    public final LinearLayout container;
    public final TextView subtitleView;
    public final TextView detailView;

    public Quiz quiz;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean enabled;

    public Drawable icon;

    public QuizItemBinding(Object o, View root, int _localFieldCount, ImageView icon_view, TextView title_view, View top_line, LinearLayout container, TextView subtitle_view, TextView detail_view) {
        super(o, root, _localFieldCount);
        this.titleView = title_view;
        this.divider = top_line;
        this.container = container;
        this.subtitleView = subtitle_view;
        this.detailView = detail_view;
    }

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setEnabled(Boolean Enabled);

    public abstract void setQuiz(Quiz Quiz);

    public Quiz getQuiz() {
        return quiz;
    }

    public abstract void setIcon(Drawable Icon);

    public Drawable getIcon() {
        return icon;
    }

    @NonNull
    public static QuizItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the inflated view to root when attachToRoot is true; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<QuizItemBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.all_quiz_done_topic_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuizItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<QuizItemBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.all_quiz_done_topic_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static QuizItemBinding bind(@NonNull android.view.View view) {
        // Attaches to a view that is already inflated; the cast assumes the view came from
        // all_quiz_done_topic_item.
        return (QuizItemBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.all_quiz_done_topic_item);
    }
}
