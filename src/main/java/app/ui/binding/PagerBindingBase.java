/*
 * Abstract base that holds the book-free-class card's ViewPager2 and the LinearLayout of page
 * indicators, both stored by position in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the book-free-class card: a pager and its indicator row.
 */
public abstract class PagerBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 bookFreeClassViewPager;
    @NonNull
    public final android.widget.LinearLayout pageIndicator;

    public PagerBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , androidx.viewpager2.widget.ViewPager2 bookFreeClassViewPager
            , android.widget.LinearLayout pageIndicator
    ) {
        // The pager and the indicator row are separate views, so whatever drives the pager has to
        // update the indicator row itself.
        super(bindingComponent, root, localFieldCount);
        this.bookFreeClassViewPager = bookFreeClassViewPager;
        this.pageIndicator = pageIndicator;
    }
}
