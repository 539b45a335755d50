/*
 * Abstract data-binding base for a layout with one action button: it exposes that button and a
 * LeaderboardViewModel slot, and leaves the setter to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.di.sync.LeaderboardViewModel;

public abstract class ButtonBinding extends ViewDataBinding {
    public LeaderboardViewModel model;
    public final AppCompatButton actionButton;
    public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    public abstract void setModel(LeaderboardViewModel Model);
    /**
     * Forwards to setModel, so both names store the model through the same subclass setter.
     */
    public void setListModel(LeaderboardViewModel listModel) { setModel(listModel); } // the leaderboard screen's name
}
