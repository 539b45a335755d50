/*
 * Binds a profile/home page that has two included layouts, a set of stat views, top-performer
 * views and a notification badge. setUserRepository stores AppPreferences and marks 0x4, and setVm
 * stores a HomeViewModel and marks 0x8, while invalidateAll marks the full bit 0x10.
 * executeBindings takes the notification count from the preferences' user profile, and the coins,
 * skills, streak, rank and name from the view model's profile. It attaches eleven
 * IndexedClickListeners on a full pass. Each listener's index comes back in onItemClick, which
 * maps it to a view-model action, and each action is skipped when no view model is set.
 */
package app.ui.binding;

import app.ui.binding.adapters.BindingAdapters;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.home.viewmodel.HomeViewModel;
import app.storage.AppPreferences;
import app.ui.click.IndexedClickListener;

import com.app.campk12.coding.common.user.Profile;

public class ProfilePageBinding extends ActivityProfileBinding implements IndexedClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The 42 matches the slot count given to mapBindings. Under slot 11 (the LinearLayout),
    // live_event_view fills slot 17 and layout_book_free_class_card fills slot 18. The constructor
    // casts these to ScoreCardBinding and PagerBindingBase.
    sIncludes =
        new ViewDataBinding.IncludedLayouts(42);
    sIncludes.setIncludes(
        11,
        new String[] {
            "live_event_view", "layout_book_free_class_card"
        },
        new int[] {
            17, 18
        },
        new int[] {
            R.layout.live_event_view, R.layout.layout_book_free_class_card
        });
    sViewsWithIds = new SparseIntArray();
    // The id map covers slots 15, 16 and 19 to 41. Slots 1 to 14 are found through view tags.
    sViewsWithIds.put(2131297225, 15);
    sViewsWithIds.put(2131297349, 16);
    sViewsWithIds.put(2131296519, 19);
    sViewsWithIds.put(2131297058, 20);
    sViewsWithIds.put(2131297206, 21);
    sViewsWithIds.put(2131296369, 22);
    sViewsWithIds.put(2131297663, 23);
    sViewsWithIds.put(2131297664, 24);
    sViewsWithIds.put(2131296856, 25);
    sViewsWithIds.put(2131297665, 26);
    sViewsWithIds.put(2131297466, 27);
    sViewsWithIds.put(2131297467, 28);
    sViewsWithIds.put(2131296783, 29);
    sViewsWithIds.put(2131297465, 30);
    sViewsWithIds.put(2131296853, 31);
    sViewsWithIds.put(2131296858, 32);
    sViewsWithIds.put(2131296857, 33);
    sViewsWithIds.put(2131296859, 34);
    sViewsWithIds.put(2131296784, 35);
    sViewsWithIds.put(2131296855, 36);
    sViewsWithIds.put(2131297463, 37);
    sViewsWithIds.put(2131297635, 38);
    sViewsWithIds.put(2131297636, 39);
    sViewsWithIds.put(2131296785, 40);
    sViewsWithIds.put(2131297634, 41);
  }

  public final CoordinatorLayout rootLayout5;

  /**
   * Each clickCallbackN is built with index N, so the field number equals the flag that
   * onItemClick receives.
   */
  public final View.OnClickListener clickCallback6;

  public final View.OnClickListener clickCallback5;

  public final View.OnClickListener clickCallback1;

  public final View.OnClickListener clickCallback9;

  public final View.OnClickListener clickCallback7;

  public final View.OnClickListener clickCallback2;

  public final View.OnClickListener clickCallback10;

  public final View.OnClickListener clickCallback8;

  public final View.OnClickListener clickCallback3;

  public final View.OnClickListener clickCallback11;

  public final View.OnClickListener clickCallback4;

  /**
   * Bit 0x1 marks the liveEventViewStub include and 0x2 the top bar include; the other bits are listed at
   * executeBindings. The field starts at -1 until the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public ProfilePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // the views are mapped once and handed to the private constructor
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 42, ProfilePageBinding.sIncludes, ProfilePageBinding.sViewsWithIds));
  }

  private ProfilePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: liveEventViewStub as id 0 and bookFreeClassCard as id 1, matching
    // onFieldChange. Slots 15 and 16 may be absent, and then their CardItemBinding is null.
    super(
        bindingComponent,
        root,
        2,
        (ConstraintLayout) bindings[22],
        (View) bindings[19],
        (PagerBindingBase) bindings[18],
        (TextView) bindings[4],
        (TextView) bindings[8],
        (View) bindings[29],
        (View) bindings[35],
        (View) bindings[40],
        (LinearLayout) bindings[11],
        (Guideline) bindings[31],
        (AppCompatImageView) bindings[13],
        (TextView) bindings[36],
        (AppCompatImageView) bindings[25],
        (TextView) bindings[33],
        (View) bindings[32],
        (TextView) bindings[34],
        (AppCompatImageView) bindings[20],
        (ScoreCardBinding) bindings[17],
        (ConstraintLayout) bindings[21],
        (TextView) bindings[2],
        bindings[15] != null ? CardItemBinding.bind((View) bindings[15]) : null,
        bindings[16] != null ? CardItemBinding.bind((View) bindings[16]) : null,
        (TextView) bindings[6],
        (TextView) bindings[10],
        (Guideline) bindings[37],
        (AppCompatImageView) bindings[12],
        (TextView) bindings[30],
        (TextView) bindings[27],
        (TextView) bindings[28],
        (TextView) bindings[3],
        (TextView) bindings[7],
        (TextView) bindings[5],
        (TextView) bindings[9],
        (AppCompatImageView) bindings[14],
        (TextView) bindings[41],
        (TextView) bindings[38],
        (TextView) bindings[39],
        (TextView) bindings[23],
        (ConstraintLayout) bindings[24],
        (ConstraintLayout) bindings[26],
        (TextView) bindings[1]);
    // Both includes are registered as contained bindings, so their rebind requests go through this
    // binding.
    setContainedBinding(this.bookFreeClassCard);
    this.coin.setTag(null);
    this.coinsCount.setTag(null);
    this.container.setTag(null);
    this.firstPerformer.setTag(null);
    setContainedBinding(this.liveEventViewStub);
    // Slot 0 is always the root view, here a CoordinatorLayout.
    this.rootLayout5 = (CoordinatorLayout) bindings[0];
    this.rootLayout5.setTag(null);
    this.notificationCount.setTag(null);
    this.nameView.setTag(null);
    this.emailView.setTag(null);
    this.secondPerformer.setTag(null);
    this.skillView.setTag(null);
    this.countryView.setTag(null);
    this.websiteView.setTag(null);
    this.bioView.setTag(null);
    this.thirdPerformer.setTag(null);
    this.statusView.setTag(null);
    setRootTag(root);
    // listeners
    this.clickCallback6 = new IndexedClickListener(this, 6);
    this.clickCallback5 = new IndexedClickListener(this, 5);
    this.clickCallback1 = new IndexedClickListener(this, 1);
    this.clickCallback9 = new IndexedClickListener(this, 9);
    this.clickCallback7 = new IndexedClickListener(this, 7);
    this.clickCallback2 = new IndexedClickListener(this, 2);
    this.clickCallback10 = new IndexedClickListener(this, 10);
    this.clickCallback8 = new IndexedClickListener(this, 8);
    this.clickCallback3 = new IndexedClickListener(this, 3);
    this.clickCallback11 = new IndexedClickListener(this, 11);
    this.clickCallback4 = new IndexedClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment leaves only 0x10. Every mask in executeBindings includes 0x10, so one full pass
      // redraws everything.
      dirtyFlags = 0x10L;
    }
    // Both includes are invalidated with this binding so they redraw on the same pass.
    liveEventViewStub.invalidateAll();
    bookFreeClassCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (liveEventViewStub.hasPendingBindings()) {
      return true;
    }
    if (bookFreeClassCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setUserRepository(@Nullable AppPreferences UserSettings) {
    this.mUser = UserSettings;
    synchronized (this) {
      // Bit 0x4 is part of the 0x14 mask, so a new preferences object refreshes only the
      // notification badge.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable HomeViewModel Presenter) {
    this.mViewModel = Presenter;
    synchronized (this) {
      // Bit 0x8 is part of the 0x18 mask, so a new view model refreshes the stat texts but not the
      // listeners.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 sets bit 0x1 and 1 sets 0x2. Other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangePanel((ScoreCardBinding) object, fieldId);
      case 1 :
        return onChangeTopBar((PagerBindingBase) object, fieldId);
    }
    return false;
  }

  /**
   * Only whole-object changes of the liveEventViewStub mark bit 0x1.
   */
  private boolean onChangePanel(ScoreCardBinding Panel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Like onChangePanel, only a BR._all change counts and marks 0x2. Specific field ids are not
   * handled.
   */
  private boolean onChangeTopBar(PagerBindingBase TopBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.liveEventViewStub.setLifecycleOwner(lifecycleOwner);
    this.bookFreeClassCard.setLifecycleOwner(lifecycleOwner);
  }

  // flags: 0x4 user settings changed, 0x8 presenter changed, 0x10 everything changed
  @Override
  public void executeBindings() {
    // The flags are snapshotted and cleared under the lock, so setters called during the pass
    // queue a new one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AppPreferences userSettings = this.mUser;
    Profile userSettingsUserProfile = null;
    java.lang.Integer profileNotificationCount = null;
    HomeViewModel presenter = this.mViewModel;
    Profile presenterProfile = null;
    java.lang.String presenterProfileName = null;
    java.lang.String rankText = null;
    boolean hasRank = false;
    int presenterProfileSkills = 0;
    int presenterProfileCoins = 0;
    int presenterProfileStreak = 0;
    int presenterProfileRank = 0;
    // 0x14 is the preferences bit or the full bit. If the preferences or their profile are null,
    // the count stays null and is still passed to setNotificationCount.
    if ((dirtyFlags & 0x14L) != 0) {

        if (userSettings != null) {
          userSettingsUserProfile = userSettings.getUserProfile();
        }

        if (userSettingsUserProfile != null) {
          profileNotificationCount = userSettingsUserProfile.getNotificationsCount();
        }
    }
    // 0x18 is the view-model bit or the full bit. With a null view model or profile, the numbers
    // stay 0 and the name stays null.
    if ((dirtyFlags & 0x18L) != 0) {

        if (presenter != null) {
          presenterProfile = presenter.getProfile();
        }

        if (presenterProfile != null) {
          presenterProfileName = presenterProfile.getName();
          presenterProfileCoins = presenterProfile.getCoin();
          presenterProfileStreak = presenterProfile.getStreak();
          presenterProfileSkills = presenterProfile.getSkill();
          presenterProfileRank = presenterProfile.getRank();
        }

        // Only a rank above 0 counts. For example, rank 5 shows "5", while rank 0 or a null
        // profile shows the resource string.
        hasRank = (presenterProfileRank) > (0);
        // without a rank a placeholder text is shown
        rankText = hasRank ? (java.lang.String.valueOf(presenterProfileRank)) : (this.nameView.getResources().getString(2131886146));
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The targets follow the code, not the view names. coin gets coins, nameView gets the rank
      // text, skillView gets skills, websiteView gets the streak and statusView gets the name.
      BindingAdapters.setIntText(this.coin, presenterProfileCoins);
      BindingAdapters.setText(this.nameView, rankText);
      BindingAdapters.setIntText(this.skillView, presenterProfileSkills);
      BindingAdapters.setIntText(this.websiteView, presenterProfileStreak);
      BindingAdapters.setText(this.statusView, presenterProfileName);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The listeners never change, so they are attached only on a full pass. Two views share each
      // stat action, and three views get the performer indexes.
      this.coin.setOnClickListener(clickCallback2);
      this.coinsCount.setOnClickListener(clickCallback6);
      this.firstPerformer.setOnClickListener(clickCallback10);
      this.nameView.setOnClickListener(clickCallback4);
      this.emailView.setOnClickListener(clickCallback8);
      this.secondPerformer.setOnClickListener(clickCallback9);
      this.skillView.setOnClickListener(clickCallback1);
      this.countryView.setOnClickListener(clickCallback5);
      this.websiteView.setOnClickListener(clickCallback3);
      this.bioView.setOnClickListener(clickCallback7);
      this.thirdPerformer.setOnClickListener(clickCallback11);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      BindingAdapters.setNotificationCount(this.notificationCount, profileNotificationCount);
    }
    // The includes are flushed on every pass, whatever flags this binding had.
    executeBindingsOn(liveEventViewStub);
    executeBindingsOn(bookFreeClassCard);
  }

  @Override
  public final void onItemClick(int flag, View view) {
    // The view model is read once per click, and every case checks it for null first.
    HomeViewModel presenter = this.mViewModel;
    boolean presenterJavaLangObjectNull = (presenter) != (null);

    switch (flag) {
      // Indexes pair up: 1 and 5 call onSkillsClicked, 2 and 6 onCoinsClicked, 3 and 7
      // onStreakClicked, and 4 and 8 onRankClicked.
      case 1: {
        if (presenterJavaLangObjectNull) {
          presenter.onSkillsClicked();
        }
        break;
      }
      case 2: {
        if (presenterJavaLangObjectNull) {
          presenter.onCoinsClicked();
        }
        break;
      }
      case 3: {
        if (presenterJavaLangObjectNull) {
          presenter.onStreakClicked();
        }
        break;
      }
      case 4: {
        if (presenterJavaLangObjectNull) {
          presenter.onRankClicked();
        }
        break;
      }
      case 5: {
        if (presenterJavaLangObjectNull) {
          presenter.onSkillsClicked();
        }
        break;
      }
      case 6: {
        if (presenterJavaLangObjectNull) {
          presenter.onCoinsClicked();
        }
        break;
      }
      case 7: {
        if (presenterJavaLangObjectNull) {
          presenter.onStreakClicked();
        }
        break;
      }
      case 8: {
        if (presenterJavaLangObjectNull) {
          presenter.onRankClicked();
        }
        break;
      }
      case 9: {
        if (presenterJavaLangObjectNull) {
          // The top performer argument depends on the view: secondPerformer (9) passes 1, firstPerformer (10)
          // passes 0 and thirdPerformer (11) passes 2.
          presenter.onTopPerformerClicked(1);
        }
        break;
      }
      case 10: {
        if (presenterJavaLangObjectNull) {
          presenter.onTopPerformerClicked(0);
        }
        break;
      }
      case 11: {
        if (presenterJavaLangObjectNull) {
          presenter.onTopPerformerClicked(2);
        }
        break;
      }
      // An index outside 1 to 11 does nothing.
      default:
        break;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variables are set only through setUserRepository and setVm, so every id returns false.
    return false;
  }
}
