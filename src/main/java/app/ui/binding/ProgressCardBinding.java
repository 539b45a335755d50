/*
 * Binds a skill progress card to a Skill and a count. The title shows the gained score and the
 * subtitle the skill name. The progress bar takes the count as its maximum and a value derived
 * from the score as its progress. Bit 0x1 marks a skill change, 0x2 a count change and 0x4 a full
 * invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.model.Skill;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.adapters.BindingAdapters;

public class ProgressCardBinding extends StatsBinding2 {

    // Views
    public final ConstraintLayout rootLayout;

    // Data
    public long dirtyFlags = -1;

    public ProgressCardBinding(DataBindingComponent bindingComponent, View root)  {
        // Four tagged slots: 0 root, 1 subtitle, 2 title, 3 progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] o) {
        super(bindingComponent, root, 0,
                (TextView) o[2],
                (TextView) o[1],
                (ProgressBar) o[3]);
        titleView.setTag(null);
        subtitleView.setTag(null);
        rootLayout = (ConstraintLayout) o[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setStats(Skill item) {
        this.statsItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Skill skill = this.statsItem;
        Integer count = this.count;
        String name = null;
        int score = 0;
        int attempts = 0;
        // Mask 0x7 means any change at all.
        if ((dirtyFlags & 0x7) != 0) {
            // The name is read only under 0x5, the same mask under which the subtitle is written.
            if ((dirtyFlags & 0x5) != 0 && skill != null) {
                name = skill.getSkillName();
            }
            if (skill != null) {
                score = skill.getSkillGained();
            }
            // safeUnbox turns a null count into 0.
            attempts = safeUnbox(count);
        }
        // A count change alone (0x2) leaves both texts untouched.
        if ((dirtyFlags & 0x5) != 0) {
            BindingAdapters.setIntText(this.titleView, score);
            BindingAdapters.setText(ProgressCardBinding.this.subtitleView, name);
        }
        if ((dirtyFlags & 0x7) != 0) {
            ProgressBar view = this.progressBar;
            Intrinsics.checkNotNullParameter(view, "$this$progress");
            // Score 20: ln 20 is about 3.0, so percent is 299, which is not below 50, so progress
            // is 299. Score 1: ln 1 is 0, so progress is 1*1+50 = 51. Score 0: the log is negative
            // infinity, which casts to Integer.MIN_VALUE, so progress is 50.
            int percent = (int)((float)Math.log((float) score) * 100);
            int progress = percent < 50 ? score * score + 50 : percent;
            // The maximum is set before the progress, so the new progress is clamped against the
            // new maximum.
            view.setMax(attempts);
            view.setProgress(progress);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 70 carries the skill and id 42 the count.
    if (70 == variableId) {
      setStats((Skill) variable);
    } else if (42 == variableId) {
      setCount((Integer) variable);
    } else {
      return false;
    }
    return true;
  }
}
