/*
 * Abstract data binding for adapter_notification_friend_request_layout. It holds the
 * notification's view references, an AppNotification item and a NotificationViewModel status, and
 * offers static inflate and bind helpers. Subclasses implement setItem and setStatus, while
 * getItem and getStatus return the stored fields. The inflate overloads and bind all go through
 * ViewDataBinding with the default binding component.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.data.model.AppNotification;
import app.home.viewmodel.NotificationViewModel;

public abstract class DetailBinding extends ViewDataBinding {
  
  public static final int defaultIndex = 0;
  public final Group group;
  public final LottieAnimationView animationView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView iconView;
  public final FrameLayout frameContainer;
  public final TextView captionView;
  public final ImageView imageStart;
  public final ImageView imageEnd;
  public final AppCompatButton primaryButton;
  public final AppCompatButton secondaryButton;
  public final TextView labelView;
  public final TextView valueView;
  public final TextView footerView;
  /**
   * Returned by getItem; defaults to null until a subclass's setItem stores an item.
   */
  public AppNotification item;
  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group,
      LottieAnimationView animationView, TextView titleView, TextView subtitleView,
      ImageView iconView, FrameLayout frameContainer, TextView captionView,
      ImageView imageStart, ImageView imageEnd, AppCompatButton primaryButton,
      AppCompatButton secondaryButton, TextView labelView, TextView valueView,
      ConstraintLayout statusContainer, TextView statusLabel, ImageView statusImage,
      View timesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.animationView = animationView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.frameContainer = frameContainer;
    this.captionView = captionView;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.labelView = labelView;
    this.valueView = valueView;
    // The statusLabel argument is the view kept as footerView. statusContainer, statusImage and
    // timesView are accepted but not stored.
    this.footerView = statusLabel;
  }

  public abstract void setItem(AppNotification item);

  public AppNotification getItem() {
      return item;
  }

  /**
   * Returned by getStatus; the base class never writes it, so it stays null unless a subclass sets
   * it.
   */
  protected NotificationViewModel mStatus;

  public abstract void setStatus(NotificationViewModel status);

  public NotificationViewModel getStatus() {
      return mStatus;
  }

    @NonNull
    public static DetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding; when attachToRoot is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DetailBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.adapter_notification_friend_request_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
        return ViewDataBinding.<DetailBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.adapter_notification_friend_request_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DetailBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view; the cast assumes the view comes from
        // adapter_notification_friend_request_layout.
        return (DetailBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.adapter_notification_friend_request_layout);
    }
}
