/*
 * Abstract data-binding base for the item_duel_friend_see_all row. It holds typed references to
 * the row's texts, images, card and divider, plus a nullable user model variable. A concrete
 * subclass implements setGrade and the binding updates. inflate goes through
 * ViewDataBinding.inflateInternal with the default binding component, so the concrete class comes
 * from the data-binding mapper.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.app.campk12.coding.R;

/**
 * Base of a duel friend row in the see-all list.
 */
public abstract class DuelFriendSeeAllBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView badge;
    @NonNull
    public final android.widget.ImageView lvlAvatar;
    @NonNull
    public final android.widget.ImageView lvlBadge;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout card;
    @NonNull
    public final android.widget.TextView coinsText;
    @NonNull
    public final android.widget.TextView gradeText;
    @NonNull
    public final android.widget.TextView skillsText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.view.View divider;
    /**
     * Bound user model for the row; it starts as null and stays null until setGrade is called on
     * the concrete subclass.
     */
    @Nullable
    public app.contacts.model.InEvsaVoUser grade;

    public DuelFriendSeeAllBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.TextView badge
            , android.widget.ImageView lvlAvatar
            , android.widget.ImageView lvlBadge
            , androidx.constraintlayout.widget.ConstraintLayout card
            , android.widget.TextView coinsText
            , android.widget.TextView gradeText
            , android.widget.TextView skillsText
            , android.widget.TextView nameText
            , android.view.View divider
    ) {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.badge = badge;
        this.lvlAvatar = lvlAvatar;
        this.lvlBadge = lvlBadge;
        this.card = card;
        this.coinsText = coinsText;
        this.gradeText = gradeText;
        this.skillsText = skillsText;
        this.nameText = nameText;
        this.divider = divider;
    }

    /**
     * Subclasses store the value and schedule a rebind.
     */
    public abstract void setGrade(@Nullable app.contacts.model.InEvsaVoUser grade);

    @NonNull
    public static DuelFriendSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the view-binding classes here, this has no separate bind step. inflateInternal
        // inflates the layout and returns whatever binding the mapper creates for it.
        return ViewDataBinding.<DuelFriendSeeAllBinding>inflateInternal(inflater, R.layout.item_duel_friend_see_all, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
