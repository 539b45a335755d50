/*
 * View-binding holder for the reminder screen, a ScrollView root whose inflate finds six children
 * by id and passes them by position to the constructor, which keeps three of the text views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.campk12.coding.R;

public final class ScrollTextBinding implements ViewBinding {
    public final ScrollView rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ScrollTextBinding(ScrollView scrollView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = scrollView;
        // With inflate's argument order, firstText is the reminder_back view, secondText
        // reminder_time and thirdText reminder_set.
        this.firstText = textView2;
        this.secondText = textView3;
        this.thirdText = textView5;
    }

    /** Inflates the reminder screen (res/layout/activity_set_reminder.xml). */
    public static ScrollTextBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the returned root has no parent yet.
        View root = inflater.inflate(R.layout.activity_set_reminder, null, false);
        return new ScrollTextBinding((ScrollView) root, root.findViewById(R.id.reminder_image), root.findViewById(R.id.reminder_title),
                root.findViewById(R.id.reminder_back), root.findViewById(R.id.reminder_time), root.findViewById(R.id.reminder_hint),
                root.findViewById(R.id.reminder_set));
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
