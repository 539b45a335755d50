/*
 * Abstract binding that keeps two of the four views passed to its constructor in public final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final RelativeLayout layoutDuelRejectParent;

  public final TextView titleGameMessage;

  /**
   * logo and contentLayout are accepted but not stored, so they cannot be reached through this
   * binding.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, LinearLayout contentLayout, RelativeLayout layoutDuelRejectParent, TextView titleGameMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDuelRejectParent = layoutDuelRejectParent;
    this.titleGameMessage = titleGameMessage;
  }
}
