/*
 * Abstract data binding base for a loading footer that keeps two of its views, progressFrame and
 * titleView, for subclasses to wire up; the constructor stores them after the library's own setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding
{

  public final FrameLayout progressFrame;
  public final TextView titleView;

  public LoadingBaseBinding(
          Object bindingComponent, View root, int localFieldCount, ProgressBar badgeView,
          FrameLayout progressFrame, TextView loadMoreView, TextView titleView, TextView eightCharacterUser)
  {
    super(bindingComponent, root, localFieldCount);
    this.progressFrame = progressFrame;
    this.titleView = titleView;
  }
}
