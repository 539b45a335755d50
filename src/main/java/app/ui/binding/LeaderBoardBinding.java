/*
 * Drives the leaderboard screen. setListModel and setViewModel store the list model and the
 * profile. executeBindings shows the progress bar while the model's loading LiveData is true,
 * hands the model and profile to the included layouts, and wires three period buttons. Each click
 * goes through an IndexedClickListener to onItemClick, which switches the model's tab to daily,
 * weekly or all-time. Dirty bits in dirtyFlags, changed under the object's lock, decide what each
 * pass rebinds, and every pass ends by flushing the four included bindings.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.sync.LeaderboardViewModel;
import app.leaderboard.entity.LeaderBoardProfile;
import app.leaderboard.filter.LeaderBoardPeriod;
import app.ui.click.IndexedClickListener;

public class LeaderBoardBinding
  extends ListScreenBinding2
  implements IndexedClickListener.ClickCallback
{
  /**
   * Four includes under the root, in slots 6 to 9 of the 19 mapped views.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
  /**
   * Views located by resource id instead of by binding tag, each with its slot in the mapped-views
   * array.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits 0x1 to 0x10 come from onFieldChange, 0x20 from setViewModel, 0x40 from setListModel and
   * 0x80 from invalidateAll.
   */
  public long dirtyFlags = -1L;
  /**
   * Each listener carries an index that onItemClick maps to a period: 2 is weekly, 3 is all-time
   * and 1 is daily.
   */
  public final View.OnClickListener nextClickListener;
  public final View.OnClickListener previousClickListener;
  public final ConstraintLayout mainLayout;
  public final ProgressBar progressBar;
  public final View.OnClickListener retryClickListener;
  
  static
  {
    sIncludes.setIncludes(0, new String[] { "empty_daily_leader_board_layout", "empty_weekly_leader_board_layout", "empty_all_time_leader_board_layout", "leader_board_self_item" }, new int[] { 6, 7, 8, 9 }, new int[] { 2131492990, 2131492993, 2131492988, 2131493103 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297567, 5);
    sViewsWithIds.put(2131296519, 10);
    sViewsWithIds.put(2131296597, 11);
    sViewsWithIds.put(2131297770, 12);
    sViewsWithIds.put(2131297469, 13);
    sViewsWithIds.put(2131297586, 14);
    sViewsWithIds.put(2131297580, 15);
    sViewsWithIds.put(2131297583, 16);
    sViewsWithIds.put(2131297572, 17);
    sViewsWithIds.put(2131297373, 18);
  }
  
  public LeaderBoardBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 19, sIncludes, sViewsWithIds));
  }
  
  private LeaderBoardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 5 goes through toolbarBinding instead of a plain cast, so a missing toolbar child fails
    // here with its resource name.
    super(paramDataBindingComponent, paramView, 5, (SimpleBinding)paramArrayOfObject[8], (View)paramArrayOfObject[10], (ImageView)paramArrayOfObject[11], (ButtonBinding)paramArrayOfObject[6], (RecyclerView)paramArrayOfObject[18], (TextView)paramArrayOfObject[13], (DetailInfoBinding)paramArrayOfObject[9], toolbarBinding(paramArrayOfObject[5]), (TextView)paramArrayOfObject[3], (View)paramArrayOfObject[17], (TextView)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[15], (TextView)paramArrayOfObject[16], (TextView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[14], (TextView)paramArrayOfObject[12], (PlainBinding)paramArrayOfObject[7]);
    // Registering the includes as contained bindings lets this binding drive their lifecycle and
    // rebinds.
    setContainedBinding(this.toolbarInclude);
    setContainedBinding(this.emptyInclude);
    this.mainLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.mainLayout.setTag(null);
    this.progressBar = ((ProgressBar)paramArrayOfObject[4]);
    this.progressBar.setTag(null);
    setContainedBinding(this.itemInclude);
    this.subtitleView.setTag(null);
    this.detailView.setTag(null);
    this.countView.setTag(null);
    setContainedBinding(this.footerInclude);
    // Storing this binding on the root view lets DataBindingUtil.getBinding find it from the view.
    paramView.setTag(R.id.dataBinding, this);
    this.nextClickListener = new IndexedClickListener(this, 2);
    this.previousClickListener = new IndexedClickListener(this, 3);
    this.retryClickListener = new IndexedClickListener(this, 1);
    // The constructor starts with a full rebind, so the listeners, models and progress state are
    // all set on the first pass.
    invalidateAll();
  }
  
  // Binds the toolbar view binding; a missing child view fails with its resource name.
  private static ToolbarBinding3 toolbarBinding(Object paramObject)
  {
    // A null slot gives a null toolbar binding instead of an exception.
    if (paramObject == null) {
      return null;
    }
    View localView = (View)paramObject;
    RelativeLayout localRelativeLayout = (RelativeLayout)localView;
    // i always holds the id being looked up. When a lookup returns null, the message names that
    // first missing child. The four children are checked in a fixed order.
    int i = 2131297575;
    AppCompatImageView localAppCompatImageView1 = (AppCompatImageView)localView.findViewById(2131297575);
    if (localAppCompatImageView1 != null)
    {
      i = 2131297578;
      AppCompatImageView localAppCompatImageView2 = (AppCompatImageView)localView.findViewById(2131297578);
      if (localAppCompatImageView2 != null)
      {
        i = 2131297581;
        LinearLayout localLinearLayout = (LinearLayout)localView.findViewById(2131297581);
        if (localLinearLayout != null)
        {
          i = 2131297582;
          AppCompatImageView localAppCompatImageView3 = (AppCompatImageView)localView.findViewById(2131297582);
          if (localAppCompatImageView3 != null) {
            return new ToolbarBinding3((RelativeLayout)localView, localRelativeLayout, localAppCompatImageView1, localAppCompatImageView2, localLinearLayout, localAppCompatImageView3);
          }
        }
      }
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String str = localView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    // Index 1 selects daily, 2 weekly and 3 all-time. Any other index, or a null list model, does
    // nothing.
    if (paramInt != 1)
    {
      if (paramInt != 2)
      {
        if (paramInt == 3)
        {
          LeaderboardViewModel localModel = this.listModel;
          if (localModel != null) {
            localModel.setTab(LeaderBoardPeriod.ALL_TIME);
          }
        }
      }
      else
      {
        LeaderboardViewModel localModel = this.listModel;
        if (localModel != null) {
          localModel.setTab(LeaderBoardPeriod.WEEKLY);
        }
      }
    }
    else
    {
      LeaderboardViewModel localModel = this.listModel;
      if (localModel != null) {
        localModel.setTab(LeaderBoardPeriod.DAILY);
      }
    }
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    LeaderBoardProfile localProfile = this.viewModel;
    LeaderboardViewModel localModel = this.listModel;
    int i = 0;
    // 0xC4 covers the loading LiveData bit (0x4), the list-model bit (0x40) and the full-rebind
    // bit (0x80).
    if ((l & 0xC4) != 0L)
    {
      LiveData localLoading;
      if (localModel != null) {
        localLoading = localModel.getLoading();
      } else {
        localLoading = null;
      }
      // Registering at local id 2 makes later loading changes arrive in onFieldChange as id 2.
      // That sets bit 0x4 and schedules another pass. Passing null drops any earlier registration.
      updateLiveDataRegistration(2, localLoading);
      // safeUnbox turns a null value, or a missing LiveData, into false, so the bar stays hidden
      // until loading is reported as true.
      boolean bool = ViewDataBinding.safeUnbox(localLoading != null ? (Boolean)localLoading.getValue() : null);
      if ((l & 0xC4) != 0L) {
        if (bool) {
          l |= 0x200;
        } else {
          l |= 0x100;
        }
      }
      // Visibility 0 is VISIBLE and 8 is GONE.
      if (bool) {
        i = 0;
      } else {
        i = 8;
      }
    }
    if ((l & 0xC0) != 0L)
    {
      // Under 0xC0, a new list model or a full rebind passes the model to the empty-state include
      // and the self-item include.
      this.emptyInclude.setModel(localModel);
      this.itemInclude.setListModel(localModel);
    }
    if ((l & 0xC4) != 0L) {
      this.progressBar.setVisibility(i);
    }
    // Under 0xA0, the profile goes to the self-item include when it changes or on a full rebind.
    if ((l & 0xA0) != 0L) {
      this.itemInclude.setProfile(localProfile);
    }
    // Only invalidateAll and the initial value set 0x80, so the listeners are attached on full
    // rebinds and not on each data change.
    if ((l & 0x80) != 0L)
    {
      // subtitleView switches to all-time, detailView to daily and countView to weekly.
      this.subtitleView.setOnClickListener(this.previousClickListener);
      this.detailView.setOnClickListener(this.retryClickListener);
      this.countView.setOnClickListener(this.nextClickListener);
    }
    // The includes run their own pending work last, after they have received their new values.
    executeBindingsOn(this.emptyInclude);
    executeBindingsOn(this.footerInclude);
    executeBindingsOn(this.toolbarInclude);
    executeBindingsOn(this.itemInclude);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Own bits are checked first, then each include in turn. Any pending include makes the whole
      // binding pending.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.emptyInclude.hasPendingBindings()) {
      return true;
    }
    if (this.footerInclude.hasPendingBindings()) {
      return true;
    }
    if (this.toolbarInclude.hasPendingBindings()) {
      return true;
    }
    if (this.itemInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 128 is 0x80, which every mask in executeBindings contains, so the next pass rebinds
      // everything. Each include is invalidated too.
      this.dirtyFlags = 128L;
    }
    this.emptyInclude.invalidateAll();
    this.footerInclude.invalidateAll();
    this.toolbarInclude.invalidateAll();
    this.itemInclude.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Field ids 0 to 4 each set their own bit (0x1, 0x2, 0x4, 0x8, 0x10), but only when the
    // property id is 0. Any other pair returns false and sets nothing.
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1)
      {
        if (paramInt1 != 2)
        {
          if (paramInt1 != 3)
          {
            if (paramInt1 != 4) {
              return false;
            }
            if (paramInt2 != 0) {
              return false;
            }
          }
          else
          {
            if (paramInt2 != 0) {
              return false;
            }
            synchronized (this)
            {
              this.dirtyFlags |= 0x8;
              return true;
            }
          }
        }
        else
        {
          if (paramInt2 != 0) {
            return false;
          }
          synchronized (this)
          {
            this.dirtyFlags |= 0x4;
            return true;
          }
        }
      }
      else
      {
        if (paramInt2 != 0) {
          return false;
        }
        synchronized (this)
        {
          this.dirtyFlags |= 0x2;
          return true;
        }
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x10;
        return true;
      }
    }
    if (paramInt2 != 0) {
      return false;
    }
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
      return true;
    }
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    // The owner is passed on to every include, so their LiveData observers follow the same
    // lifecycle.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.emptyInclude.setLifecycleOwner(paramLifecycleOwner);
    this.footerInclude.setLifecycleOwner(paramLifecycleOwner);
    this.toolbarInclude.setLifecycleOwner(paramLifecycleOwner);
    this.itemInclude.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public void setListModel(LeaderboardViewModel paramLeaderboardViewModel)
  {
    this.listModel = paramLeaderboardViewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 0x40;
    }
    // Observers of this binding are notified, and requestRebind schedules a pass that tests bit
    // 0x40.
    notifyPropertyChanged(83);
    requestRebind();
  }
  
  @Override
  public void setViewModel(LeaderBoardProfile paramLeaderBoardProfile)
  {
    this.viewModel = paramLeaderBoardProfile;
    synchronized (this)
    {
      this.dirtyFlags |= 0x20;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so the list model and the profile can only be set through the
    // typed setters.
    return false;
  }

    @NonNull
    public static LeaderBoardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates leaderboard_fragment with the default component. A root given with attachToRoot
        // false supplies only layout parameters.
        return ViewDataBinding.<LeaderBoardBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.leaderboard_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaderBoardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<LeaderBoardBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.leaderboard_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LeaderBoardBinding bind(@NonNull android.view.View view) {
        // Creates a binding for an already inflated leaderboard_fragment view through the default
        // component.
        return (LeaderBoardBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.leaderboard_fragment);
    }
}
