/*
 * Exposes the views of the see-all duel friends sheet: its root, its title, a close icon and the
 * RecyclerView of friends. It holds no variables, so callers fill the list and handle the close
 * click themselves. inflate builds bottom_sheet_see_all_dule_friend with the default binding
 * component.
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
 * Base of the see-all duel friends sheet: a title, a close icon and the list.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDuelFriendSeeAll;

    public BaseRecyclerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView titleView
            , androidx.appcompat.widget.AppCompatImageView closeIcon
            , androidx.recyclerview.widget.RecyclerView rvDuelFriendSeeAll
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.closeIcon = closeIcon;
        this.rvDuelFriendSeeAll = rvDuelFriendSeeAll;
    }

    /**
     * Only the overload that takes a parent exists; pass null and false to inflate a detached
     * sheet.
     */
    @NonNull
    public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseRecyclerBinding>inflateInternal(inflater, R.layout.bottom_sheet_see_all_dule_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the same closeIcon instance under a second name, so a click listener set through
     * either name replaces one set through the other.
     */
    public androidx.appcompat.widget.AppCompatImageView getIvCross() { return closeIcon; }
}
