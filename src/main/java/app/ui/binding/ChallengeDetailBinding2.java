/*
 * Abstract binding for the free-class on-boarding layout. It keeps a feedback RecyclerView, a
 * scroll view, two text views, an image, two included sections and four included rows, and exposes
 * those four rows a second time typed as AvatarBinding2. The static inflate and bind methods
 * create it against fragment_on_boarding_book_free_class using the default component. Most
 * constructor parameters are accepted but not stored.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChallengeDetailBinding2 extends ViewDataBinding {
    public final RecyclerView listView;
    public final IncludedSectionBinding headerView;
    public final IncludedRowBinding footerView;
    public final TextView titleView;
    public final IncludedRowBinding sideView;
    public final IncludedRowBinding infoView;
    public final ImageView badgeView;
    public final IncludedRowBinding extraView;
    public final ScrollView scrollView;
    public final TextView descriptionView;
    public final IncludedSectionBinding emptyView;
    // The four on-boarding items, in the order the screen includes them (slots 4 to 7).
    public final AvatarBinding2 firstItem, secondItem, thirdItem, fourthItem;


    /**
     * Of the 26 view arguments, only eleven are kept in fields. The others, such as the rating bar
     * and the layout containers, are only passed through this constructor.
     */
    public ChallengeDetailBinding2(Object bindingComponent, View view, int id
            , ImageView aiportTile2
            , View aiportTile1
            , RecyclerView listView
            , IncludedSectionBinding headerView
            , TextView taskContainer
            , IncludedRowBinding footerView
            , ImageView taskIcon
            , TextView titleView
            , ImageView engineIndicator
            , ImageView bookmarkButton
            , IncludedRowBinding sideView
            , IncludedRowBinding infoView
            , ImageView badgeView
            , TextView stackContainer
            , TextView descriptionContainer
            , View stackTile1
            , ConstraintLayout mainLayoutContainer
            , ConstraintLayout boardContainer
            , IncludedRowBinding extraView
            , RatingBar ratingBar
            , ConstraintLayout verticalTabsContainer
            , ScrollView scrollView
            , TextView titleView1
            , TextView descriptionView
            , IncludedSectionBinding emptyView
            , TextView totalSteps
    ) {
        // Passes only the component, root and id to ViewDataBinding; all view arguments are
        // handled below.
        super(bindingComponent, view, id);

        this.listView = listView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleView = titleView;
        this.sideView = sideView;
        this.infoView = infoView;
        this.badgeView = badgeView;
        this.extraView = extraView;
        this.scrollView = scrollView;

        this.descriptionView = descriptionView;
        this.emptyView = emptyView;
        // These casts refer to the same objects as infoView, sideView, footerView and extraView.
        // They succeed only if each included row binding is an AvatarBinding2; otherwise
        // construction throws ClassCastException.
        this.firstItem = (AvatarBinding2) infoView;
        this.secondItem = (AvatarBinding2) sideView;
        this.thirdItem = (AvatarBinding2) footerView;
        this.fourthItem = (AvatarBinding2) extraView;
    }

    public static final int EMPTY_FLAGS = 0;

    // The free-class landing screen's names: its header, the parents' feedback list and the two claim bars.
    public TextView getHeaderText() { return titleView; }
    /**
     * Returns the same RecyclerView as listView, with no lookup.
     */
    public RecyclerView getBookFreeClassFeedbackRecyclerView() { return listView; }
    /**
     * The top claim bar is emptyView and the bottom one is headerView, so the field names do not
     * follow screen position.
     */
    public IncludedSectionBinding getTopClaimFreeCodingClassView() { return emptyView; }
    public IncludedSectionBinding getBottomClaimFreeCodingClassView() { return headerView; }

    @NonNull
    public static ChallengeDetailBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ChallengeDetailBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_on_boarding_book_free_class, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChallengeDetailBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attach.
        return ViewDataBinding.<ChallengeDetailBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_on_boarding_book_free_class, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChallengeDetailBinding2 bind(@NonNull android.view.View view) {
        // Only a view inflated from fragment_on_boarding_book_free_class maps to this binding
        // class.
        return (ChallengeDetailBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.fragment_on_boarding_book_free_class);
    }
}
