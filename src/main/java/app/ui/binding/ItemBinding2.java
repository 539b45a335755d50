/*
 * Abstract binding for a profile detail item. It holds a title view and a body view and leaves
 * setDetail to subclasses. setViewModel forwards to setDetail, so both names set the same
 * variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.UserProfileViewModel;

public abstract class ItemBinding2
  extends ViewDataBinding
{
  /**
   * The base class never assigns detail.
   */
  public UserProfileViewModel detail;
  public final TextView bodyView;
  public final TextView titleView;
  /** The empty-skills include's call to action (the same view as titleView). */
  public final TextView startPlaying;
  
  public ItemBinding2(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.titleView = paramTextView1;
    this.startPlaying = paramTextView1;
    // The body view is the second TextView argument, and the first one serves both title names.
    this.bodyView = paramTextView2;
  }
  
  public abstract void setDetail(UserProfileViewModel paramUserProfileViewModel);
  public void setViewModel(UserProfileViewModel viewModel) { setDetail(viewModel); } // the profile lists' name
}
