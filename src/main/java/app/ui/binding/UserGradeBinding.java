/*
 * Binds a list row to an InEvsaVoUser and routes row clicks to an InEvsaVoViewModel. setViewModel
 * sets bit 1, and the next executeBindings rewrites the row texts, the avatar, the spinner and the
 * title's online-dependent background and colour from the user. setPresenter sets bit 2 but
 * changes no view, because the presenter is read only when a click arrives. A full refresh, bit 4,
 * also attaches the click listener to the row layout, and its clicks return through onItemClick.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.app.campk12.coding.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import app.contacts.model.InEvsaVoUser;
import app.evsavo.filter.OnlineStatus;
import app.evsavo.request.InEvsaVoViewModel;
import app.support.Helpers;
import app.ui.click.IndexedClickListener;
import app.ui.binding.adapters.BindingAdapters;

public class UserGradeBinding extends ProfileHeaderBinding3 implements IndexedClickListener.ClickCallback {

    /**
     * Maps one view id that has no binding expression to slot 10 of the 11-slot array.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(2131297787, 10);
    }

    /**
     * Created once in the constructor with index 1, which onItemClick receives. It is attached to
     * the row only during a full-refresh pass.
     */
    public final View.OnClickListener clickListener;
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    /**
     * Bit 1 means a new user, bit 2 a new presenter and bit 4 a full refresh. The higher bits are
     * branch markers on the local copy only.
     */
    public long dirtyFlags = -1L;

    public UserGradeBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, null, idToIndex));
    }

    private UserGradeBinding(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        super(bindingComponent, rootView, 0,
            (TextView) objects[8],
            (ImageView) objects[2],
            (ImageView) objects[3],
            (ConstraintLayout) objects[1],
            (TextView) objects[7],
            (TextView) objects[5],
            (TextView) objects[6],
            (TextView) objects[4],
            (View) objects[10]);
        this.titleView.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.root =  (ConstraintLayout) objects[0];
        this.root.setTag(null);
        this.progressBar =  (ProgressBar) objects[9];
        this.progressBar.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.footerView.setTag(null);
        this.actionView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Built before invalidateAll, so the field is already set before any pass can attach it.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public void setViewModel(InEvsaVoUser profile) {
        this.viewModel = profile;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setPresenter(InEvsaVoViewModel inEvsaVoViewModel) {
        // Bit 2 falls outside every mask in executeBindings, so a presenter change schedules a
        // pass that writes nothing.
        this.presenter = inEvsaVoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    // IndexedClickListener's callback, under the generated name's body.
    public void onItemClick(int index, View view) {
        _internalCallbackOnClick(index, view);
    }

    public final void _internalCallbackOnClick(int localFieldId, View view) {
        // Both fields are read at click time, so a click uses the latest presenter and user rather
        // than the ones bound earlier.
        InEvsaVoViewModel presenter = this.presenter;
        InEvsaVoUser user = this.viewModel;
        // With no presenter the click is dropped. With a presenter, the user must be non-null, or
        // the Kotlin parameter check throws.
        if (presenter != null) {
            Objects.requireNonNull(presenter);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "dbUser");
            // The user is handed to setValue on the presenter's profile-click holder only while
            // the presenter allows clicks.
            if (presenter.isClickAllowed()) {
                presenter.getProfileClick().setValue(user);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        InEvsaVoUser profile = this.viewModel;
        int textVisibility = 0;
        int progressVisibility = 0;
        String labelText = null;
        String userScoreText = null;
        Drawable leftDw = null;
        String userEcoins = null;
        int textColor = 0;
        String picture = null;
        String userName = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 5 is bits 1 and 4, meaning a new user or a full refresh.
        if ((dirtyFlags & 5L) != 0) {
            String onlineStatusString = OnlineStatus.ONLINE.getValue();
            int userGrade = 0;
            long userScore = 0L;
            String status = null;
            long coins = 0L;
            boolean loading = false;
            // A null user leaves the defaults: grade 0, score 0, coins 0, not loading, and no
            // name, picture or status, so the row shows as offline with the spinner hidden.
            if (profile != null) {
                userGrade = profile.getGrade();
                userScore = profile.getTotalSkills();
                userName = profile.getName();
                picture = profile.getPicture();
                status = profile.getStatus();
                coins = profile.getCoins();
                loading = profile.getLoading();
            }
            if ((dirtyFlags & 5L) != 0) {
                dirtyFlags |= loading ? 0x00000400L : 0x00000200L;
            }
            String gradeText = String.valueOf(userGrade);
            userScoreText = String.valueOf(userScore);
            userEcoins = String.valueOf(coins);
            // The right icon defaults to GONE and is switched to VISIBLE below only for online
            // users.
            textVisibility = View.GONE;
            progressVisibility = loading ? View.VISIBLE : View.GONE;
            // A user counts as online only when the status equals OnlineStatus.ONLINE's value; a
            // null status counts as offline.
            boolean isOnline = status != null ? status.equals(onlineStatusString) : false;
            if ((dirtyFlags & 5L) != 0) {
                if (isOnline) {
                    dirtyFlags |= 0x00000010L | 0x00000040L | 0x00000100L;
                } else {
                    dirtyFlags |= 0x00000008L | 0x00000020L | 0x00000080L;
                }
            }
            // Example: grade 7 gives gradeText "7", and the label is built from "Grade " and "7".
            labelText = Helpers.concatStrings("Grade ", gradeText);
            leftDw = AppCompatResources.getDrawable(this.titleView.getContext(), isOnline ? 2131165497 : 2131166240);

            textColor = isOnline ? ViewDataBinding.getColorFromResource(this.titleView, 2131034530) : ViewDataBinding.getColorFromResource(this.titleView, 2131034516);
            if (isOnline) {
                textVisibility = View.VISIBLE;
            }
        }
        // Texts are written to the views as named: coins go to labelView, the grade label to
        // valueView, total skills to footerView and the name to actionView.
        if ((dirtyFlags & 5L) != 0) {
            this.titleView.setBackground(leftDw);
            this.titleView.setTextColor(textColor);
            BindingAdapters.setImageUrl(leftIcon, picture);
            rightIcon.setVisibility(textVisibility);
            this.progressBar.setVisibility(progressVisibility);
            BindingAdapters.setText(this.labelView, userEcoins);
            BindingAdapters.setText(this.valueView, labelText);
            BindingAdapters.setText(this.footerView, userScoreText);
            BindingAdapters.setText(this.actionView, userName);
        }
        // Only a full refresh attaches the listener, so a new user does not reattach it.
        if ((dirtyFlags & 4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 also refreshes the user-driven views, because their mask 5 includes bit
            // 4.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variable ids 35 and 83 match the ids that each setter notifies.
    if (35 == variableId) {
      setViewModel((InEvsaVoUser) variable);
    } else if (83 == variableId) {
      setPresenter((InEvsaVoViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

    /**
     * Both inflate forms use the item_in_my_camp layout with the default binding component; bind
     * attaches to a view already inflated from that layout.
     */
    @NonNull
    public static UserGradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UserGradeBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_in_my_camp, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserGradeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<UserGradeBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_in_my_camp, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserGradeBinding bind(@NonNull android.view.View view) {
        return (UserGradeBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.item_in_my_camp);
    }
}
