/*
 * Abstract base for a profile header layout with a name TextView, an avatar ImageView, four stat
 * TextViews, a stats LinearLayout and two nullable variables set through setProfile and setStats
 * in the concrete binding. Constructor parameters map in order: the first TextView to nameView,
 * the next two to the first and second stats, and the fourth and fifth to the third and fourth
 * stats.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.profile.model.Course;
import app.profile.viewmodel.UserProfileViewModel;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

    public static final int NONE = 0;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView firstStatView;
    @NonNull
    public final TextView fourthStatView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView secondStatView;
    @NonNull
    public final LinearLayout statsLayout;
    @NonNull
    public final TextView thirdStatView;
    /**
     * The profile variable is typed as Course and the stats variable as UserProfileViewModel; both
     * are null by default.
     */
    @Nullable
    public Course profile;
    @Nullable
    public UserProfileViewModel stats;

    public ProfileHeaderBinding2(Object object, View view, int i, TextView textView,
                                    ImageView imageView, TextView textView2, TextView textView3, View view2,
                                    TextView textView4, TextView textView5, LinearLayout linearLayout) {
        // i is the observed local field count, handed to ViewDataBinding unchanged.
        super(object, view, i);
        this.nameView = textView;
        this.avatarView = imageView;
        this.firstStatView = textView2;
        this.secondStatView = textView3;
        this.thirdStatView = textView4;
        this.fourthStatView = textView5;
        this.statsLayout = linearLayout;
    }

    public abstract void setProfile(@Nullable Course profile);

    public abstract void setStats(@Nullable UserProfileViewModel stats);

}
