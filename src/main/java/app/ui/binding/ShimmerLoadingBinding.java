/*
 * Abstract binding for a loading layout with a shimmer container, a content layout and an action
 * button, holding one EvsaVoViewModel variable. Of the five views passed, the two texts are
 * dropped. setPresenter forwards to the abstract setThemeModel, so both names reach the same
 * subclass setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public  abstract class ShimmerLoadingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    // variables
    @Nullable
    public app.evsavo.request.EvsaVoViewModel mThemeModel;

    public ShimmerLoadingBinding(@Nullable Object qBindingComponent,
                                    @NonNull View qRoot
        , int localFieldCount
        , @Nullable androidx.appcompat.widget.AppCompatButton qActionText
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout qContentLayout
        , @Nullable com.facebook.shimmer.ShimmerFrameLayout qShimmerLayout
        , @Nullable android.widget.TextView qTitleView
        , @Nullable android.widget.TextView qSubtitleview
    ) {
        super(qBindingComponent, qRoot, localFieldCount);
        this.actionText = qActionText;
        this.contentLayout = qContentLayout;
        // Only the reference is held; this class does not start or stop the shimmer animation.
        this.shimmerLayout = qShimmerLayout;
    }
    public abstract void setThemeModel(@Nullable app.evsavo.request.EvsaVoViewModel ThemeModel);
    // The friends list's name for the same model.
    public void setPresenter(@Nullable app.evsavo.request.EvsaVoViewModel presenter) { setThemeModel(presenter); }
}
