/*
 * Abstract data binding for a panel with a list. It keeps the icon, group, RecyclerView and
 * container views plus a NotificationViewModel state, which subclasses set through setState and
 * getState returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.viewmodel.NotificationViewModel;

public abstract class ListPanelBinding extends ViewDataBinding {
  
  public static final int defaultIndex = 0;
  public final ImageView iconView;
  public final Group group;
  /**
   * Defaults to null; the base class only reads it, in getState.
   */
  public NotificationViewModel state;
  public final RecyclerView recyclerView;
  public final ConstraintLayout container;
  public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView, Group group, ImageView imageView,
      TextView labelTwo, RecyclerView recyclerView, ConstraintLayout container,
      TextView statusLabel, ConstraintLayout statusContainer) {
    // Only four of the nine views are kept: labelView, imageView, labelTwo, statusLabel and
    // statusContainer are accepted but not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.group = group;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  public abstract void setState(NotificationViewModel state);

  public NotificationViewModel getState() {
      return state;
  }

}
