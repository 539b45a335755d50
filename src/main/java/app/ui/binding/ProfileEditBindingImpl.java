/*
 * Binds a profile editing form to a ProfileEditViewModel, reading profile, avatar, saving,
 * avatar-changed and has-changes LiveData into text, visibility, enablement and an avatar image.
 * Name, hobbies and school edits are written back into the Profile. Three InputFieldBindings and a
 * FrameBinding get the view model, lifecycle owner, invalidation and execution forwarded.
 * `dirtyFlags` is the shared state: bits 0x1–0x100 come from the nine observed fields, 0x200 from
 * `setViewModel`, and 0x400 from `invalidateAll`. `executeBindings` snapshots and clears it under
 * the lock, then touches only views whose mask bits are set.
 */
package app.ui.binding;

import app.ui.binding.adapters.BindingAdapters;

import com.app.campk12.coding.R;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.profile.viewmodel.ProfileEditViewModel;
import app.ui.click.IndexedClickListener;
import app.ui.textfield.EditTextHintUpdater;
import app.ui.textfield.HintRefreshWatcher;
import e.a.a.a.b.a.profile.ChoiceCatalog;

import com.app.campk12.coding.common.user.Profile;
import com.app.campk12.coding.customui.EditInputView;

import java.util.List;

public class ProfileEditBindingImpl extends EditFormBinding implements IndexedClickListener.ClickCallback {

