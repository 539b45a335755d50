/*
 * Abstract data-binding base whose only stored view is an included FeedCardBinding; the qTitleView
 * argument is accepted and ignored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FeedBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @Nullable
    public final app.ui.binding.FeedCardBinding feedUser;

    public FeedBindingBase(@Nullable Object qBindingComponent,
                              @NonNull View qRoot
        , int localFieldCount
        , @Nullable TextView qTitleView
        , @Nullable app.ui.binding.FeedCardBinding qFeedUser
    ) {
        super(qBindingComponent, qRoot, localFieldCount);
        // feedUser is marked Nullable, unlike the NonNull view fields of the other bases, so it
        // can be null and needs a check before use.
        this.feedUser = qFeedUser;
    }
}
