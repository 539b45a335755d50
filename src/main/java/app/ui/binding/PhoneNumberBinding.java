/*
 * Abstract binding for a phone-number entry layout: the constructor keeps ten of the fifteen views
 * and bindings it receives, and binding an OtpViewModel is left to the abstract setState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.auth.viewmodels.OtpViewModel;

import com.app.campk12.coding.customui.InputView;
import com.hbb20.CountryCodePicker;

public abstract class PhoneNumberBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final TitleSubtitleBinding closeIcon;

  public final LabelPairBinding authState;

  public final ImageView iconView;

  public final TextView labelView;

  public final CountryCodePicker countryCodePicker;

  public final FrameLayout phoneFrame;

  public final InputView phoneNumber;

  public final Group group;

  public final ThreeImageBinding threeImages;

  public final TextView errorView;

  /**
   * Public and mutable; this class never assigns it, so its value depends on a subclass or caller.
   */
  public OtpViewModel mState;

  /**
   * backgroundImage, spaceView, contentLayout, hintView and dividerView are accepted but dropped,
   * so none of them can be reached through this binding; closeIcon, authState and threeImages are
   * typed as binding classes rather than views.
   */
  public PhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleSubtitleBinding closeIcon, ImageView backgroundImage, LabelPairBinding authState, ImageView iconView,
      TextView labelView, CountryCodePicker countryCodePicker, FrameLayout phoneFrame, View spaceView,
      ConstraintLayout contentLayout, InputView phoneNumber, TextView hintView, View dividerView,
      Group group, ThreeImageBinding threeImages, TextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.authState = authState;
    this.iconView = iconView;
    this.labelView = labelView;
    this.countryCodePicker = countryCodePicker;
    this.phoneFrame = phoneFrame;
    this.phoneNumber = phoneNumber;
    this.group = group;
    this.threeImages = threeImages;
    this.errorView = errorView;
  }

  public abstract void setState(OtpViewModel state);
}
