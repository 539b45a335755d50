/*
 * Base for one friend row that holds thirteen views as final fields and two bound values: the
 * friend in mUser and the profile state in mState. Subclasses implement setViewModel and setState
 * and must store into mUser and mState, since getViewModel and getState read those fields.
 * setFriend is a second name for setViewModel, and inflate builds item_profile_see_all_in_my_camp
 * through the data binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.api.FriendDetails;
import app.profile.viewmodel.ProfileViewModel;

/**
 * Base of one friend row of the profile's see-all list (item_profile_see_all_in_my_camp): the
 * friend and the profile state, with the add, accept, cancel, play and details actions.
 */
public abstract class ItemProfileSeeAllInEvsaVoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout acceptButton;
    @NonNull
    public final AppCompatButton addToCampButton;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView isOnline;
    @NonNull
    public final AppCompatImageView isParent;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView detailsButton;
    @NonNull
    public final TextView coins;
    @NonNull
    public final TextView grade;
    @NonNull
    public final TextView skills;
    @NonNull
    public final TextView nameText;
    @Nullable
    protected FriendDetails mUser;
    @Nullable
    protected ProfileViewModel mState;

    /**
     * Views arrive in a fixed order that subclasses must keep. Several share a type,
     * AppCompatButton or TextView, so a swapped argument would still compile and bind the wrong
     * view.
     */
    protected ItemProfileSeeAllInEvsaVoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout acceptButton, AppCompatButton addToCampButton, AppCompatButton cancelButton, AppCompatImageView playButton, ImageView avatar, ImageView isOnline, AppCompatImageView isParent, ConstraintLayout itemLayout, TextView detailsButton, TextView coins, TextView grade, TextView skills, TextView nameText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.addToCampButton = addToCampButton;
        this.cancelButton = cancelButton;
        this.playButton = playButton;
        this.avatar = avatar;
        this.isOnline = isOnline;
        this.isParent = isParent;
        this.itemLayout = itemLayout;
        this.detailsButton = detailsButton;
        this.coins = coins;
        this.grade = grade;
        this.skills = skills;
        this.nameText = nameText;
    }

    public abstract void setViewModel(@Nullable FriendDetails viewModel);

    /**
     * Only delegates, so any dirty-bit or rebind work happens in the subclass's setViewModel.
     */
    public void setFriend(@Nullable FriendDetails friend) { setViewModel(friend); }

    @Nullable
    public FriendDetails getViewModel() {
        // The friend is held in mUser even though the getter is named for the view model.
        return mUser;
    }

    public abstract void setState(@Nullable ProfileViewModel state);

    @Nullable
    public ProfileViewModel getState() {
        return mState;
    }

    @NonNull
    public static ItemProfileSeeAllInEvsaVoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_profile_see_all_in_my_camp with the default component and returns the
        // registered binding as this type.
        return ViewDataBinding.<ItemProfileSeeAllInEvsaVoBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_profile_see_all_in_my_camp, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
