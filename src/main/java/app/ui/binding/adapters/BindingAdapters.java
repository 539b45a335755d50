package app.ui.binding.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import app.analytics.events.QuizTopic;

/**
 * The app's binding adapters, called by the binding classes' executeBindings.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    // The profile screens bind a whole profile to their bio text: it shows the profile's bio.
    public static void setText(TextView view, com.app.campk12.coding.common.user.Profile profile) {
        setText(view, profile != null ? profile.getBio() : null);
    }

    public static void setIntText(TextView view, int value) {
        setText(view, String.valueOf(value));
    }

    public static void setGradeText(TextView view, int grade) {
        setText(view, grade == 0 ? "" : "Grade " + grade);
    }

    public static void setHashTags(TextView view, List<String> tags) {
        StringBuilder text = new StringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                text.append(text.length() == 0 ? "#" : " #").append(tag);
            }
        }
        setText(view, text);
    }

    public static void setNotificationCount(TextView view, Integer count) {
        int value = count == null ? 0 : count;
        setText(view, String.valueOf(value));
        view.setVisibility(value > 0 ? View.VISIBLE : View.GONE);
    }

    /** A draw shows grey; otherwise a won side shows green and a lost one red. */
    public static void setRankColor(TextView view, boolean draw, boolean won) {
        view.setTextColor(draw ? Color.GRAY : won ? Color.rgb(46, 160, 67) : Color.rgb(214, 48, 49));
    }

    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** The quiz title's topic, as the app maps it (never null: the analytics helpers require one). */
    public static QuizTopic toQuizTopic(String name) {
        return app.support.MappersKt.toQuizTopic(name);
    }
}
