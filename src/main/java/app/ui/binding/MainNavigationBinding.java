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
 * Abstract holder for the main navigation screen. resultBody, frameContainer, toolbar and
 * actionBar are bindings for included layouts, and actionBar is typed FrameBinding.
 */
public abstract class MainNavigationBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public MainViewModel mNavigationModel;

  public final ResultBodyBinding resultBody;

  public final BottomNavigationView bottomNavigation;

  public final ImageView logo;

  public final FrameContainerBinding frameContainer;

  public final ToolbarBinding toolbar;

  public final FrameBinding actionBar;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The root and local field count pass straight to ViewDataBinding. Each stored argument goes to
   * the field of the same name.
   */
  public MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResultBodyBinding resultBody, BottomNavigationView bottomNavigation, ImageView logo,
      FrameContainerBinding frameContainer, ToolbarBinding toolbar, FrameBinding actionBar,
      FragmentContainerView contentFrame, ConstraintLayout rootLayout, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultBody = resultBody;
    this.bottomNavigation = bottomNavigation;
    this.logo = logo;
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
    this.actionBar = actionBar;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Subclasses implement this to take the MainViewModel the layout reads, stored in
   * mNavigationModel.
   */
  public abstract void setNavigationModel(MainViewModel navigationModel);
}
