/*
 * Declares the view fields and two data variables, model and callback, for a data-bound
 * notification layout. The binding work itself is left to a concrete subclass that implements
 * setModel and setCallback. The static inflate and bind helpers go through the library's default
 * binding component with the adapter_notification_friend_accepted_layout resource. The object they
 * return is the binding the library builds for that layout, cast to this type. The getters return
 * the model and callback fields as they currently stand.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.data.model.AppNotification;
import app.home.viewmodel.NotificationViewModel;
import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBinding extends ViewDataBinding
{
  public static final int NO_VALUE = 0;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final FrameLayout frame;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final ImageView iconOne;
  @NonNull
  public final ImageView iconTwo;
  @NonNull
  public final TextView bodyView;
  @NonNull
  public final TextView footerView;
  @Nullable
  public AppNotification model;

  /**
   * localFieldCount goes to the library as the number of observable fields the subclass watches;
   * the remaining arguments fill the view fields one-to-one in order, e.g. icon becomes
   * animationView and badgeView becomes footerView.
   */
  public AnimationBinding(
          Object bindingComponent, View root, int localFieldCount,
          LottieAnimationView icon, FrameLayout frameLayout, TextView headingView,
          ImageView iconOne, ImageView iconTwo, TextView view, TextView badgeView)
  {
    super(bindingComponent, root, localFieldCount);
    this.animationView = icon;
    this.frame = frameLayout;
    this.titleView = headingView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.bodyView = view;
    this.footerView = badgeView;
  }

  public abstract void setModel(@Nullable AppNotification item);

  public AppNotification getModel() {
      return model;
  }

  public NotificationViewModel callback;

  public abstract void setCallback(@Nullable NotificationViewModel item);

  public NotificationViewModel getCallback() {
      return callback;
  }

    @NonNull
    public static AnimationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AnimationBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.adapter_notification_friend_accepted_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnimationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attaching, so the caller must
        // add getRoot() to a hierarchy itself.
        return ViewDataBinding.<AnimationBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.adapter_notification_friend_accepted_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a layout inflated from the same resource; the cast expects the
     * library to return this binding type for it.
     */
    public static AnimationBinding bind(@NonNull android.view.View view) {
        return (AnimationBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.adapter_notification_friend_accepted_layout);
    }
}
