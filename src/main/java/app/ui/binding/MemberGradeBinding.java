/*
 * Data-binding class for one pending request row: it shows a RequestUser's avatar, name, coins,
 * skills, grade and online state, and sends profile, accept and reject taps to a RequestViewModel.
 * The user is the only input to drawing; the view model is read only when a tap arrives.
 * IndexedClickListener calls back into onItemClick with the index it was built with, and
 * executeBindings recomputes all displayed values from the user whenever it or the whole binding
 * is invalidated.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.app.campk12.coding.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.contacts.model.RequestUser;
import app.evsavo.filter.OnlineStatus;
import app.evsavo.filter.RequestStatus;
import app.evsavo.request.RequestViewModel;
import app.ui.binding.adapters.BindingAdapters;
import app.ui.click.IndexedClickListener;

@SuppressWarnings("unchecked")
public class MemberGradeBinding extends ConfirmDialogBinding implements IndexedClickListener.ClickCallback {

    /**
     * Ids for slots 12 and 13; slots 0 to 11 come from the views' tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener acceptClickListener;
    public final View.OnClickListener rejectClickListener;
    public final View.OnClickListener requestClickListener;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    // The row's views under the names this class binds them by; the base holds them by position.
    private final AppCompatButton acceptButton, rejectButton;
    private final TextView gradeBadge, coinsText, gradeText, skillsText, nameText;
    private final ImageView avatarView, statusIcon;
    private final ConstraintLayout requestContainer;
    public RequestUser dialogModel;
    public RequestViewModel dialogHeader;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297736, 12);
        sViewsWithIds.put(2131297793, 13);
    }

    public MemberGradeBinding(DataBindingComponent dataBindingComponent, View view) {
        // 14 is the bindings array length; no included layouts are used.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private MemberGradeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observed fields: neither variable is an observable this binding watches, so
        // onFieldChange always declines.
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[8], (AppCompatButton) bindings[9], (TextView) bindings[10], (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (View) bindings[13]);
        this.dirtyFlags = -1;
        this.acceptButton = positiveButton;
        this.rejectButton = negativeButton;
        this.gradeBadge = titleView;
        this.avatarView = closeIcon;
        this.statusIcon = iconView;
        // super.rootLayout is the base's slot-1 container that receives the profile click; this
        // class's own rootLayout, set below, is the slot-0 root.
        this.requestContainer = super.rootLayout;
        this.coinsText = body;
        this.gradeText = textView2;
        this.skillsText = footer;
        this.nameText = captionView;
        this.acceptButton.setTag((Object) null);
        this.rejectButton.setTag((Object) null);
        this.gradeBadge.setTag((Object) null);
        this.avatarView.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        this.requestContainer.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        ProgressBar progress = (ProgressBar) bindings[11];
        this.progressBar = progress;
        progress.setTag((Object) null);
        this.coinsText.setTag((Object) null);
        this.gradeText.setTag((Object) null);
        this.skillsText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Indexes wire each listener to a branch of onItemClick: 1 the row container, 2 accept, 3
        // reject.
        this.acceptClickListener = new IndexedClickListener(this, 2);
        this.requestClickListener = new IndexedClickListener(this, 1);
        this.rejectClickListener = new IndexedClickListener(this, 3);
        // invalidateAll comes last so the listeners exist before the scheduled first pass attaches
        // them under bit 4.
        invalidateAll();
    }

    /**
     * Reads both variables at tap time, so the most recently set ones are used.
     */
    @Override
    public void onItemClick(int i, View view) {
        if (i == 1) {
            RequestUser requestUser = this.dialogModel;
            RequestViewModel requestViewModel = this.dialogHeader;
            if (requestViewModel != null) {
                // The profile tap posts the user, which may be null, to the view model's
                // profileClick LiveData, but only while isClickAllowed is true.
                if (requestViewModel.isClickAllowed()) {
                    requestViewModel.getProfileClick().setValue(requestUser);
                }
            }
        } else if (i == 2) {
            RequestUser requestUser = this.dialogModel;
            RequestViewModel requestViewModel = this.dialogHeader;
            // Accept and reject need both a view model and a user; either missing makes the tap a
            // no-op.
            if (requestViewModel != null && requestUser != null) {
                requestViewModel.respondToRequest(requestUser.getId(), RequestStatus.ACCEPTED);
            }
        } else if (i == 3) {
            RequestUser requestUser = this.dialogModel;
            RequestViewModel requestViewModel = this.dialogHeader;
            if (requestViewModel != null && requestUser != null) {
                requestViewModel.respondToRequest(requestUser.getId(), RequestStatus.REJECTED);
            }
        }
    }

    /**
     * Dirty bits: 1 for the user, 2 for the view model, 4 for invalidateAll. Only 1 and 4 are
     * tested, because the view model affects taps and no view.
     */
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RequestUser requestUser = this.dialogModel;
        // modelDirty is nonzero when the user changed or everything was invalidated.
        long modelDirty = dirty & 5;
        Drawable drawable = null;
        String nameValue;
        String avatarUrl;
        String skillsValue;
        int progressVisibility;
        String gradeLabel;
        int gradeColor;
        int statusVisibility;
        int gradeVisibility;
        int buttonsVisibility;
        String coinsValue;
        if (modelDirty != 0) {
            String onlineValue = OnlineStatus.ONLINE.getValue();
            int coins;
            boolean loading;
            String onlineStatus;
            boolean accepted;
            int skills;
            int grade;
            if (requestUser != null) {
                coins = requestUser.getCoins();
                avatarUrl = requestUser.getPicture();
                grade = requestUser.getGrade();
                skills = requestUser.getTotalSkills();
                nameValue = requestUser.getName();
                accepted = requestUser.getAddToCamp();
                onlineStatus = requestUser.getStatus();
                loading = requestUser.getLoading();
            } else {
                // Without a user every count is 0 and every flag false, so the texts read "0" and
                // "Grade 0" and the row shows as a pending, offline request.
                loading = false;
                nameValue = null;
                accepted = false;
                coins = 0;
                skills = 0;
                onlineStatus = null;
                grade = 0;
                avatarUrl = null;
            }
            if (modelDirty != 0) {
                if (accepted) {
                    dirty = dirty | 1024 | 16384;
                } else {
                    dirty = dirty | 512 | 8192;
                }
            }
            if ((dirty & 5) != 0) {
                dirty |= loading ? 4096 : 2048;
            }
            coinsValue = String.valueOf(coins);
            String gradeValue = String.valueOf(grade);
            skillsValue = String.valueOf(skills);
            // Accepted and pending rows swap: accepted hides both buttons (GONE, 8) and shows the
            // grade badge; pending does the opposite.
            buttonsVisibility = accepted ? 8 : 0;
            gradeVisibility = accepted ? 0 : 8;
            progressVisibility = loading ? 0 : 8;
            boolean online;
            // Online only when the status string equals OnlineStatus.ONLINE's value; a null status
            // counts as offline.
            if (onlineStatus != null) {
                online = onlineStatus.equals(onlineValue);
            } else {
                online = false;
            }
            if ((dirty & 5) != 0) {
                if (online) {
                    dirty = dirty | 16 | 64 | 256;
                } else {
                    dirty = dirty | 8 | 32 | 128;
                }
            }
            // Worked example: a user with grade 5, addToCamp true, loading false and an online
            // status gets "Grade 5", a visible badge in the online colour and drawable, hidden
            // buttons, a visible status icon and a hidden progress bar.
            gradeLabel = "Grade " + gradeValue;
            // The badge colour and background both come from resources chosen by the online flag,
            // looked up through the badge view's context.
            gradeColor = ViewDataBinding.getColorFromResource(this.gradeBadge, online ? 2131034530 : 2131034516);
            statusVisibility = online ? 0 : 8;
            Context context;
            int drawableId;
            if (online) {
                context = this.gradeBadge.getContext();
                drawableId = 2131165497;
            } else {
                context = this.gradeBadge.getContext();
                drawableId = 2131166240;
            }
            drawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            // Placeholders only: with bits 1 and 4 clear the view updates below are skipped.
            gradeColor = 0;
            statusVisibility = 0;
            progressVisibility = 0;
            coinsValue = null;
            gradeLabel = null;
            avatarUrl = null;
            skillsValue = null;
            nameValue = null;
            gradeVisibility = 0;
            buttonsVisibility = 0;
        }
        // The listeners are final, so they are attached once, on the full invalidate pass.
        if ((dirty & 4) != 0) {
            this.acceptButton.setOnClickListener(this.acceptClickListener);
            this.rejectButton.setOnClickListener(this.rejectClickListener);
            this.requestContainer.setOnClickListener(this.requestClickListener);
        }
        if ((dirty & 5) != 0) {
            this.acceptButton.setVisibility(buttonsVisibility);
            this.rejectButton.setVisibility(buttonsVisibility);
            this.gradeBadge.setBackground(drawable);
            this.gradeBadge.setTextColor(gradeColor);
            this.gradeBadge.setVisibility(gradeVisibility);
            // BindingAdapters set the avatar from its URL and each text; the grade label goes to
            // gradeText, while gradeBadge gets only colour, background and visibility.
            BindingAdapters.setImageUrl(this.avatarView, avatarUrl);
            this.statusIcon.setVisibility(statusVisibility);
            this.progressBar.setVisibility(progressVisibility);
            BindingAdapters.setText(this.coinsText, coinsValue);
            BindingAdapters.setText(this.gradeText, gradeLabel);
            BindingAdapters.setText(this.skillsText, skillsValue);
            BindingAdapters.setText(this.nameText, nameValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 4, so the next pass both redraws from the user and
            // attaches the listeners.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Marks bit 2 and notifies property 83; executeBindings draws nothing from this value, which
     * onItemClick reads at tap time.
     */
    @Override
    public void setDialogHeader(RequestViewModel requestViewModel) {
        this.dialogHeader = requestViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    /**
     * Marks bit 1 and notifies property 57, so the next pass redraws every view from the new user.
     */
    @Override
    public void setDialogModel(RequestUser requestUser) {
        this.dialogModel = requestUser;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 83 sets the view model and 57 the user; other ids return false.
    if (83 == variableId) {
      setDialogHeader((RequestViewModel) variable);
    } else if (57 == variableId) {
      setDialogModel((RequestUser) variable);
    } else {
      return false;
    }
    return true;
  }

    /**
     * Inflates the pending request item layout through the default binding component.
     */
    @NonNull
    public static MemberGradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MemberGradeBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_request_pending, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberGradeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<MemberGradeBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_request_pending, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated pending request item view.
     */
    public static MemberGradeBinding bind(@NonNull android.view.View view) {
        return (MemberGradeBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.item_request_pending);
    }
}
