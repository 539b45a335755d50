/*
 * View binding for a layout whose root is a NestedScrollView. bind casts the root to that type and
 * uses it as both the root and the content scroll view, then looks up a shimmer loading layout and
 * a loading text view by id. If either lookup returns null, control leaves the labelled block and
 * a NullPointerException names the missing view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NestedScrollBinding implements ViewBinding {
    public final androidx.core.widget.NestedScrollView rootScrollView;
    public final androidx.core.widget.NestedScrollView contentScrollView;

    public NestedScrollBinding(androidx.core.widget.NestedScrollView rootScrollView
        , androidx.core.widget.NestedScrollView contentScrollView
        , com.facebook.shimmer.ShimmerFrameLayout loadingLayout
        , android.widget.TextView loadingText
    ) {
        this.rootScrollView = rootScrollView;
        this.contentScrollView = contentScrollView;
    }

    @Override
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootScrollView;
    }

    public static NestedScrollBinding bind(View rootView) {
        int id;
        missingId: {
            // The same root object serves as contentScrollView; a root of any other type fails
            // here with ClassCastException.
            androidx.core.widget.NestedScrollView contentScrollView = (androidx.core.widget.NestedScrollView) rootView;

            id = 2131297484;
            com.facebook.shimmer.ShimmerFrameLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                // Leaving the block keeps id at the value that was not found, so the message after
                // the block names that view.
                break missingId;
            }

            id = 2131297712;
            android.widget.TextView loadingText = rootView.findViewById(id);
            if (loadingText == null) {
                break missingId;
            }

            return new NestedScrollBinding((androidx.core.widget.NestedScrollView) rootView, contentScrollView,
                loadingLayout, loadingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