    /**
     * Sized for 26 mapped views; the static block attaches the loader include to the view at index
     * 0 and three input includes to the view at index 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(26);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout4;
    public final TextView titleView3;
    public final LinearLayout inputContainer;
    /**
     * Each of these six listeners is an IndexedClickListener that calls `onItemClick` with its own
     * id, set in the constructor.
     */
    public final View.OnClickListener titleClickListener;
    public final View.OnClickListener pickClickListener;
    public final View.OnClickListener resetClickListener;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener submitClickListener;
    // inverse binding: inputView text -> profile full name
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fullName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ProfileEditBindingImpl.this.inputView);
            ProfileEditViewModel viewModel = ProfileEditBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData profileData = viewModel.getProfile();
                if (profileData != null) {
                    Profile profile = (Profile) profileData.getValue();
                    if (profile != null) {
                        profile.setFullName(fullName);
                    }
                }
            }
        }
    };
    // inverse binding: secondInput text -> profile hobbies
    public ViewDataBinding.PropertyChangedInverseListener firstListener =
            new ViewDataBinding.PropertyChangedInverseListener(37) {
        @Override
        public void onChange() {
            // The text is read from the included binding's own input view, not from the observable
            // that fired the callback.
            String hobbies = ProfileEditBindingImpl.this.secondInput.inputView.getText().toString();
            ProfileEditViewModel viewModel = ProfileEditBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData profileData = viewModel.getProfile();
                if (profileData != null) {
                    Profile profile = (Profile) profileData.getValue();
                    if (profile != null) {
                        profile.setHobbies(hobbies);
                    }
                }
            }
        }
    };
    // inverse binding: thirdInput text -> profile school
    public ViewDataBinding.PropertyChangedInverseListener secondListener =
            new ViewDataBinding.PropertyChangedInverseListener(37) {
        @Override
        public void onChange() {
            // Same null-guarded chain as the hobbies listener; the value lands in `setSchool`.
            String school = ProfileEditBindingImpl.this.thirdInput.inputView.getText().toString();
            ProfileEditViewModel viewModel = ProfileEditBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData profileData = viewModel.getProfile();
                if (profileData != null) {
                    Profile profile = (Profile) profileData.getValue();
                    if (profile != null) {
                        profile.setSchool(school);
                    }
                }
            }
        }
    };
    // listener last registered on secondInput
    public androidx.databinding.InverseBindingListener oldFirstListener;
    // listener last registered on thirdInput
    public androidx.databinding.InverseBindingListener oldSecondListener;
    // pending expression invalidation flags
    public long dirtyFlags = 0xffffffffffffffffL;

    public ProfileEditBindingImpl(androidx.databinding.DataBindingComponent component,
                                  View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 26, sIncludes, sViewsWithIds));
    }

    private ProfileEditBindingImpl(androidx.databinding.DataBindingComponent component,
                                   View root, Object[] bindings) {
        // 9 is the local field count, one slot for each field id 0–8 dispatched in
        // `onFieldChange`.
        super(component, root, 9
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (View) bindings[10]
                , (View) bindings[11]
                , (TextView) bindings[9]
                , (InputFieldBinding) bindings[15]
                , (InputFieldBinding) bindings[17]
                , (FrameBinding) bindings[18]
                , (EditInputView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[24]
                , (View) bindings[25]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[22]
                , (View) bindings[23]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (InputFieldBinding) bindings[16]
                , (ScrollView) bindings[21]
                , (TextView) bindings[20]
                , (ConstraintLayout) bindings[19]
        );
        this.titleView.setTag(null);
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.hintView.setTag(null);
        // Registering the included bindings as children lets their changes reach `onFieldChange`
        // through their own slots.
        setContainedBinding(this.firstInput);
        setContainedBinding(this.secondInput);
        setContainedBinding(this.toolbar);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.titleView3 = (TextView) bindings[2];
        this.titleView3.setTag(null);
        this.inputContainer = (LinearLayout) bindings[8];
        this.inputContainer.setTag(null);
        this.inputView.setTag(null);
        this.errorView.setTag(null);
        this.helperView.setTag(null);
        this.counterView.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        setContainedBinding(this.thirdInput);
        // Tagging the root with this instance lets later lookups of the binding for this view
        // return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids match the cases in `onItemClick`: 1 close, 2 title, 3 cancel, 4 submit, 5 reset,
        // 6 pick.
        this.titleClickListener = new IndexedClickListener(this, 2);
        this.pickClickListener = new IndexedClickListener(this, 6);
        this.resetClickListener = new IndexedClickListener(this, 5);
        this.cancelClickListener = new IndexedClickListener(this, 3);
        this.closeClickListener = new IndexedClickListener(this, 1);
        this.submitClickListener = new IndexedClickListener(this, 4);
        // Replaces the all-ones initial flags with 0x400 alone and requests the first bind. That
        // bind is when the click listeners, text watcher and inverse callbacks are attached.
        invalidateAll();
    }

    /**
     * Each onChange handler sets its own bit only for a whole-object change (fieldId 0): 0x1
     * avatar-changed, 0x2 saving, 0x4 thirdInput, 0x8 secondInput, 0x10 profile, 0x20 avatar, 0x40
     * toolbar, 0x80 has-changes, 0x100 firstInput.
     */
    private boolean onChangeAvatarChanged(LiveData<Boolean> avatarChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaving(LiveData<Boolean> saving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdInput(InputFieldBinding thirdInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondInput(InputFieldBinding secondInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData viewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatar(LiveData viewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(FrameBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasChanges(LiveData<Boolean> viewModelHasChanges, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstInput(InputFieldBinding firstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset happen together under the lock, so a change arriving while views
        // update sets fresh bits for the next pass instead of being lost.
        long dirtyOffs;
        synchronized (this) {
            dirtyOffs = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileEditViewModel viewModel = this.viewModel;
        List grades = null;
        // Every mask in this method includes 0x600, so a full invalidation (0x400) or a new view
        // model (0x200) refreshes every view-model-driven view; 0x10 adds profile changes.
        if ((dirtyOffs & 0x610L) != 0L) {
            grades = ChoiceCatalog.GRADES;
        }
        // These defaults reach no view: each view update below is guarded by the same mask as the
        // computation that replaces its default.
        int avatarChangedVisibility = 0;
        int avatarUnchangedVisibility = 0;
        int bioVisibility = 0;
        int savingVisibility = 0;
        Profile profile = null;
        String gradeName = null;
        String fullName = null;
        String parentName = null;
        String hobbies = null;
        String parentPhone = null;
        String school = null;
        String email = null;
        String bio = null;
        Bitmap avatarBitmap = null;
        boolean hasChanges = false;
        // 0x6b3 is the union of the masks below (0x1, 0x2, 0x10, 0x20, 0x80 plus 0x600), so no
        // LiveData is read unless one of them may be stale.
        if ((dirtyOffs & 0x6b3L) != 0L) {
            long avatarChangedDirty = dirtyOffs & 0x601L;
            if (avatarChangedDirty != 0L) {
                LiveData avatarChangedData = null;
                if (viewModel != null) {
                    avatarChangedData = viewModel.getAvatarChanged();
                }
                // Moves observation slot 0 to whatever LiveData the current view model returns, or
                // to null when there is no view model.
                updateLiveDataRegistration(0, avatarChangedData);
                Boolean avatarChangedValue = null;
                if (avatarChangedData != null) {
                    avatarChangedValue = (Boolean) avatarChangedData.getValue();
                }
                // A null view model or an unset value counts as false: the dividers are hidden and
                // `hintView` is shown.
                boolean avatarChanged = avatarChangedValue != null ? avatarChangedValue : false;
                if (avatarChangedDirty != 0L) {
                    if (avatarChanged) {
                        dirtyOffs |= 0x1000L | 0x40000L;
                    } else {
                        dirtyOffs |= 0x800L | 0x20000L;
                    }
                }
                avatarChangedVisibility = avatarChanged ? View.VISIBLE : View.GONE;
                avatarUnchangedVisibility = avatarChanged ? View.GONE : View.VISIBLE;
            }
            long savingDirty = dirtyOffs & 0x602L;
            if (savingDirty != 0L) {
                LiveData savingData = null;
                if (viewModel != null) {
                    savingData = viewModel.getSaving();
                }
                updateLiveDataRegistration(1, savingData);
                // `safeUnbox` turns a null Boolean into false, so without a saving value the
                // loader frame stays GONE.
                boolean saving = ViewDataBinding.safeUnbox(savingData != null ? (Boolean) savingData.getValue() : null);
                if (savingDirty != 0L) {
                    dirtyOffs |= saving ? 0x10000L : 0x8000L;
                }
                savingVisibility = saving ? View.VISIBLE : View.GONE;
            }
            long profileDirty = dirtyOffs & 0x610L;
            if (profileDirty != 0L) {
                LiveData profileData = null;
                if (viewModel != null) {
                    profileData = viewModel.getProfile();
                }
                // Slot 4 follows the profile LiveData, so replacing the profile object sets bit
                // 0x10 and refreshes every profile-driven text.
                updateLiveDataRegistration(4, profileData);
                if (profileData != null) {
                    profile = (Profile) profileData.getValue();
                }
                int grade = 0;
                if (profile != null) {
                    fullName = profile.getFullName();
                    parentName = profile.getParentName();
                    hobbies = profile.getHobbies();
                    grade = profile.getGrade();
                    parentPhone = profile.getParentPhone();
                    school = profile.getSchool();
                    email = profile.getEmail();
                    bio = profile.getBio();
                }
                // the stored grade is one-based, the list is zero-based
                grade--;
                // `TextUtils.isEmpty` treats null as empty, so a missing profile or bio hides
                // `backIcon`.
                boolean bioEmpty = TextUtils.isEmpty(bio);
                if (profileDirty != 0L) {
                    dirtyOffs |= bioEmpty ? 0x4000L : 0x2000L;
                }
                // For example, a stored grade of 3 becomes 2 and selects `GRADES.get(2)`. A
                // missing profile leaves grade at 0, which becomes -1 and yields null, as does any
                // index at or past the list size.
                if (grades != null) {
                    gradeName = (String) (grade >= 0 && grade < grades.size() ? grades.get(grade) : null);
                }
                bioVisibility = bioEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyOffs & 0x620L) != 0L) {
                LiveData avatarData = null;
                if (viewModel != null) {
                    avatarData = viewModel.getAvatar();
                }
                // Slot 5 follows the avatar LiveData, whose changes set bit 0x20 and reload the
                // image below.
                updateLiveDataRegistration(5, avatarData);
                kotlin.Pair avatar = null;
                if (avatarData != null) {
                    avatar = (kotlin.Pair) avatarData.getValue();
                }
                if (avatar != null) {
                    // The avatar LiveData holds a kotlin Pair, and only its second element is
                    // shown, cast to Bitmap; a null pair leaves the bitmap null.
                    avatarBitmap = (Bitmap) avatar.getSecond();
                }
            }
            if ((dirtyOffs & 0x680L) != 0L) {
                LiveData hasChangesData = null;
                if (viewModel != null) {
                    hasChangesData = viewModel.getHasChanges();
                }
                // Slot 7 follows the has-changes LiveData; a null or unset value keeps
                // `hasChanges` false, which disables `titleView3`.
                updateLiveDataRegistration(7, hasChangesData);
                Boolean hasChangesValue = null;
                if (hasChangesData != null) {
                    hasChangesValue = (Boolean) hasChangesData.getValue();
                }
                hasChanges = hasChangesValue != null ? hasChangesValue : false;
            }
        }
        // When the profile is null, every string here is null, so all profile texts are cleared
        // together.
        if ((dirtyOffs & 0x610L) != 0L) {
            BindingAdapters.setText(this.titleView, profile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bio);
            this.backIcon.setVisibility(bioVisibility);
            this.firstInput.setText(gradeName);
            this.secondInput.setText(hobbies);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputView, fullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperView, parentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterView, parentPhone);
            this.thirdInput.setText(school);
        }
        // Bit 0x400 is set only by `invalidateAll`, so this wiring runs on the first bind and
        // after each full invalidation. It covers click listeners, icons, hints, enabled states
        // and inverse callbacks.
        long initialDirty = dirtyOffs & 0x400L;
        if (initialDirty != 0L) {
            this.titleView.setOnClickListener(this.submitClickListener);
            this.backIcon.setOnClickListener(this.resetClickListener);
            this.closeIcon.setOnClickListener(this.closeClickListener);
            this.hintView.setOnClickListener(this.pickClickListener);
            this.firstInput.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131165893));
            // The grade input is disabled, while the hobbies and school inputs are enabled.
            this.firstInput.setEnabled(Boolean.FALSE);
            this.firstInput.setHint(getRoot().getResources().getString(2131886124));
            this.secondInput.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131165897));
            this.secondInput.setEnabled(Boolean.TRUE);
            this.secondInput.setHint(getRoot().getResources().getString(2131886125));

            // The hobbies callback is swapped only when it differs from the one registered last
            // time, and the old one is removed first, so repeated full binds do not add it again.
            androidx.databinding.Observable secondObservable = this.secondInput;
            androidx.databinding.InverseBindingListener oldListener = this.oldFirstListener;
            ViewDataBinding.PropertyChangedInverseListener innerHandler = this.firstListener;
            if (oldListener != innerHandler) {
                if (oldListener != null) {
                    secondObservable.removeOnPropertyChangedCallback((ViewDataBinding.PropertyChangedInverseListener) oldListener);
                }
                if (innerHandler != null) {
                    secondObservable.addOnPropertyChangedCallback(innerHandler);
                }
            }

            this.titleView3.setOnClickListener(this.titleClickListener);
            // `nameListener` is installed as the watcher's change callback, so typing in
            // `inputView` writes back to the profile's full name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputView, null, null, null, this.nameListener);
            this.startIcon.setOnClickListener(this.cancelClickListener);
            this.thirdInput.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131166207));
            this.thirdInput.setEnabled(Boolean.TRUE);
            this.thirdInput.setHint(getRoot().getResources().getString(2131886126));

            // Same swap as for secondInput, using `oldSecondListener` to track what `thirdInput`
            // already carries.
            androidx.databinding.Observable thirdObservable = this.thirdInput;
            androidx.databinding.InverseBindingListener oldListener0 = this.oldSecondListener;
            ViewDataBinding.PropertyChangedInverseListener innerHandler0 = this.secondListener;
            if (oldListener0 != innerHandler0) {
                if (oldListener0 != null) {
                    thirdObservable.removeOnPropertyChangedCallback((ViewDataBinding.PropertyChangedInverseListener) oldListener0);
                }
                if (innerHandler0 != null) {
                    thirdObservable.addOnPropertyChangedCallback(innerHandler0);
                }
            }
        }
        // When avatar-changed is true both dividers show and `hintView` hides; when false, the
        // reverse.
        if ((dirtyOffs & 0x601L) != 0L) {
            this.topDivider.setVisibility(avatarChangedVisibility);
            this.bottomDivider.setVisibility(avatarChangedVisibility);
            this.hintView.setVisibility(avatarUnchangedVisibility);
        }
        // Runs on a new view model or full invalidation. Each input gets the view model, and
        // `inputView` gets a hint updater seeded with its current text plus a watcher that keeps
        // refreshing it.
        if ((dirtyOffs & 0x600L) != 0L) {
            this.firstInput.setViewModel(viewModel);
            this.secondInput.setViewModel(viewModel);
            EditInputView nameView = this.inputView;
            EditTextHintUpdater hintUpdater = new EditTextHintUpdater(nameView, viewModel);
            hintUpdater.updateHintAndFont(nameView.getText());
            nameView.addTextChangedListener(new HintRefreshWatcher(hintUpdater, viewModel));
            this.thirdInput.setViewModel(viewModel);
        }
        if ((dirtyOffs & 0x602L) != 0L) {
            // The whole included loader frame is visible only while saving is true.
            this.toolbar.getRoot().setVisibility(savingVisibility);
        }
        if ((dirtyOffs & 0x680L) != 0L) {
            // The `titleView3` click target is enabled only when the view model reports unsaved
            // changes.
            this.titleView3.setEnabled(hasChanges);
        }
        if ((dirtyOffs & 0x620L) != 0L) {
            // load the avatar bitmap as a circle, without disk caching
            ImageView avatarView = this.endIcon;
            // Glide ties the request to the avatar view's context before loading the bitmap read
            // from the Pair.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(avatarView.getContext());
            com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.asDrawable();
            request = request.load(avatarBitmap);
            request.apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).placeholder(2131166038)
                    .circleCrop().into(avatarView);
        }
        // The registered callbacks are recorded after the swaps above, so the next full bind finds
        // them equal and skips re-adding them.
        if (initialDirty != 0L) {
            this.oldFirstListener = this.firstListener;
            this.oldSecondListener = this.secondListener;
        }
        // Child bindings run last so they see the view model and texts set earlier in this same
        // pass.
        executeBindingsOn(this.firstInput);
        executeBindingsOn(this.thirdInput);
        executeBindingsOn(this.secondInput);
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, dropping pending field bits; 0x400 alone
            // suffices because every update mask in `executeBindings` includes it.
            this.dirtyFlags = 0x400L;
        }
        this.firstInput.invalidateAll();
        this.thirdInput.invalidateAll();
        this.secondInput.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Any dirty child also counts, checked in the order the children are executed.
        if (this.firstInput.hasPendingBindings()) {
            return true;
        }
        if (this.thirdInput.hasPendingBindings()) {
            return true;
        }
        if (this.secondInput.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the observation slot: 0, 1, 4, 5 and 7 are LiveData registered in
        // `executeBindings`, and the rest are included bindings. The slot picks which bit the
        // change sets.
        switch (localFieldId) {
            case 0:
                return onChangeAvatarChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSaving((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeThirdInput((InputFieldBinding) object, fieldId);
            case 3:
                return onChangeSecondInput((InputFieldBinding) object, fieldId);
            case 4:
                return onChangeViewModelProfile((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onChangeViewModelAvatar((LiveData) object, fieldId);
            case 6:
                return onChangeToolbar((FrameBinding) object, fieldId);
            case 7:
                return onChangeViewModelHasChanges((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeFirstInput((InputFieldBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the children's LiveData observers follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstInput.setLifecycleOwner(lifecycleOwner);
        this.thirdInput.setLifecycleOwner(lifecycleOwner);
        this.secondInput.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int id, View v) {
        // Every case does nothing without a view model. Case 1 calls `enableSaveIfValid` directly,
        // while cases 2–6 also require `canEdit()` before setting TRUE on a view-model LiveData.
        switch (id) {
            case 1: {
                ProfileEditViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.enableSaveIfValid();
                }
                break;
            }
            case 2: {
                ProfileEditViewModel viewModel = this.viewModel;
                if (viewModel != null && viewModel.canEdit()) {
                    viewModel.getUpdated().setValue(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                ProfileEditViewModel viewModel = this.viewModel;
                if (viewModel != null && viewModel.canEdit()) {
                    viewModel.getError().setValue(Boolean.TRUE);
                }
                break;
            }
            case 4: {
                ProfileEditViewModel viewModel = this.viewModel;
                if (viewModel != null && viewModel.canEdit()) {
                    viewModel.getDeleted().setValue(Boolean.TRUE);
                }
                break;
            }
            case 5: {
                ProfileEditViewModel viewModel = this.viewModel;
                if (viewModel != null && viewModel.canEdit()) {
                    viewModel.getDeleted().setValue(Boolean.TRUE);
                }
                break;
            }
            case 6: {
                ProfileEditViewModel viewModel = this.viewModel;
                if (viewModel != null && viewModel.canEdit()) {
                    viewModel.getAvatarChanged().setValue(Boolean.TRUE);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setViewModel(ProfileEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x200 makes the next pass re-register and re-read every LiveData and redo the
            // view-model wiring, without repeating the 0x400 setup.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    static {
        // The loader include hangs off the view at index 0 and fills slot 18; the three input
        // includes, all the same layout, hang off index 8 and fill slots 15–17.
        sIncludes.setIncludes(0
                , new String[]{"full_screen_loader"}
                , new int[]{18}
                , new int[]{R.layout.full_screen_loader});
        sIncludes.setIncludes(8
                , new String[]{"edit_profile_input_view", "edit_profile_input_view", "edit_profile_input_view"}
                , new int[]{15, 16, 17}
                , new int[]{R.layout.edit_profile_input_view, R.layout.edit_profile_input_view, R.layout.edit_profile_input_view});
        // These views are reached only by id, with no expressions bound to them, and fill slots
        // 19–25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.viewContainer, 20);
        sViewsWithIds.put(R.id.sectionLayout, 21);
        sViewsWithIds.put(R.id.divider1, 22);
        sViewsWithIds.put(R.id.divider2, 23);
        sViewsWithIds.put(R.id.divider3, 24);
        sViewsWithIds.put(R.id.divider4, 25);
    }

  /**
   * The generic setter accepts no variables, so the view model reaches this binding only through
   * `setViewModel`.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
