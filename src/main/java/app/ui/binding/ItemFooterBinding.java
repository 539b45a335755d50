/*
 * Plain view binding for a footer row, with no bindable variables or rebind cycle. It also exposes
 * the same views under the add-friends screen's names, so that screen's code can use it directly.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFooterBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textTitle;
    /** The add-friends screen's names for these views. */
    public final TextView backButton, searchView;
    public final AppCompatButton searchButton;
    public final ConstraintLayout addFriendsSyncContactsParent;

    /**
     * The button is stored as both button and searchButton, and the footer as both footer and
     * addFriendsSyncContactsParent. text becomes backButton and textDetail becomes searchView, so
     * each pair of names refers to one view.
     */
    public ItemFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout footer,
            @NonNull AppCompatButton button, @NonNull TextView text, @NonNull TextView textDetail,
            @NonNull TextView textTitle
    ) {
        this.rootView = rootView;
        this.footer = footer;
        this.button = button;
        this.textTitle = textTitle;
        this.backButton = text;
        this.searchView = textDetail;
        this.searchButton = button;
        this.addFriendsSyncContactsParent = footer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
