/*
 * Binds a screen layout holding a toolbar, a strip, several click targets and two included
 * layouts. It shows the profile name from AppPreferences, shows or hides the strip from the
 * EvsaVoViewModel loading LiveData, and turns three clicks into tab changes. Setters and observed
 * changes set dirty bits and request a rebind. executeBindings snapshots the bits, updates only
 * the views whose mask matches, and then runs the two contained bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach the contained bindings as well.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.storage.AppPreferences;
import app.evsavo.filter.CampTab;
import app.evsavo.request.EvsaVoViewModel;
import app.ui.click.IndexedClickListener;
import com.app.campk12.coding.common.user.Profile;
import com.app.campk12.coding.evsaVo.custom.NonSwipeableViewPager;
import app.ui.binding.adapters.BindingAdapters;

public class SearchUserBinding extends MainBinding implements IndexedClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Each listener is built once in the constructor and reused; the index it carries picks the
     * matching case in onItemClick.
     */
    public final View.OnClickListener addFriendsListener;
    public final View.OnClickListener requestsListener;
    public final View.OnClickListener inEvsaVoListener;

    /**
     * Bits: 0x1 loading LiveData changed, 0x2 and 0x4 the two included layouts changed, 0x8 view
     * model, 0x10 listener, 0x20 full refresh. executeBindings also sets 0x40 or 0x80 in its local
     * copy from the loading value.
     */
    public long dirtyFlags = -1;

    public SearchUserBinding(DataBindingComponent bindingComponent, View view) {
        // 0x1a gives 26 slots. Slots 6, 7 and 11 to 25 come from VIEW_IDS, and slots 9 and 10 from
        // the includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 0x1a, INCLUDES, VIEW_IDS));
    }

    private SearchUserBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three cases in onFieldChange.
        // The helpers below wrap slots 6 and 7 into row bindings before the superclass receives
        // them.
        super(bindingComponent, view, 3, (View) bindings[0xb], (AppCompatEditText) bindings[0x16], (AppCompatImageView) bindings[0x17], (ConstraintLayout) bindings[0x0], bindAddFriendRow(bindings[0x6]), bindActionRow(bindings[0x7]), (ChallengeDetailBinding4) bindings[0x9], (ConstraintLayout) bindings[0x15], (RecyclerListBinding5) bindings[0xa], (AppCompatImageView) bindings[0xe], (FrameLayout) bindings[0x5], (ConstraintLayout) bindings[0xc], (TextView) bindings[0xd], (TextView) bindings[0x4], (View) bindings[0x12], (TextView) bindings[0x2], (ConstraintLayout) bindings[0x3], (LinearLayout) bindings[0x10], (TextView) bindings[0x11], (ConstraintLayout) bindings[0xf], (TextView) bindings[0x13], (TextView) bindings[0x14], (TextView) bindings[0x18], (TextView) bindings[0x1], (NonSwipeableViewPager) bindings[0x19]);
        this.toolbar.setTag(null);
        ViewDataBinding viewDataBinding = this.navBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.footerBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        this.stripLayout.setTag(null);
        // Slot 8 is bound through NestedScrollBinding only when that view is present in the
        // layout.
        if (bindings[8] != null) {
            NestedScrollBinding.bind((View) bindings[8]);
        }
        this.labelFive.setTag(null);
        this.badgeView.setTag(null);
        this.contentFrame.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Through onItemClick, index 3 leads to ADD_FRIENDS, 1 to IN_MY_CAMP and 2 to REQUESTS.
        // The listeners are created before invalidateAll so that the first pass can attach them.
        this.addFriendsListener = new IndexedClickListener(this, 0x3);
        this.inEvsaVoListener = new IndexedClickListener(this, 0x1);
        this.requestsListener = new IndexedClickListener(this, 0x2);
        invalidateAll();
    }

    // Binds the optional included add-friend row; null when the layout has no such view.
    private static ConstraintLayoutBinding bindAddFriendRow(Object object) {
        // A missing slot gives null, and the superclass then receives no row binding.
        if (object == null) {
            return null;
        }
        View view2 = (View) object;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view2.findViewById(2131296991);
        // Throws with the resource name of the missing child, so a layout that lacks it fails when
        // the binding is created.
        if (appCompatImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(2131296991)));
        }
        // The row's root view is passed twice, as the binding root and as its layout.
        return new ConstraintLayoutBinding((ConstraintLayout) view2, appCompatImageView, (ConstraintLayout) view2);
    }

    // Binds the optional included action row; null when the layout has no such view.
    private static ActionRowBinding bindActionRow(Object object) {
        if (object == null) {
            return null;
        }
        View view3 = (View) object;
        AppCompatButton appCompatButton = (AppCompatButton) view3.findViewById(2131296574);
        // Each of the four required children is checked in turn, and the first one missing throws
        // with its resource name.
        if (appCompatButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(2131296574)));
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) view3.findViewById(2131296990);
        if (appCompatImageView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(2131296990)));
        }
        ConstraintLayout constraintLayout3 = (ConstraintLayout) view3;
        TextView textView = (TextView) view3.findViewById(2131297718);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(2131297718)));
        }
        TextView textView2 = (TextView) view3.findViewById(2131297719);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(2131297719)));
        }
        return new ActionRowBinding(constraintLayout3, appCompatButton, appCompatImageView2, constraintLayout3, textView, textView2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, the full-refresh bit that every mask in executeBindings includes, so
            // a full refresh updates every bound view.
            dirtyFlags = 32L;
        }
        // The contained bindings are invalidated too, so they redraw along with this one.
        navBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (navBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the loading LiveData registered in executeBindings, and fields 1 and 2 are
        // the included layouts. Returning true tells the base to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFriendViewModelIsLoading((LiveData) object, fieldId);
            case 1:
                return onChangeIncludeRecyclerView((RecyclerListBinding5) object, fieldId);
            case 2:
                return onChangeIncludeRealClose((ChallengeDetailBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFriendViewModelIsLoading(LiveData<Boolean> friendViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeIncludeRecyclerView(RecyclerListBinding5 includeRecyclerView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeIncludeRealClose(ChallengeDetailBinding4 includeRealClose, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The contained bindings get the same owner, so their own LiveData observation follows the
        // same lifecycle as this binding.
        navBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(AppPreferences viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Property id 0x3 notifies observers of this binding, while the dirty bit drives the name
        // update on the next pass.
        notifyPropertyChanged(0x3);
        super.requestRebind();
    }

    @Override
    public void setListener(EvsaVoViewModel friendViewModel) {
        this.listener = friendViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Bit 0x10 falls inside mask 0x31, so a new listener makes the next pass look up its
        // loading LiveData again.
        notifyPropertyChanged(0x53);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        EvsaVoViewModel evsaVoViewModel;
        switch (position) {
            case 1:
                evsaVoViewModel = this.listener;
                if (evsaVoViewModel != null ? true : false) {
                    evsaVoViewModel.setTab(CampTab.IN_MY_CAMP);
                }
                break;
            case 2:
                evsaVoViewModel = this.listener;
                if (evsaVoViewModel != null ? true : false) {
                    evsaVoViewModel.setTab(CampTab.REQUESTS);
                }
                break;
            case 3:
                evsaVoViewModel = this.listener;
                if (evsaVoViewModel != null ? true : false) {
                    evsaVoViewModel.setTab(CampTab.ADD_FRIENDS);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets a new
            // bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppPreferences appPreferences = this.viewModel;
        EvsaVoViewModel evsaVoViewModel = this.listener;
        long happened00;

        String description = null;
        // Mask 0x28 fires on a new view model or a full refresh. A null view model or profile
        // leaves description null, and null is passed on to the text adapter as is.
        happened00 = (dirtyFlags & 0x28L);
        if (happened00 != 0L) {
            Profile profile2 = null;
            if (appPreferences != null) {
                profile2 = appPreferences.getUserProfile();
            }
            if (profile2 != null) {
                description = profile2.getName();
            }
        }
        // Mask 0x31 fires on a loading change, a new listener or a full refresh. For example,
        // after only setListener the flags are 0x10: 0x28 gives zero, so the name is left alone,
        // but the loading LiveData is looked up again.
        long dirty2 = dirtyFlags & 0x31L;
        int visible = 0;
        if (dirty2 != 0) {
            LiveData<Boolean> liveData = null;
            if (evsaVoViewModel != null) {
                liveData = evsaVoViewModel.isLoading();
            }
            // Re-registering on each such pass moves observation to the new listener's LiveData,
            // or drops it when the listener or its LiveData is null.
            updateLiveDataRegistration(0, liveData);
            Boolean value = liveData != null ? (Boolean) liveData.getValue() : null;
            // safeUnbox turns a null value into false, so a LiveData without a value hides the
            // strip.
            boolean value2 = ViewDataBinding.safeUnbox(value);
            if (dirty2 != 0) {
                if (value2) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Loading true gives 0 (View.VISIBLE), and false gives 8 (View.GONE).
            visible = value2 ? 0 : 8;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.stripLayout.setVisibility(visible);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Click listeners are attached only on a full refresh, because the listener objects
            // never change after construction.
            this.labelFive.setOnClickListener(this.addFriendsListener);
            this.badgeView.setOnClickListener(this.inEvsaVoListener);
            this.contentFrame.setOnClickListener(this.requestsListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setText(this.subtitleView, description);
        }
        // The contained bindings run after this binding's own updates on every pass.
        executeBindingsOn(this.navBinding);
        executeBindingsOn(this.footerBinding);
    }

    static {
        // The includes sit under slot 0, the root: the list layout lands at slot 9 and the see-all
        // layout at slot 10, matching the casts in the constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(0x1a);
        INCLUDES.setIncludes(0, new String[] {"layout_search_user_list", "layout_search_user_see_all"}, new int[] {0x9, 0xa}, new int[] {2131493098, 2131493099});
        VIEW_IDS = new SparseIntArray();
        // Each entry sends the view with that id to the given slot of the bindings array.
        VIEW_IDS.put(2131297015, 6);
        VIEW_IDS.put(2131297031, 7);
        VIEW_IDS.put(2131296519, 11);
        VIEW_IDS.put(2131297206, 12);
        VIEW_IDS.put(2131297210, 13);
        VIEW_IDS.put(2131297058, 14);
        VIEW_IDS.put(2131297586, 15);
        VIEW_IDS.put(2131297580, 16);
        VIEW_IDS.put(2131297583, 17);
        VIEW_IDS.put(2131297572, 18);
        VIEW_IDS.put(2131297732, 19);
        VIEW_IDS.put(2131297733, 20);
        VIEW_IDS.put(2131297050, 21);
        VIEW_IDS.put(2131296823, 22);
        VIEW_IDS.put(2131296998, 23);
        VIEW_IDS.put(2131297746, 24);
        VIEW_IDS.put(2131297789, 25);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
