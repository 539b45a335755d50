/*
 * Binds a profile statistics panel to four variables: a premium flag, a BookTrial, a DailyQuiz and
 * an enabled flag. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings snapshots the bits, derives colours, drawables, texts and visibilities from the
 * values, and writes only the views whose inputs changed. The premium flag picks the panel's look,
 * the two models supply "+coins" texts, and the enabled flag picks the caption and, for premium
 * users, the name text.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.BookTrial;
import app.model.DailyQuiz;
import app.ui.binding.adapters.BindingAdapters;

public class ProfileStatsBinding extends BottomSheetReadyBinding {

    /**
     * Maps the ids of views that carry no binding expression to slots 12 to 18 of the 19-slot
     * array that mapBindings fills. Slots 0 to 11 come from the layout's tagged views.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(2131297613, 12);
        idToIndex.put(2131297188, 13);
        idToIndex.put(2131297191, 14);
        idToIndex.put(2131297192, 15);
        idToIndex.put(2131296524, 16);
        idToIndex.put(2131296882, 17);
        idToIndex.put(2131297599, 18);
    }

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView countView;
    public final TextView rankView;
    /**
     * The low bits mark changed inputs: 0x1 premium, 0x2 trial, 0x4 quiz, 0x8 enabled and 0x40
     * full refresh. The higher bits are branch markers set only on the local copy during
     * executeBindings, and of these only 0x01000000 is read back.
     */
    public long dirtyFlags = -1L;

    public ProfileStatsBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 19, null, idToIndex));
    }

    private ProfileStatsBinding(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        // Slot indexes follow the mapped array: the superclass receives most views, including the
        // root at slot 0 and the views found through idToIndex.
        super(bindingComponent, rootView, 0,
            (ConstraintLayout) objects[16],
            (LinearLayout) objects[5],
            (ConstraintLayout) objects[3],
            (ConstraintLayout) objects[7],
            (LinearLayout) objects[9],
            (LinearLayout) objects[17],
            (ImageView) objects[13],
            (TextView) objects[1],
            (TextView) objects[2],
            (TextView) objects[14],
            (Flow) objects[15],
            (ConstraintLayout) objects[0],
            (TextView) objects[18],
            (TextView) objects[12]);
        // Clears the layout tags on bound views once mapBindings has used them.
        this.container.setTag(null);
        this.statsPanel.setTag(null);
        this.leftIconFrame.setTag(null);
        this.rightIconFrame.setTag(null);
        this.titleView = (TextView) objects[10];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) objects[11];
        this.subtitleView.setTag(null);
        this.dateView = (TextView) objects[4];
        this.dateView.setTag(null);
        this.countView = (TextView) objects[6];
        this.countView.setTag(null);
        this.rankView = (TextView) objects[8];
        this.rankView.setTag(null);
        this.nameView.setTag(null);
        this.captionView.setTag(null);
        this.iconView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    /**
     * Every setter follows the same pattern: store the value, set its own dirty bit under the
     * lock, notify the matching variable id, then request a rebind.
     */
    @Override
    public void setPremium(Boolean premium) {
        this.premium = premium;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }
    @Override
    public void setBookTrial(BookTrial bookTrial) {
        this.bookTrial = bookTrial;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
    @Override
    public void setDailyQuiz(DailyQuiz dailyQuiz) {
        this.dailyQuiz = dailyQuiz;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setHighlighted(Boolean highlighted) {
    }
    @Override
    public void setSelected(Boolean selected) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so a setter running during the pass sets bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read after the snapshot, so a value stored after the lock was released
        // may be bound now and then again on the next pass.
        Boolean premium = this.premium;
        BookTrial trial = this.bookTrial;
        DailyQuiz quiz = this.dailyQuiz;
        Boolean enabled = this.enabled;
        boolean premiumValue = false;
        Drawable leftDw = null;
        Drawable rightDw = null;
        String dateText = null;
        int captionVisibility = 0;
        int panelVisibility = 0;
        int titleColor = 0;
        int subtitleColor = 0;
        int rankColor = 0;
        String trialString = null;
        String quizString = null;
        String captionText = null;
        int frameVisibility = 0;
        String premiumNameText = null;
        String nameText = null;
        // The mask includes 0x8 because the name text depends on both premium and enabled, so
        // premiumValue must be unboxed whenever either of them changes.
        if ((dirtyFlags & (0x01L | 0x40L | 0x08L)) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset premium flag binds as the
            // non-premium look.
            premiumValue = ViewDataBinding.safeUnbox(premium);
            if ((dirtyFlags & (0x01L | 0x40L)) != 0) {
                // These bits record the premium choice on the local copy only; they do not change
                // which views are written.
                if (premiumValue) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x00000100L;
                    dirtyFlags |= 0x00000400L;
                    dirtyFlags |= 0x00001000L;
                    dirtyFlags |= 0x00004000L;
                    dirtyFlags |= 0x00010000L;
                    dirtyFlags |= 0x00040000L;
                    dirtyFlags |= 0x00400000L;
                } else {
                    dirtyFlags |= 0x08000000L;
                    dirtyFlags |= 0x00000080L;
                    dirtyFlags |= 0x00000200L;
                    dirtyFlags |= 0x00000800L;
                    dirtyFlags |= 0x00002000L;
                    dirtyFlags |= 0x00008000L;
                    dirtyFlags |= 0x00020000L;
                    dirtyFlags |= 0x00200000L;
                }
            }
            // 0x01000000 records that the user is premium in this pass and gates the
            // enabled-dependent name text further down.
            if ((dirtyFlags & (0x01L | 0x40L | 0x08L)) != 0) {
                if (premiumValue) {
                    dirtyFlags |= 0x01000000L;
                } else {
                    dirtyFlags |= 0x00800000L;
                }
            }
            if ((dirtyFlags & (0x01L | 0x40L)) != 0) {
                rightDw = AppCompatResources.getDrawable(this.rightIconFrame.getContext(), premiumValue ? 2131165540 : 2131165546);
                leftDw = AppCompatResources.getDrawable(this.leftIconFrame.getContext(), premiumValue ? 2131165606 : 2131165543);
                // Premium hides the caption and shows the container and stats panel; non-premium
                // does the reverse.
                captionVisibility = premiumValue ? View.GONE : View.VISIBLE;
                rankColor = premiumValue ? ViewDataBinding.getColorFromResource(this.rankView, 2131034204) : ViewDataBinding.getColorFromResource(this.rankView, 2131034530);
                dateText = premiumValue ? this.dateView.getResources().getString(2131886150) : this.dateView.getResources().getString(2131886391);
                titleColor = premiumValue ? ViewDataBinding.getColorFromResource(this.titleView, 2131034452) : ViewDataBinding.getColorFromResource(this.titleView, 2131034530);
                panelVisibility = premiumValue ? View.VISIBLE : View.GONE;
                subtitleColor = premiumValue ? ViewDataBinding.getColorFromResource(this.subtitleView, 2131034204) : ViewDataBinding.getColorFromResource(this.subtitleView, 2131034530);
            }
        }
        if ((dirtyFlags & (0x02L | 0x40L)) != 0) {
            // A null trial counts as 0 coins, so 25 coins gives "+25" and a null trial gives "+0".
            // The quiz text below follows the same rule.
            trialString = "+" + String.valueOf(trial != null ? trial.getCoins() : 0);
        }
        if ((dirtyFlags & (0x04L | 0x40L)) != 0) {
            quizString = "+" + String.valueOf(quiz != null ? quiz.getCoins() : 0);
        }
        // The enabled flag, with null read as false, chooses the caption string and hides both
        // icon frames when true.
        if ((dirtyFlags & (0x08L | 0x40L)) != 0) {
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x01000000L) != 0) {
                if (enabledValue) {
                    dirtyFlags |= 0x00100000L;
                } else {
                    dirtyFlags |= 0x00080000L;
                }
            }
            if ((dirtyFlags & (0x08L | 0x40L)) != 0) {
                if (enabledValue) {
                    dirtyFlags |= 0x04000000L;
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x02000000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            captionText = enabledValue ? this.captionView.getResources().getString(2131886691) : this.captionView.getResources().getString(2131886689);
            frameVisibility = enabledValue ? View.GONE : View.VISIBLE;
        }
        // Reached only in premium passes, so premiumNameText is computed exactly when the name
        // text below picks it.
        if ((dirtyFlags & 0x01000000L) != 0) {
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x01000000L) != 0) {
                if (enabledValue) {
                    dirtyFlags |= 0x00100000L;
                } else {
                    dirtyFlags |= 0x00080000L;
                }
            }
            if ((dirtyFlags & (0x08L | 0x40L)) != 0) {
                if (enabledValue) {
                    dirtyFlags |= 0x04000000L;
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x02000000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            premiumNameText = enabledValue ? this.nameView.getResources().getString(2131886702) : this.nameView.getResources().getString(2131886250);
        }
        if ((dirtyFlags & (0x01L | 0x40L | 0x08L)) != 0) {
            // Example: premium true and enabled false gives the second of premiumNameText's two
            // strings, while premium false gives a fixed string whatever enabled is.
            nameText = premiumValue ? premiumNameText : this.nameView.getResources().getString(2131886703);
        }
        // These writes are driven by premium. The icon frames get their backgrounds here, while
        // their visibility is written by the enabled block below, so both flags shape the frames.
        if ((dirtyFlags & (0x01L | 0x40L)) != 0) {
            this.container.setVisibility(panelVisibility);
            this.statsPanel.setVisibility(panelVisibility);
            this.leftIconFrame.setBackground(leftDw);
            this.rightIconFrame.setBackground(rightDw);
            this.titleView.setTextColor(titleColor);
            this.subtitleView.setTextColor(subtitleColor);
            BindingAdapters.setText(this.dateView, dateText);
            this.rankView.setTextColor(rankColor);
            this.captionView.setVisibility(captionVisibility);
        }
        if ((dirtyFlags & (0x08L | 0x40L)) != 0) {
            this.leftIconFrame.setVisibility(frameVisibility);
            this.rightIconFrame.setVisibility(frameVisibility);
            BindingAdapters.setText(this.captionView, captionText);
        }
        if ((dirtyFlags & (0x04L | 0x40L)) != 0) {
            BindingAdapters.setText(this.subtitleView, quizString);
        }
        if ((dirtyFlags & (0x02L | 0x40L)) != 0) {
            BindingAdapters.setText(this.countView, trialString);
        }
        if ((dirtyFlags & (0x01L | 0x40L | 0x08L)) != 0) {
            BindingAdapters.setText(this.nameView, nameText);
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
            // Sets only 0x40, which every view-writing mask includes, so the next pass rebinds all
            // views.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Routes the four variable ids to their setters. Any other id is reported as unhandled by
    // returning false.
    if (67 == variableId) {
      setPremium((Boolean) variable);
    } else if (49 == variableId) {
      setBookTrial((BookTrial) variable);
    } else if (51 == variableId) {
      setDailyQuiz((DailyQuiz) variable);
    } else if (1 == variableId) {
      setEnabled((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }
}
