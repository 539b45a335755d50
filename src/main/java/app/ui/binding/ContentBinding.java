package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.auth.viewmodels.OtpViewModel;

public abstract class ContentBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
  }

  /**
   * The views are inflated before this constructor runs. It only stores references, so every
   * annotated argument must be non-null.
   */
  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ThumbnailGridBinding progressTick, @NonNull FrameLayout container,
      @NonNull FrameBinding loading, @NonNull TextView title,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull FragmentContainerView challengeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressTickBinding = progressTick;
    this.container = container;
    this.loadingBinding = loading;
    this.titleView = title;
    this.progressIndicator = progressIndicator;
  }

  @NonNull
  public final ThumbnailGridBinding progressTickBinding;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameBinding loadingBinding;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Nullable. Code that reads it must handle the case where no OtpViewModel has been set yet.
   */
  @Nullable
  public OtpViewModel mViewModel;

  public abstract void setViewModel(@Nullable OtpViewModel viewModel);
}
