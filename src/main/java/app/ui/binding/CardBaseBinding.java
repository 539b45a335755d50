/*
 * Abstract data-binding base for a card with an included header binding, an action button and
 * title, body and footer texts. The subclass passes seven views; the constructor keeps five and
 * drops qSubtitleView and qBadgeView, so those two views have no field here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public  abstract class CardBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final app.ui.binding.RecyclerPairBinding headerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView bodyView;
    @NonNull
    public final android.widget.TextView footerView;

    public CardBaseBinding(@Nullable Object qBindingComponent,
                              @NonNull View qRoot
        , int localFieldCount
        , @Nullable app.ui.binding.RecyclerPairBinding qHeaderView
        , @Nullable androidx.appcompat.widget.AppCompatButton qActionButton
        , @Nullable android.widget.TextView qTitleView
        , @Nullable android.widget.TextView qSubtitleView
        , @Nullable android.widget.TextView qBodyView
        , @Nullable android.widget.TextView qBadgeView
        , @Nullable android.widget.TextView qFooterView
    ) {
        super(qBindingComponent, qRoot, localFieldCount);
        // headerView is itself a RecyclerPairBinding for an included layout, not a plain View, so
        // its own views are reached through that binding.
        this.headerView = qHeaderView;
        this.actionButton = qActionButton;
        this.titleView = qTitleView;
        this.bodyView = qBodyView;
        this.footerView = qFooterView;
    }
}
