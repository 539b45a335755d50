/*
 * Abstract data-binding holder for the add-friends fragment layout: it keeps a footer binding, an
 * EmptyRecyclerView and a text view, carries two nullable view-model fields, and offers static
 * factories that inflate or bind that layout through the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.evsavo.request.AddFriendsViewModel;
import app.evsavo.request.EvsaVoViewModel;

import com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView;

/**
 * Binding entry for ChallengeListBinding.
 */
public abstract class ChallengeListBinding extends ViewDataBinding {
    public static final int sNone = 0;
    @NonNull
    public final ItemFooterBinding layoutAddFriends;
    @NonNull
    public final EmptyRecyclerView rvAddFriendsCampers;
    @NonNull
    public final TextView tvAddFriendsCampers;

    /**
     * Parameters are stored under other names: toolbar becomes layoutAddFriends, list becomes
     * rvAddFriendsCampers and emptyText becomes tvAddFriendsCampers.
     */
    public ChallengeListBinding(Object bindingComponent, View root, int localFieldCount, ItemFooterBinding toolbar, EmptyRecyclerView list, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.layoutAddFriends = toolbar;
        this.rvAddFriendsCampers = list;
        this.tvAddFriendsCampers = emptyText;
    }

    @Nullable
    public AddFriendsViewModel mSummary;
    @Nullable
    public EvsaVoViewModel mChallenge;

    /**
     * The getters return the fields as they stand, so they reflect a set call only when the
     * concrete setter writes mSummary or mChallenge.
     */
    @Nullable
    public AddFriendsViewModel getSummary() {
        return mSummary;
    }

    @Nullable
    public EvsaVoViewModel getChallenge() {
        return mChallenge;
    }

    public abstract void setSummary(@Nullable AddFriendsViewModel summary);
    public abstract void setChallenge(@Nullable EvsaVoViewModel challenge);

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ChallengeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ChallengeListBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_add_friends, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent, so the inflated root is unattached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static ChallengeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ChallengeListBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_add_friends, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of fragment_add_friends; the result of ViewDataBinding.bind is
     * cast to this type.
     */
    public static ChallengeListBinding bind(@NonNull android.view.View view) {
        return (ChallengeListBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.fragment_add_friends);
    }
}
