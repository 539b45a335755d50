/*
 * Abstract binding for the main navigation screen that keeps the inflated views and
 * included-layout bindings in public final fields and exposes the view model through a getter,
 * while assigning the model is left to the abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.di.main.MainViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract holder for the main navigation screen. appUpdateView, layoutIntro, layoutUserOffline and
 * fullScreenLoader are bindings for included layouts, and fullScreenLoader is typed FrameBinding.
 */
public abstract class MainNavigationBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  /**
   * Read back by getViewModel; this class never writes it, so it holds null unless something else
   * assigns it.
   */
  public MainViewModel mNavigationModel;

  public final ResultBodyBinding appUpdateView;

  public final BottomNavigationView bottomNav;

  public final ImageView messageCloseBtn;

  public final FrameContainerBinding layoutIntro;

  public final ToolbarBinding layoutUserOffline;

  public final FrameBinding fullScreenLoader;

  public final ConstraintLayout messageBackground;

  public final TextView registeredUserUpdateProfile;

  public final TextView updateProfileAction;

  /**
   * Ten views or bindings come in and nine are stored; contentFrame is accepted but not kept, so
   * the fragment container cannot be reached through this binding.
   */
  public MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResultBodyBinding appUpdateView, BottomNavigationView bottomNav, ImageView messageCloseBtn,
      FrameContainerBinding layoutIntro, ToolbarBinding layoutUserOffline, FrameBinding fullScreenLoader,
      FragmentContainerView contentFrame, ConstraintLayout messageBackground, TextView registeredUserUpdateProfile,
      TextView updateProfileAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appUpdateView = appUpdateView;
    this.bottomNav = bottomNav;
    this.messageCloseBtn = messageCloseBtn;
    this.layoutIntro = layoutIntro;
    this.layoutUserOffline = layoutUserOffline;
    this.fullScreenLoader = fullScreenLoader;
    this.messageBackground = messageBackground;
    this.registeredUserUpdateProfile = registeredUserUpdateProfile;
    this.updateProfileAction = updateProfileAction;
  }

  /**
   * Declared abstract here; getViewModel only returns mNavigationModel, so an implementation that
   * does not write that field leaves the getter returning null.
   */
  public abstract void setViewModel(MainViewModel navigationModel);

  public MainViewModel getViewModel() {
    return mNavigationModel;
  }
  /**
   * Second name for messageBackground, returning the same ConstraintLayout instance.
   */
  public ConstraintLayout getMessageViewLayout() { return messageBackground; }
}
