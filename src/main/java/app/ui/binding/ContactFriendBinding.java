/*
 * Binds one contact row: a selected SyncContactUser fills the image, four text views and the
 * visibility of the add button, cancel button and progress bar, while an AddFriendsViewModel
 * handles taps. setSelection and setViewModel each store their value, set a dirty bit, notify the
 * property and request a rebind. executeBindings pushes user data only when the selection bit or
 * the full-refresh bit is set. Three IndexedClickListeners built in the constructor send taps on
 * the row, cancel button and add button back to onItemClick as indexes 1, 2 and 3. Static inflate
 * and bind methods create the binding or attach it to an existing view.
 */
package app.ui.binding;

import app.ui.binding.adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.MutableLiveData;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.CampAddFriendsEvent;
import app.contacts.model.SyncContactUser;
import app.contacts.repository.AddFriendsRepository;
import app.evsavo.request.AddFriendsViewModel;
import app.ui.click.IndexedClickListener;

public class ContactFriendBinding extends ContactFriendBindingBase implements IndexedClickListener.ClickCallback {

    /**
     * Maps one view id to slot 10, the last of the eleven mapBindings slots.
     */
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @Nullable
    public final View.OnClickListener addClickListener;

    @Nullable
    public final View.OnClickListener profileClickListener;

    @Nullable
    public final View.OnClickListener cancelClickListener;
    /**
     * Bit 0 (1) marks a new selection, bit 1 (2) a new view model and bit 2 (4) a full refresh;
     * bits 3 to 8 only record which branches executeBindings took.
     */
    public long dirtyFlags;


