/*
 * Binds a layout with a LinearLayout root in slot 0 and a single AppCompatButton in slot 1, and
 * turns taps on that button into a refresh request plus an analytics event. The constructor
 * creates one IndexedClickListener with index 1 whose callback is onItemClick; executeBindings
 * attaches it to the button only when dirty bit 0x2, raised by invalidateAll, is set. setModel
 * stores the view model that onItemClick reads and raises bit 0x1.
 */
package app.ui.binding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.analytics.events.AnalyticsEvent;
import app.analytics.events.AnalyticsTracker;
import app.analytics.events.AudienceScope;
import app.di.sync.LeaderboardViewModel;
import app.ui.click.IndexedClickListener;

import kotlin.NoWhenBranchMatchedException;

public class LeaderboardEmptyBinding extends ButtonBinding implements IndexedClickListener.ClickCallback {

    @NonNull
    public final LinearLayout linearRoot;
    public long dirtyFlags = -1L;
    /**
     * Created once in the constructor, so every full rebind attaches the same listener instance.
     */
    public final View.OnClickListener clickListener;

    public LeaderboardEmptyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private LeaderboardEmptyBinding(DataBindingComponent bindingComponent, View main, Object[] othere) {
        super(bindingComponent, main, 0, (AppCompatButton) othere[1]);
        this.actionButton.setTag(null);
        this.linearRoot = (LinearLayout) othere[0];
        this.linearRoot.setTag(null);
        main.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent component, View view) {
        // Two slots, with neither included layouts nor an id map.
        return ViewDataBinding.mapBindings(component, view, 2, null, null);
    }

    @Override
    public final void onItemClick(int itemId, View view) {
        // The item id is not consulted; nothing happens when no model is set or when the model
        // reports that clicks are not allowed.
        boolean bool = false;
        LeaderboardViewModel viewModel = this.model;
        if (!(viewModel == null))
            bool = true;
        if (bool) {
            if (viewModel.isClickAllowed()) {
                viewModel.getRefreshing().setValue(Boolean.TRUE);
                AudienceScope audienceScope;
                // Ordinal 0 is reported as FRIENDS and 1 as GLOBAL; any other ordinal throws
                // NoWhenBranchMatchedException, after refreshing has already been set to true.
                switch (viewModel.getSection().ordinal()) {
                    case 0:
                        audienceScope = AudienceScope.FRIENDS;
                        break;
                    case 1:
                        audienceScope = AudienceScope.GLOBAL;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                AnalyticsTracker analyticsTracker = viewModel.getAnalyticsManager();
                Bundle bundle = new Bundle();
                // The event is named leaderboard_empty_CTA and carries one extra, type, holding
                // the scope's value.
                bundle.putString("type", audienceScope.getValue());
                analyticsTracker.trackEvent(new AnalyticsEvent("leaderboard_empty_CTA", bundle));
            }
        }
    }

    @Override
    public void executeBindings() {
        long d;
        synchronized (this) {
            d = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 0x2 is tested, so a setModel call alone (0x1) clears the flags without touching
        // the listener; after construction plus setModel the flags are 0x3, and 0x3 & 2 is
        // non-zero, so the listener is attached.
        if ((d & 2L) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public void setModel(@Nullable LeaderboardViewModel leaderboardViewModel) {
        this.model = leaderboardViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so the model is set only through setModel.
    return false;
  }
}
