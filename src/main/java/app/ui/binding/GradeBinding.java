/*
 * Binds a user search result row. A DbUser supplies the name, grade, coins, skill count, picture
 * and online status; a Boolean chooses which action buttons show; and an EvsaVoViewModel receives
 * the card click. Each setter stores its value, sets its own dirty bit (1 for the user, 2 for
 * visible, 4 for settings) and requests a rebind. executeBindings takes and clears the bits,
 * derives texts, drawables and visibilities only for the dirty groups, and writes them to the
 * views. The card's IndexedClickListener calls back into onItemClick with id 1.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.contacts.model.DbUser;
import app.evsavo.filter.OnlineStatus;
import app.evsavo.request.EvsaVoViewModel;
import app.ui.click.IndexedClickListener;
import app.ui.binding.adapters.BindingAdapters;

public class GradeBinding  extends ActionDialogBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout root;
    @Nullable
    public final View.OnClickListener clickCallback;
    public long dirtyFlags;

    public GradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps twelve views with no included layouts; the id table supplies only the view at slot
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts)null, viewsWithIds));
    }

    private GradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[9], (AppCompatButton) bindings[10], (AppCompatButton) bindings[8], (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (View) bindings[11]);
        this.dirtyFlags = -1L;
        this.playView.setTag((Object)null);
        this.addView.setTag((Object)null);
        this.requestView.setTag((Object)null);
        this.profileImage.setTag((Object)null);
        this.onlineIndicator.setTag((Object)null);
        this.cardLayout.setTag((Object)null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object)null);
        this.coinsView.setTag((Object)null);
        this.gradeView.setTag((Object)null);
        this.skillsView.setTag((Object)null);
        this.nameView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Created once here, and attached to the card in executeBindings when the
        // full-invalidation bit 8 is set.
        this.clickCallback = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, @NonNull View view) {
        DbUser user = this.mUserModel;
        EvsaVoViewModel isEvsaVo = this.mSettingsModel;
        // Nothing happens until both the user and the settings model are set, so a click before
        // binding is ignored.
        if (isEvsaVo != null && user != null) {
            isEvsaVo.selectUser(user.getId(), user.getUsername());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DbUser user = this.mUserModel;
        Boolean visible = this.mVisible;
        // 9 is bits 1 and 8, so the user-derived values are recomputed after setSessionModel or
        // after a full invalidation.
        long userDirty = dirtyFlags & 9L;
        String coinsText = null;
        String nameText;
        String gradeText;
        Drawable statusBackground;
        int statusColor;
        int onlineIndicatorVisibility;
        String skillsText;
        String profilePicture;
        if (userDirty != 0L) {
            String onlineValue = OnlineStatus.ONLINE.getValue();
            int totalSkills;
            String status;
            int grade;
            int coins;
            if (user != null) {
                totalSkills = user.getTotalSkills();
                status = user.getStatus();
                grade = user.getGrade();
                nameText = user.getName();
                coins = user.getCoins();
                profilePicture = user.getProfilePicture();
            } else {
                // A null user gives zero counts and null strings, so the count texts show "0" and
                // the grade reads "Grade 0".
                grade = 0;
                coins = 0;
                nameText = null;
                profilePicture = null;
                totalSkills = 0;
                status = null;
            }

            skillsText = String.valueOf(totalSkills);
            String gradeValue = String.valueOf(grade);
            coinsText = String.valueOf(coins);
            boolean isOnline;
            // A user is online only when the status string equals the ONLINE enum's value; a null
            // status counts as offline.
            if (status != null) {
                isOnline = status.equals(onlineValue);
            } else {
                isOnline = false;
            }

            if (userDirty != 0L) {
                if (isOnline) {
                    // These bits record which branch was taken; none of the later masks in this
                    // method test them.
                    dirtyFlags |= 0x20L | 0x200L | 2048L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L | 1024L;
                }
            }

            gradeText = "Grade " + gradeValue;
            // An online user gets the first background and color resource and a VISIBLE (0)
            // indicator. An offline user gets the other pair and a GONE (8) indicator.
            statusBackground = AppCompatResources.getDrawable(this.playView.getContext(), isOnline ? 2131165497 : 2131166240);
            statusColor = isOnline ? getColorFromResource(this.playView, 2131034530) : getColorFromResource(this.playView, 2131034516);
            onlineIndicatorVisibility = isOnline ? 0 : 8;
        } else {
            statusColor = 0;
            onlineIndicatorVisibility = 0;
            gradeText = null;
            skillsText = null;
            statusBackground = null;
            profilePicture = null;
            nameText = null;
        }

        // 0xb is bits 1, 2 and 8, so this branch reruns when the user, the visible flag or
        // everything changes.
        long visibleDirty = dirtyFlags & 0xbL;
        boolean isVisible;
        int statusVisibility;
        if (visibleDirty != 0L) {
            // safeUnbox turns a null Boolean into false.
            isVisible = ViewDataBinding.safeUnbox(visible);
            if (visibleDirty != 0L) {
                if (isVisible) {
                    dirtyFlags |= 0x8000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x40000L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= isVisible ? 131072L : 65536L;
            }

            // The status view is GONE (8) only when visible is false and bit 2 or bit 8 is set.
            // For example, setVisible(false) sets bit 2 (flags 2), so statusVisibility becomes 8.
            if ((dirtyFlags & 0xaL) != 0L && !isVisible) {
                statusVisibility = 8;
            } else {
                statusVisibility = 0;
            }
        } else {
            isVisible = false;
            statusVisibility = 0;
        }

        // The request view defaults to INVISIBLE (4); the buttons block below replaces this only
        // when visible is false.
        int requestSentVisibility = 4;
        int requestSentState;
        int addToCampVisibility;
        // 0x44000 holds the two bits set above when visible is false, so these user lookups run
        // only when the visible branch ran with isVisible false.
        if ((dirtyFlags & 0x44000L) != 0L) {
            long addToCampDirty = dirtyFlags & 0x4000L;
            if (addToCampDirty != 0L) {
                boolean addToCamp;
                if (user != null) {
                    addToCamp = user.getAddToCamp();
                } else {
                    addToCamp = false;
                }

                if (addToCampDirty != 0L) {
                    dirtyFlags |= addToCamp ? 8192L : 4096L;
                }

                // The add button is GONE (8) when the user is already in the camp, and VISIBLE
                // otherwise.
                addToCampVisibility = addToCamp ? 8 : 0;
            } else {
                addToCampVisibility = 0;
            }

            long requestSentDirty = dirtyFlags & 0x40000L;
            if (requestSentDirty != 0L) {
                boolean requestSent;
                if (user != null) {
                    requestSent = user.getRequestSent();
                } else {
                    requestSent = false;
                }

                if (requestSentDirty != 0L) {
                    dirtyFlags |= requestSent ? 128L : 64L;
                }

                // The request view is VISIBLE (0) when a request was already sent, and INVISIBLE
                // (4) otherwise.
                requestSentState = requestSent ? 0 : 4;
            } else {
                requestSentState = 0;
            }
        } else {
            requestSentState = 0;
            addToCampVisibility = 0;
        }

        long buttonsDirty = 0xbL & dirtyFlags;
        if (buttonsDirty != 0L) {
            // When visible is true, the add button is GONE and the request view keeps its
            // INVISIBLE default. When visible is false, the user-driven values above apply: for
            // example, addToCamp false and requestSent true make both views VISIBLE.
            if (isVisible) {
                addToCampVisibility = 8;
            }

            if (!isVisible) {
                requestSentVisibility = requestSentState;
            }
        } else {
            addToCampVisibility = 0;
            requestSentVisibility = 0;
        }

        // The user-derived values are written under the same 1-or-8 mask they were computed under,
        // so the zero defaults from the else branch are never written.
        if ((dirtyFlags & 9L) != 0L) {
            this.playView.setBackground(statusBackground);
            this.playView.setTextColor(statusColor);
            BindingAdapters.setImageUrl(this.profileImage, profilePicture);
            this.onlineIndicator.setVisibility(onlineIndicatorVisibility);
            BindingAdapters.setText(this.coinsView, coinsText);
            BindingAdapters.setText(this.gradeView, gradeText);
            BindingAdapters.setText(this.skillsView, skillsText);
            BindingAdapters.setText(this.nameView, nameText);
        }

        if ((dirtyFlags & 0xaL) != 0L) {
            this.playView.setVisibility(statusVisibility);
        }

        if (buttonsDirty != 0L) {
            this.addView.setVisibility(addToCampVisibility);
            this.requestView.setVisibility(requestSentVisibility);
        }

        // The listener reads the current models when clicked, so it is attached only on a full
        // invalidation, and later setter calls do not need to reattach it.
        if ((dirtyFlags & 8L) != 0L) {
            this.cardLayout.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because the 9, 0xb, 0xa and 8 masks in executeBindings all
            // include it.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    /**
     * Binds the user through setSessionModel.
     */
    public void bind(@Nullable DbUser profile) { setSessionModel(profile); }

    @Override
    public void setSessionModel(@Nullable DbUser profile) {
        this.mUserModel = profile;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // 20, 81 and 83 are the same variable ids that setVariable dispatches on.
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(81);
        this.requestRebind();
    }

    @Override
    public void setTheme(@Nullable EvsaVoViewModel settings) {
        this.mSettingsModel = settings;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(83);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297787, 11);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Dispatches by variable id to the typed setter. Any other id returns false, meaning the
    // variable is not part of this layout.
    if (20 == variableId) {
      setSessionModel((DbUser) variable);
    } else if (81 == variableId) {
      setVisible((Boolean) variable);
    } else if (83 == variableId) {
      setTheme((EvsaVoViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

    @NonNull
    public static GradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GradeBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_search_user_see_all, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GradeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<GradeBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_search_user_see_all, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GradeBinding bind(@NonNull android.view.View view) {
        return (GradeBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.item_search_user_see_all);
    }
}
