/*
 * Binds a leaderboard row. A LeaderBoardProfile supplies the rank, name, picture, coins and skill
 * count, and a LeaderboardViewModel is told when the row is clicked. setDetailModel sets bit 1 and
 * setSummaryModel sets bit 2. invalidateAll sets bit 4, which executeBindings uses both to rebuild
 * the profile texts and to attach the shared click listener. A click passes the currently bound
 * profile, which may be null, to trackProfileClick.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.leaderboard.entity.LeaderBoardProfile;
import app.di.sync.LeaderboardViewModel;
import app.ui.click.IndexedClickListener;
import app.ui.binding.adapters.BindingAdapters;

public class ItemBinding extends LeaderBoardItemBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    @Nullable
    public final View.OnClickListener clickCallback;
    public long dirtyFlags;

    public ItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the row root at 0, the bound views at 1 to 5, and two layouts found by id
        // at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts)null, viewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.coinsView.setTag((Object)null);
        this.profileView.setTag((Object)null);
        this.nameView.setTag((Object)null);
        this.skillsImage.setTag((Object)null);
        this.itemView.setTag((Object)null);
        this.rankView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Listener id 1 routes clicks back to onItemClick.
        this.clickCallback = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, @NonNull View view) {
        LeaderBoardProfile content = this.detailModel;
        LeaderboardViewModel viewModel = this.summaryModel;
        // Only the view model is checked for null; the profile is passed on as it is.
        if (viewModel != null) {
            viewModel.trackProfileClick(content);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LeaderBoardProfile profile = this.detailModel;
        // 5 is bits 1 and 4, so the profile values are rebuilt after setDetailModel or a full
        // invalidation, but not after setSummaryModel alone.
        long profileDirty = 5L & dirtyFlags;
        int rank = 0;
        String profileImage = null;
        String coins;
        String skills;
        String name;
        if (profileDirty != 0L) {
            int coinCount = 0;
            int rankValue;
            int skillCount;
            if (profile != null) {
                profileImage = profile.getProfileUrl();
                coinCount = profile.getCoins();
                rankValue = profile.getRank();
                skillCount = profile.getSkills();
                name = profile.getName();
            } else {
                // A null profile gives rank 0, "0" for coins and skills, and a null name and
                // picture.
                rankValue = 0;
                skillCount = 0;
                name = null;
            }

            coins = String.valueOf(coinCount);
            skills = String.valueOf(skillCount);
            rank = rankValue;
        } else {
            coins = null;
            name = null;
            skills = null;
        }

        if (profileDirty != 0L) {
            BindingAdapters.setText(this.coinsView, coins);
            BindingAdapters.setImageUrl(this.profileView, profileImage);
            BindingAdapters.setText(this.nameView, name);
            // The skill count string is set as text on the view named skillsImage.
            BindingAdapters.setText(this.skillsImage, skills);
            // The rank stays an int and goes through setIntText rather than being turned into a
            // string here.
            BindingAdapters.setIntText(this.rankView, rank);
        }

        // Bit 4 comes only from invalidateAll, so the listener is attached on the first pass and
        // after each later full invalidation.
        if ((dirtyFlags & 4L) != 0L) {
            this.itemView.setOnClickListener(this.clickCallback);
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
            // All flags are replaced with 4, which both masks in executeBindings include.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setDetailModel(@Nullable LeaderBoardProfile settings) {
        this.detailModel = settings;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public void setSummaryModel(@Nullable LeaderboardViewModel inviteDialogModel) {
        this.summaryModel = inviteDialogModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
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
        viewsWithIds.put(2131297035, 6);
        viewsWithIds.put(2131297034, 7);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 52 and 83 match the ids that the two setters notify.
    if (52 == variableId) {
      setDetailModel((LeaderBoardProfile) variable);
    } else if (83 == variableId) {
      setSummaryModel((LeaderboardViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