    @Override
    public final void onItemClick(int position, @Nullable View view) {
        // Each case reads the fields at tap time, so a tap uses the current selection and view
        // model rather than those from the last bind; with no view model, the handler returns
        // without effect.
        boolean ret = false;
        switch(position) {
            // Index 1 comes from the row layout's listener. This case needs only the view model;
            // the selection is set on getFriendsPages as it is.
            case 1:
            {
                SyncContactUser syncContactUser = this.selection;
                AddFriendsViewModel addFriendsViewModel = this.viewModel;
                ret = addFriendsViewModel != null;
                if (!ret)
                    return;
                // isClickAllowed gates both the analytics event and the action, so a refused tap
                // posts no event either.
                if (addFriendsViewModel.isClickAllowed()) {
                    AnalyticsTracker tracker = addFriendsViewModel.getAnalyticsManager();
                    String value = CampAddFriendsEvent.CAMP_ADD_FRIENDS_3P_PROFILE_TAP.getValue();
                    tracker.postNamedBundle(value, null);
                    addFriendsViewModel.getFriendsPages().setValue(syncContactUser);
                }
                break;
            }
            // Index 2 comes from the cancel button; the view model and the selection must both be
            // present before the user id is read.
            case 2:
            {
                SyncContactUser syncContactUser = this.selection;
                AddFriendsViewModel addFriendsViewModel_1 = this.viewModel;
                ret = addFriendsViewModel_1 != null;
                if (!ret)
                    return;
                ret = syncContactUser != null;
                if (!ret)
                    return;
                String userId = syncContactUser.getId();
                if (addFriendsViewModel_1.isClickAllowed()) {
                    AnalyticsTracker tracker = addFriendsViewModel_1.getAnalyticsManager();
                    String value = CampAddFriendsEvent.CAMP_ADD_FRIENDS_REQUEST_CANCEL_TAP.getValue();
                    tracker.postNamedBundle(value, null);
                    addFriendsViewModel_1.getToastMessage().setValue(userId);
                }
                break;
            }
            // Index 3 comes from the add button and uses the same null checks as the cancel case.
            case 3:
            {
                SyncContactUser syncContactUser = this.selection;
                AddFriendsViewModel addFriendsViewModel_2 = this.viewModel;
                ret = addFriendsViewModel_2 != null;
                if (!ret)
                    return;
                ret = syncContactUser != null;
                if (!ret)
                    return;
                String userId = syncContactUser.getId();
                if (addFriendsViewModel_2.isClickAllowed()) {
                    AnalyticsTracker tracker = addFriendsViewModel_2.getAnalyticsManager();
                    String value = CampAddFriendsEvent.CAMP_ADD_FRIENDS_ADD_TAP.getValue();
                    tracker.postNamedBundle(value, null);
                    // sends the friend request on a background coroutine
                    addFriendsViewModel_2.sendRequest(userId);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The selection is read once, so the whole pass works from one reference even if
        // setSelection runs meanwhile.
        SyncContactUser syncContactUser = this.selection;
        // 5 covers bits 0 and 2, so user values are recomputed after setSelection or a full
        // refresh but not after setViewModel, whose value is read only on taps.
        long userFlags = dirtyFlags & 5L;
        String syncContactUserPicture = null;
        int syncContactUserAddToCampVisibility = 0;
        String syncContactUserName;
        int syncContactUserRequestSentVisibility;
        String totalSkillsStr;
        String gradeStr;
        String coinsStr;
        int syncContactUserLoadingVisibility;

        if (userFlags != 0) {
            int coins;
            int totalSkills;
            boolean addToCamp;
            boolean requestSent;
            boolean loading;
            int grade;
            if (syncContactUser != null) {
                coins = syncContactUser.getCoins();
                syncContactUserName = syncContactUser.getName();
                totalSkills = syncContactUser.getTotalSkills();
                addToCamp = syncContactUser.getAddToCamp();
                syncContactUserPicture = syncContactUser.getPicture();
                requestSent = syncContactUser.getRequestSent();
                loading = syncContactUser.getLoading();
                grade = syncContactUser.getGrade();
            } else {
                syncContactUserName = null;
                syncContactUserPicture = null;
                grade = 0;
                coins = 0;
                totalSkills = 0;
                addToCamp = false;
                requestSent = false;
                loading = false;
            }
            if (userFlags != 0) {
                if (addToCamp) {
                    // These bits only record the branch taken; no mask tested later in this method
                    // includes bits 3 to 8.
                    dirtyFlags |= 0x1 << 6;
                } else {
                    dirtyFlags |= 0x1 << 5;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                if (requestSent) {
                    dirtyFlags |= 0x1 << 4;
                } else {
                    dirtyFlags |= 0x1 << 3;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x1 << 8;
                } else {
                    dirtyFlags |= 0x1 << 7;
                }
            }
            coinsStr = String.valueOf(coins);
            totalSkillsStr = String.valueOf(totalSkills);
            // A user already added hides the add button with GONE, while a hidden cancel button
            // uses INVISIBLE and keeps its space in the layout.
            syncContactUserAddToCampVisibility = addToCamp ? View.GONE : View.VISIBLE;
            syncContactUserRequestSentVisibility = requestSent ? View.VISIBLE : View.INVISIBLE;
            syncContactUserLoadingVisibility = loading ? View.VISIBLE : View.GONE;
            // For grade 7 this yields "Grade 7".
            gradeStr = app.support.Helpers.concat("Grade ", String.valueOf(grade));
        } else {
            // Both bit 0 and bit 2 are clear here, so the mask 5 block below is skipped and these
            // defaults never reach the views.
            coinsStr = null;
            gradeStr = null;
            totalSkillsStr = null;
            syncContactUserName = null;
            syncContactUserLoadingVisibility = 0;
            syncContactUserRequestSentVisibility = 0;
        }

        // Listeners are attached only on a full refresh; the listener fields are final and set
        // once in the constructor.
        if ((dirtyFlags & 4L) != 0) {
            this.addButton.setOnClickListener(addClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.rootLayout.setOnClickListener(profileClickListener);
        }
        // titleView gets the coins, bodyView the grade line, footerView the total skills and
        // captionView the name.
        if ((dirtyFlags & 5L) != 0) {
            this.addButton.setVisibility(syncContactUserAddToCampVisibility);
            this.cancelButton.setVisibility(syncContactUserRequestSentVisibility);
            BindingAdapters.setImageUrl(this.image, syncContactUserPicture);
            this.progressBar.setVisibility(syncContactUserLoadingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, coinsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, gradeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, totalSkillsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, syncContactUserName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings to ask, the binding's own flags alone decide.
        synchronized (this) {
            if (dirtyFlags != 0)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 alone, which satisfies both the 4 and the 5 masks in
            // executeBindings.
            dirtyFlags = 0x1 << 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed here, so every notice is reported as unhandled.
        return false;
    }

    @Override
    public void setSelection(@Nullable SyncContactUser selection) {
        // The field is written before the flag is set, so any pass that picks up the flag reads
        // the new value.
        this.selection = selection;
        synchronized (this) {
            dirtyFlags |= 0x1 << 0;
        }
        // 72 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddFriendsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1 << 1;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297790, 10);
    }

    public ContactFriendBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings fills 11 slots, with no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewsWithIds));
    }

    private ContactFriendBinding(@NonNull DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // The third argument, 0, is the observable slot count, which is why onFieldChange has
        // nothing to handle.
        super(component, view, 0, (AppCompatButton) bindings[8],
                (AppCompatButton) bindings[7],
                (ImageView) bindings[2], (ConstraintLayout) bindings[1],
                (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[3],

                (View) bindings[10]);
        // -1 sets every bit, but invalidateAll below overwrites it with 4.
        this.dirtyFlags = -1;
        this.addButton.setTag((Object)null);
        this.cancelButton.setTag((Object)null);
        this.image.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag((Object)null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.bodyView.setTag((Object)null);
        this.footerView.setTag((Object)null);
        this.captionView.setTag((Object)null);
        // Storing the binding under the root view's dataBinding tag lets it be found again from
        // that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The index given to each listener selects the onItemClick case it triggers.
        this.addClickListener = new IndexedClickListener(this, 3);
        this.profileClickListener = new IndexedClickListener(this, 1);
        this.cancelClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false, which tells the caller this binding does not take that variable.
    if (72 == variableId) {
      setSelection((SyncContactUser) variable);
    } else if (83 == variableId) {
      setViewModel((AddFriendsViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

    @NonNull
    public static ContactFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the row layout with the default binding component; attachToRoot decides whether
        // the new view is added to root.
        return ViewDataBinding.<ContactFriendBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_pepople_on_campk, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
        return ViewDataBinding.<ContactFriendBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_pepople_on_campk, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ContactFriendBinding bind(@NonNull android.view.View view) {
        // Binds an existing view of the row layout with the default component instead of inflating
        // a new one.
        return (ContactFriendBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.item_pepople_on_campk);
    }
}
