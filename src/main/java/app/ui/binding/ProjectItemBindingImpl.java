/*
 * Binds one leaderboard row: it shows a profile's coins, picture, name, skills and rank, and
 * reports taps on the row to the leaderboard view model. setDetailModel and setSummaryModel store
 * their objects and set dirty bits. executeBindings reads the profile only when it, or a full
 * invalidation, is dirty, and then writes all five views together. It observes no LiveData and
 * includes no layouts, so onFieldChange never marks anything dirty and updates come only from the
 * setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;


import app.ui.click.IndexedClickListener;

public class ProjectItemBindingImpl extends LeaderBoardItemBinding implements IndexedClickListener.ClickCallback {

    /**
     * The two container layouts, which have no expressions, are mapped to slots 6 and 7.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131297035, 6);
        viewIds.put(2131297034, 7);
    }
    public final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 profile set, 0x2 leaderboard view model set, 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ProjectItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private ProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.coinsView.setTag(null);
        this.profileView.setTag(null);
        this.nameView.setTag(null);
        this.skillsImage.setTag(null);
        this.itemView.setTag(null);
        this.rankView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onItemClick does not inspect the listener id 1.
        mCallback1 = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDetailModel(app.leaderboard.entity.LeaderBoardProfile DetailModel) {
        this.detailModel = DetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 52 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void setSummaryModel(app.di.sync.LeaderboardViewModel SummaryModel) {
        this.summaryModel = SummaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Setting only the view model updates no views, because neither mask in executeBindings
        // includes 0x2. The model is used only when a row is tapped.
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.leaderboard.entity.LeaderBoardProfile profileModel = this.detailModel;
        int integerProfileModelCoins = 0;
        int profileModelRank = 0;
        int profileModelSkills = 0;
        java.lang.String stringValueOfProfileModelSkills = null;
        java.lang.String profileModelName = null;
        java.lang.String profileModelProfileUrl = null;
        java.lang.String stringValueOfProfileModelCoins = null;

        // 0x5 means profile set (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // read profileModel != null
            boolean profileModelJavaLangObjectNull = false;

            profileModelJavaLangObjectNull = (profileModel) != (null);
            // A null profile leaves the defaults: coins and skills show "0", the name and picture
            // URL are null, and rank is 0.
            if (profileModelJavaLangObjectNull) {
                profileModelProfileUrl = profileModel.getProfileUrl();
                integerProfileModelCoins = profileModel.getCoins();
                profileModelRank = profileModel.getRank();
                profileModelSkills = profileModel.getSkills();
                profileModelName = profileModel.getName();
            }

            // For example, 350 coins becomes the text "350".
            stringValueOfProfileModelCoins = java.lang.String.valueOf(integerProfileModelCoins);
            stringValueOfProfileModelSkills = java.lang.String.valueOf(profileModelSkills);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.ui.binding.adapters.BindingAdapters.setText(this.coinsView, stringValueOfProfileModelCoins);
            app.ui.binding.adapters.BindingAdapters.setImageUrl(this.profileView, profileModelProfileUrl);
            app.ui.binding.adapters.BindingAdapters.setText(this.nameView, profileModelName);
            // The skills count is written as text into the view held in skillsImage.
            app.ui.binding.adapters.BindingAdapters.setText(this.skillsImage, stringValueOfProfileModelSkills);
            // Rank is passed as an int to an adapter that takes an int, so it is not converted to
            // a string here.
            app.ui.binding.adapters.BindingAdapters.setIntText(this.rankView, profileModelRank);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The row listener is attached only on full invalidation, because it never changes.
            this.itemView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at tap time, so the tap reports whichever profile is bound then. A
        // null view model drops the tap; a null profile is still passed on.
        app.di.sync.LeaderboardViewModel viewModel = this.summaryModel;
        app.leaderboard.entity.LeaderBoardProfile detail = this.detailModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.trackProfileClick(detail);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 52 routes to the profile and 83 to the view model. Other ids return false.
    if (52 == variableId) {
      setDetailModel((app.leaderboard.entity.LeaderBoardProfile) variable);
    } else if (83 == variableId) {
      setSummaryModel((app.di.sync.LeaderboardViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
