/*
 * Abstract data-binding base for a challenge card. It keeps the card root, four text views and the
 * two bound values, item and mUser, whose setters a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.Challenges;
import app.di.session.OneOnOneReadyChallengeViewModel;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final TextView dateView;
    public Challenges item;
    public OneOnOneReadyChallengeViewModel mUser;

    /**
     * The constructor is handed every view of the card but stores only the root, the title, the
     * subtitle, count2 as countView and the date. The count argument goes to the base class as its
     * observed-field count and is not a view.
     */
    public ProfileCardBinding(Object component, View root, int count, ConstraintLayout layout, TextView level, ImageView icon, Flow flowTop, Flow flowBottom, TextView category, TextView title, TextView subtitle, CardView star, TextView recoding, CardView flag, TextView language, TextView techOne, TextView techTwo, TextView techThree, TextView type, TextView count2, CardView quiz, TextView date) {
        super(component, root, count);
        this.rootLayout = layout;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.countView = count2;
        this.dateView = date;
    }

    public abstract void setUser(OneOnOneReadyChallengeViewModel viewModel);

    public abstract void setItem(Challenges challenges);
}
