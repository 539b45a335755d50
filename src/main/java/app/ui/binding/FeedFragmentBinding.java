/*
 * Declares the typed view handles and two bindable variables, a Feed and a FeedViewModel, for a
 * data-binding layout. A concrete subclass supplies the two setters and the binding logic that
 * reads these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.ui.state.FeedViewModel;

import com.app.campk12.coding.feed.domain.Feed;
import com.google.android.material.chip.ChipGroup;

public abstract class FeedFragmentBinding extends ViewDataBinding {

    public static final int EMPTY = 0;

    /**
     * Hands the first three arguments to ViewDataBinding and keeps most view handles as final
     * fields. The titleView argument is stored under the field name description.
     */
    public FeedFragmentBinding(Object bindingComponent, View rootView, int localFieldCount, TextView titleView, View headerView, TextView dateView, ImageView imageView, TextView labelView, ChipGroup chipGroup, FeedCardBinding headerLayout, TextView footerView) {
        super(bindingComponent, rootView, localFieldCount);
        this.description = titleView;
        this.dateView = dateView;
        this.imageView = imageView;
        this.labelView = labelView;
        this.chipGroup = chipGroup;
        this.headerLayout = headerLayout;
        this.footerView = footerView;
    }

    /**
     * Public and mutable, so readers see whatever value was last stored here.
     */
    public Feed feed;
    public FeedViewModel presenter;
    public final FeedCardBinding headerLayout;
    public final TextView footerView;
    public final TextView description;
    public final TextView dateView;
    public final ImageView imageView;
    public final TextView labelView;
    public final ChipGroup chipGroup;

    public abstract void setFeed(Feed feed);

    public abstract void setPresenter(FeedViewModel feedViewModel);
}
