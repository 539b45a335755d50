/*
 * Binds the settings screen: a ConstraintLayout root in slot 0, a LinearLayout in slot 2, eight
 * included bindings and id-mapped views, spread over 26 slots. The constructor registers each
 * included binding as a child and creates nine IndexedClickListeners numbered 1 to 9 that share
 * onItemClick, where each number sets one view-model LiveData and logs a settings item, or sends a
 * logout request for 9. Dirty bit 1024 from invalidateAll wires listeners, labels and icons, and
 * bit 256 from setText reformats the counter text. Invalidation, execution, pending checks and the
 * lifecycle owner all cascade to the included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.events.SettingsItem;
import app.di.config.HomeDataSource;
import app.di.config.ResponseCallback;
import app.home.viewmodel.SettingsObserver;
import app.home.viewmodel.SettingsViewModel;
import app.network.model.ProjectApi;
import app.net.body.ApiResult;
import app.storage.AppPreferences;
import app.ui.click.IndexedClickListener;

import app.ui.binding.adapters.BindingAdapters;

import kotlin.Pair;

public class SettingsFragmentBinding extends FormBinding2 implements IndexedClickListener.ClickCallback {

    /**
     * Describes the slots filled by included layouts: slot 12 under slot 0, and slots 5 to 11
     * under slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 13 to 25.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final LinearLayout linearRoot;
    /**
     * Bits 0x1 to 0x80 track observed fields 0 to 7, 0x100 the text, 0x200 the view model and
     * 0x400 (1024) a full rebind; it starts at all ones and the constructor's invalidateAll sets
     * it to exactly 1024.
     */
    public long dirtyFlags = -1L;
    /**
     * The number passed to each IndexedClickListener matches a case in onItemClick, e.g. this one
     * carries 3 and matches case 3.
     */
    public final View.OnClickListener feedbackClickListener;
    public final View.OnClickListener followFacebookClickListener;
    public final View.OnClickListener termsClickListener;
    public final View.OnClickListener privacyClickListener;
    public final View.OnClickListener toggleClickListener;
    public final View.OnClickListener logoutClickListener;
    public final View.OnClickListener followTwitterClickListener;
    public final View.OnClickListener reminderClickListener;
    public final View.OnClickListener inviteClickListener;

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View main, Object[] othere) {
        // Passes 8 as the observed local field count, matching the eight field ids handled in
        // onFieldChange; the casts must stay in step with sIncludes and sViewsWithIds, e.g. slot
        // 12 is the included full_screen_loader cast to FrameBinding.
        super(bindingComponent, main, 8,
                (ImageView) othere[1],
                (ConstraintLayout) othere[13],
                (EditText) othere[24],
                (LinearLayout) othere[23],
                (TextView) othere[22],
                (RelativeLayout) othere[16],
                (View) othere[17],
                (View) othere[19],
                (IconLabelBinding) othere[5],
                (IconLabelBinding) othere[9],
                (IconLabelBinding) othere[10],
                (IconLabelBinding) othere[8],
                (TextView) othere[25],
                (FrameBinding) othere[12],
                (IconLabelBinding) othere[11],
                (IconLabelBinding) othere[7],
                (SwitchCompat) othere[18],
                (TextView) othere[21],
                (RelativeLayout) othere[3],
                (TextView) othere[20],
                (IconLabelBinding) othere[6],
                (TextView) othere[14],
                (View) othere[15],
                (TextView) othere[4]);
        this.iconView.setTag(null);
        // Each included binding is attached as a child of this binding only when present.
        ViewDataBinding iBinding = this.firstItem;
        if (iBinding != null)
            setContainedBinding(iBinding);
        iBinding = this.secondItem;
        if (iBinding != null)
            setContainedBinding(iBinding);
        iBinding = this.thirdItem;
        if (iBinding != null)
            setContainedBinding(iBinding);
        iBinding = this.fourthItem;
        if (iBinding != null)
            setContainedBinding(iBinding);
        iBinding = this.nestedItem;
        if (iBinding != null)
            setContainedBinding(iBinding);
        iBinding = this.fifthItem;
        if (iBinding != null)
            setContainedBinding(iBinding);
        this.constraintRoot = (ConstraintLayout) othere[0];
        this.constraintRoot.setTag(null);
        this.linearRoot = (LinearLayout) othere[2];
        this.linearRoot.setTag(null);
        iBinding = this.sixthItem;
        if (iBinding != null)
            setContainedBinding(iBinding);
        this.rootLayout.setTag(null);
        iBinding = this.lastItem;
        if (iBinding != null)
            setContainedBinding(iBinding);
        this.counterView.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag.
        main.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // From the attachments in executeBindings, the numbers map as follows: 1 iconView, 2
        // rootLayout, 3 firstItem, 4 lastItem, 5 sixthItem, 6 fourthItem, 7 secondItem, 8
        // thirdItem, 9 fifthItem.
        this.feedbackClickListener = new IndexedClickListener(this, 3);
        this.followFacebookClickListener = new IndexedClickListener(this, 7);
        this.termsClickListener = new IndexedClickListener(this, 4);
        this.privacyClickListener = new IndexedClickListener(this, 5);
        this.toggleClickListener = new IndexedClickListener(this, 1);
        this.logoutClickListener = new IndexedClickListener(this, 9);
        this.followTwitterClickListener = new IndexedClickListener(this, 8);
        this.reminderClickListener = new IndexedClickListener(this, 2);
        this.inviteClickListener = new IndexedClickListener(this, 6);
        // Called last, once every listener field is set, so the pass it schedules finds them all.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent component, View view) {
        // 26 slots, with included layouts and id-mapped views resolved from the two static tables.
        return ViewDataBinding.mapBindings(component, view, 26, sIncludes, sViewsWithIds);
    }

    @Override
    public final void onItemClick(int itemId, View view) {
        SettingsViewModel viewModel;
        boolean frame;
        boolean z = true;
        // Cases 1 to 8 act only when a view model is set and reports isReady, since z ^ true is
        // just the non-null test; an id outside 1 to 9 matches no case and does nothing.
        switch (itemId) {
            // Number 1, attached to iconView, sets pushEnabled to true and logs no settings item.
            case 1:
                viewModel = this.viewModel;
                z = (viewModel == null);
                if ((z ^ true) &&
                        viewModel.isReady())
                    viewModel.getPushEnabled().setValue(Boolean.TRUE);
                return;
            // Number 2, attached to rootLayout, sets saveSuccess and logs REMINDER_TIME.
            case 2:
                viewModel = this.viewModel;
                z = (viewModel == null);
                if ((z ^ true) &&
                        viewModel.isReady()) {
                    viewModel.getSaveSuccess().setValue(Boolean.TRUE);
                    viewModel.LogSettingOption(SettingsItem.REMINDER_TIME);
                }
                return;
            // Cases 3 to 8 each set one Boolean LiveData to true and then log one SettingsItem; a
            // tap on firstItem, for example, runs case 3, which sets reminderEnabled and logs
            // FEEDBACK.
            case 3:
                viewModel = this.viewModel;
                z = (viewModel == null);
                if ((z ^ true) &&
                        viewModel.isReady()) {
                    viewModel.getReminderEnabled().setValue(Boolean.TRUE);
                    viewModel.LogSettingOption(SettingsItem.FEEDBACK);
                }
                return;
            case 4:
                viewModel = this.viewModel;
                z = (viewModel == null);
                if ((z ^ true) &&
                        viewModel.isReady()) {
                    viewModel.getSoundEnabled().setValue(Boolean.TRUE);
                    viewModel.LogSettingOption(SettingsItem.TC);
                }
                return;
            case 5:
                viewModel = this.viewModel;
                z = (viewModel == null);
                if ((z ^ true) &&
                        viewModel.isReady()) {
                    viewModel.getVibrationEnabled().setValue(Boolean.TRUE);
                    viewModel.LogSettingOption(SettingsItem.PRIVACY);
                }
                return;
            case 6:
                viewModel = this.viewModel;
                z = (viewModel == null);
                if ((z ^ true) &&
                        viewModel.isReady()) {
                    viewModel.getNotificationEnabled().setValue(Boolean.TRUE);
                    viewModel.LogSettingOption(SettingsItem.INVITE);
                }
                return;
            case 7:
                viewModel = this.viewModel;
                z = (viewModel == null);
                if ((z ^ true) &&
                        viewModel.isReady()) {
                    viewModel.getDarkModeEnabled().setValue(Boolean.TRUE);
                    viewModel.LogSettingOption(SettingsItem.FOLLOW_FACEBOOK);
                }
                return;
            case 8:
                viewModel = this.viewModel;
                z = (viewModel == null);
                if ((z ^ true) &&
                        viewModel.isReady()) {
                    viewModel.getEmailEnabled().setValue(Boolean.TRUE);
                    viewModel.LogSettingOption(SettingsItem.FOLLOW_TWITTER);
                }
                return;
            // Logout runs whenever a view model is set, without the isReady check that the other
            // cases make.
            case 9:
                viewModel = this.viewModel;
                z = (viewModel == null);
                frame = (z ^ true);
                if (frame) {
                    HomeDataSource source = viewModel.getSettingsRepository();
                    // Seeded with an ApiResult.Value holding null, so the LiveData already has a
                    // value before the response arrives.
                    MutableLiveData result = new MutableLiveData<>(new ApiResult.Value(null));
                    ProjectApi api = source.getGeneralApiService();
                    Pair[] pairs = new Pair[1];
                    AppPreferences preferences = source.getAppPreference();
                    // The device id is read from preferences under deviceIdKey and sent as the
                    // only entry of the request map, under the key deviceId.
                    String deviceId = preferences.getString(preferences.deviceIdKey);
                    pairs[0] = new Pair<>("deviceId", deviceId);
                    // The request is handed to enqueue with a ResponseCallback built from the
                    // repository and result.
                    api.logout(kotlin.collections.MapsKt.mapOf(pairs)).enqueue(new ResponseCallback(source, result));
                    // result is registered as a source of the view model's setting result, with a
                    // SettingsObserver holding both, and then the logout is logged.
                    viewModel.getSettingResult().addSource(result, new SettingsObserver<>(result, viewModel));
                    viewModel.LogSettingOption(SettingsItem.LOGOUT);
                }
                return;
        }
    }

    @Override
    public void executeBindings() {
        long l;
        // Flags are copied and cleared under the lock, so changes that arrive during the pass
        // raise fresh bits for the next one.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = null;
        // text is read once into a local so that the formatting below uses a single value.
        String text = this.text;
        long k = l;
        // 1280 is 1024 | 256, so the counter string is rebuilt on a full rebind or after setText;
        // setText alone leaves 256, and 256 & 1280 is non-zero, so the text updates, while 256 &
        // 1024 is zero, so the listener block is skipped.
        if ((k & 1280L) != 0L)
            str = String.format(this.counterView.getResources().getString(2131886140), text);
        // Wiring needed only on a full rebind: the click listener, label and icon for each item,
        // loaded through the root's resources and context.
        if ((k & 1024L) != 0L) {
            this.iconView.setOnClickListener(this.toggleClickListener);
            this.firstItem.getRoot().setOnClickListener(this.feedbackClickListener);
            this.firstItem.setLabel(this.getRoot().getResources().getString(2131886352));
            this.firstItem.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131165966));
            this.secondItem.getRoot().setOnClickListener(this.followFacebookClickListener);
            this.secondItem.setLabel(this.getRoot().getResources().getString(2131886359));
            this.secondItem.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131165964));
            this.thirdItem.getRoot().setOnClickListener(this.followTwitterClickListener);
            this.thirdItem.setLabel(this.getRoot().getResources().getString(2131886360));
            this.thirdItem.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131166080));
            this.fourthItem.getRoot().setOnClickListener(this.inviteClickListener);
            this.fourthItem.setLabel(this.getRoot().getResources().getString(2131886423));
            this.fourthItem.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131165989));
            this.fifthItem.getRoot().setOnClickListener(this.logoutClickListener);
            this.fifthItem.setLabel(this.getRoot().getResources().getString(2131886446));
            this.fifthItem.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131166001));
            this.sixthItem.getRoot().setOnClickListener(this.privacyClickListener);
            this.sixthItem.setLabel(this.getRoot().getResources().getString(2131886577));
            this.sixthItem.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131166035));
            this.rootLayout.setOnClickListener(this.reminderClickListener);
            this.lastItem.getRoot().setOnClickListener(this.termsClickListener);
            this.lastItem.setLabel(this.getRoot().getResources().getString(2131886677));
            this.lastItem.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131166077));
        }
        // Tested with the same mask as the formatting above, so str has been computed whenever
        // this runs.
        if ((k & 1280L) != 0L)
            BindingAdapters.setText(this.counterView, str);
        // The included bindings run their own pending work on every pass, whatever this binding's
        // flags were.
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.lastItem);
        executeBindingsOn(this.sixthItem);
        executeBindingsOn(this.fourthItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.fifthItem);
        executeBindingsOn(this.nestedItem);
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or if any of the eight included bindings has
        // pending work; the checks stop at the first hit.
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.firstItem.hasPendingBindings())
            return true;
        if (this.lastItem.hasPendingBindings())
            return true;
        if (this.sixthItem.hasPendingBindings())
            return true;
        if (this.fourthItem.hasPendingBindings())
            return true;
        if (this.secondItem.hasPendingBindings())
            return true;
        if (this.thirdItem.hasPendingBindings())
            return true;
        if (this.fifthItem.hasPendingBindings())
            return true;
        if (this.nestedItem.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the full-rebind bit 1024 remains; the included
            // bindings are invalidated before the single rebind request.
            this.dirtyFlags = 1024L;
        }
        this.firstItem.invalidateAll();
        this.lastItem.invalidateAll();
        this.sixthItem.invalidateAll();
        this.fourthItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.fifthItem.invalidateAll();
        this.nestedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        boolean z = false;
        // Field id n from 0 to 7 sets bit 1 << n (e.g. 3 sets 0x8) and returns true only when i2
        // is 0; any other field id or i2 returns false with no bit set.
        switch (i) {
            default:
                return false;
            case 0:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    z = true;
                    return z;
                }
                return z;
            case 1:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    z = true;
                    return z;
                }
                return z;
            case 2:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    z = true;
                    return z;
                }
                return z;
            case 3:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    z = true;
                    return z;
                }
                return z;
            case 4:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    z = true;
                    return z;
                }
                return z;
            case 5:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    z = true;
                    return z;
                }
                return z;
            case 6:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    z = true;
                    return z;
                }
                return z;
            case 7:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    z = true;
                    return z;
                }
                return z;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every included binding, so they observe on the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.lastItem.setLifecycleOwner(lifecycleOwner);
        this.sixthItem.setLifecycleOwner(lifecycleOwner);
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.fifthItem.setLifecycleOwner(lifecycleOwner);
        this.nestedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setText(String text) {
        // Raises bit 0x100 so the next pass reformats the counter text, then notifies property id
        // 82.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public void setViewModel(SettingsViewModel settingsViewModel) {
        // The click handlers read this field directly, so the new model applies to the next tap;
        // bit 0x200 is raised and property id 83 notified.
        this.viewModel = settingsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 0 includes the full_screen_loader layout into slot 12.
        sIncludes.setIncludes(0, new String[]{"full_screen_loader"}, new int[]{12}, new int[]{2131493036});
        // Slot 2 includes seven setting_item layouts into slots 5 to 11, the item bindings cast in
        // the constructor.
        sIncludes.setIncludes(2, new String[]{"setting_item", "setting_item", "setting_item", "setting_item", "setting_item", "setting_item", "setting_item"}, new int[]{5, 6, 7, 8, 9, 10, 11}, new int[]{2131493204, 2131493204, 2131493204, 2131493204, 2131493204, 2131493204, 2131493204});
        // Ids for slots 13 to 25, whose order matches the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296499, 13);
        sViewsWithIds.put(2131297647, 14);
        sViewsWithIds.put(2131297656, 15);
        sViewsWithIds.put(2131296736, 16);
        sViewsWithIds.put(2131296777, 17);
        sViewsWithIds.put(2131297378, 18);
        sViewsWithIds.put(2131296778, 19);
        sViewsWithIds.put(2131297381, 20);
        sViewsWithIds.put(2131297379, 21);
        sViewsWithIds.put(2131296625, 22);
        sViewsWithIds.put(2131296623, 23);
        sViewsWithIds.put(2131296622, 24);
        sViewsWithIds.put(2131297001, 25);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
