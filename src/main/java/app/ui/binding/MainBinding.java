/*
 * Abstract data binding base for a main screen layout. It exposes a search field, a toolbar, tab
 * labels, a NonSwipeableViewPager and four nested include bindings. The AppPreferences and
 * EvsaVoViewModel variables are left to a subclass's setters. The constructor only copies its
 * arguments into final fields; it neither looks views up nor binds values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.evsavo.request.EvsaVoViewModel;
import app.storage.AppPreferences;
import com.app.campk12.coding.evsaVo.custom.NonSwipeableViewPager;

public abstract class MainBinding extends ViewDataBinding
{
  public static final int NO_VALUE = 0;
  @NonNull
  public final AppCompatEditText searchField;
  @NonNull
  public final AppCompatImageView searchIcon;
  @NonNull
  public final ConstraintLayout toolbar;
  /**
   * headerBinding, tabsBinding, navBinding and footerBinding are separate binding objects for
   * included layouts, not plain views.
   */
  @NonNull
  public final ConstraintLayoutBinding headerBinding;
  @NonNull
  public final ActionRowBinding tabsBinding;
  @NonNull
  public final ChallengeDetailBinding4 navBinding;
  @NonNull
  public final ConstraintLayout bottomBar;
  @NonNull
  public final RecyclerListBinding5 footerBinding;
  @NonNull
  public final AppCompatImageView closeIcon;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView badgeView;
  @NonNull
  public final ConstraintLayout stripLayout;
  @NonNull
  public final LinearLayout tabRow;
  @NonNull
  public final TextView labelOne;
  @NonNull
  public final TextView labelTwo;
  @NonNull
  public final TextView labelThree;
  @NonNull
  public final TextView labelFour;
  @NonNull
  public final TextView labelFive;
  @NonNull
  public final NonSwipeableViewPager pager;
  /**
   * viewModel has type AppPreferences and listener has type EvsaVoViewModel. Subclasses implement
   * the two setters below.
   */
  @Nullable
  public AppPreferences viewModel;
  @Nullable
  public EvsaVoViewModel listener;

  /**
   * Arguments are matched by position, not name, and many names differ from the fields they fill:
   * containerLayout goes to contentLayout, contentLayout to tabRow, accountButton to contentFrame,
   * countView to badgeView and warningIcon to closeIcon. Reordering arguments at a call site would
   * put views into the wrong fields without a compile error wherever the types agree.
   */
  public MainBinding(
          Object bindingComponent, View root, int localFieldCount,
          View actionDividerView, AppCompatEditText searchTextInput,
          AppCompatImageView actionIcon, ConstraintLayout headerLayout,
          ConstraintLayoutBinding inputBinding, ActionRowBinding filterBinding,
          ChallengeDetailBinding4 buttonBinding, ConstraintLayout buttonLayout,
          RecyclerListBinding5 recyclerBinding, AppCompatImageView warningIcon, FrameLayout accountButton,
          ConstraintLayout containerLayout, TextView titleView, TextView subtitleView,
          View selectedIndicator, TextView countView, ConstraintLayout notificationContainer, LinearLayout contentLayout,
          TextView profileMessageView, ConstraintLayout progressLayout, TextView profileProgressImage,
          TextView useProductionView, TextView productionView, TextView apkMetaText,
          NonSwipeableViewPager contentPager)
  {
    // localFieldCount tells the library how many observable fields the subclass watches.
    super(bindingComponent, root, localFieldCount);
    this.searchField = searchTextInput;
    this.searchIcon = actionIcon;
    this.toolbar = headerLayout;
    this.headerBinding = inputBinding;
    this.tabsBinding = filterBinding;
    this.navBinding = buttonBinding;
    this.bottomBar = buttonLayout;
    this.footerBinding = recyclerBinding;
    this.closeIcon = warningIcon;
    this.contentFrame = accountButton;
    this.contentLayout = containerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = selectedIndicator;
    this.badgeView = countView;
    this.stripLayout = notificationContainer;
    this.tabRow = contentLayout;
    // The label fields take the TextViews in order, e.g. profileProgressImage becomes labelTwo and
    // apkMetaText becomes labelFive.
    this.labelOne = profileMessageView;
    this.labelTwo = profileProgressImage;
    this.labelThree = useProductionView;
    this.labelFour = productionView;
    this.labelFive = apkMetaText;
    this.pager = contentPager;
  }

  /**
   * Left to a subclass; getViewModel returns whatever the viewModel field currently holds.
   */
  public abstract void setListener(@Nullable EvsaVoViewModel item);
  public abstract void setViewModel(@Nullable AppPreferences item);

  public AppPreferences getViewModel() {
      return viewModel;
  }
}
