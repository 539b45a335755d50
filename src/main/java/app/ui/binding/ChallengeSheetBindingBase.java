/*
 * Base for the ready-challenge screen's binding. It stores two included bindings, typed as the
 * no-coins sheet binding (toolbar) and as ProfileCardBinding (emptyState), beside the container,
 * the header texts, an icon and the list. It declares no variables and no inflate method, so the
 * subclass or the caller supplies the data and the listeners.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the ready-challenge screen: the two included sheets, the header and the list.
 */
public abstract class ChallengeSheetBindingBase extends ViewDataBinding {

    /**
     * An included binding, so its own views and setters, such as setShowBadge, are reached through
     * this field.
     */
    @NonNull
    public final BottomSheetReadyBinding toolbar;
    @NonNull
    public final ProfileCardBinding emptyState;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView coinsView;
    @NonNull
    public final android.widget.TextView messageView;

    /**
     * The parameter order must match the subclass's call. The four TextView parameters share a
     * type, so a swap compiles but binds the wrong text.
     */
    public ChallengeSheetBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , BottomSheetReadyBinding toolbar
            , ProfileCardBinding emptyState
            , android.widget.FrameLayout container
            , android.widget.ImageView icon
            , android.widget.TextView title
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView subtitle
            , android.widget.TextView coinsView
            , android.widget.TextView messageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.emptyState = emptyState;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.coinsView = coinsView;
        this.messageView = messageView;
    }
}
