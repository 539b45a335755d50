/*
 * Concrete binding that writes a number into a progress bar and sends clicks on two views to a
 * quiz view model. setProgressMax and setProgress store their values, set dirty bits 0x1 and 0x2
 * and request a pass. executeBindings writes the progress bar when bit 0x1 or 0x4 is set, and it
 * attaches the two click listeners only on the 0x4 pass from invalidateAll. Clicks go through
 * IndexedClickListener objects that call back onItemClick with their index.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.R;

import app.ui.click.IndexedClickListener;
import app.di.quizlist.QuizViewModelBase;
import app.di.quizlist.QuizViewModel;

public class ProgressCounterBinding extends ProgressBinding3 implements IndexedClickListener.ClickCallback {

    /**
     * These ids fill slots 4 to 6. Slots 0 to 3 are the root and the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.mid_guide_left, 4);
        idToIndex.put(R.id.progress_indicator, 5);
        idToIndex.put(R.id.mid_guide_right, 6);
    }

    /**
     * Listener with index 2; it is attached to container.
     */
    public final View.OnClickListener decrementValue;
    /**
     * Listener with index 1; it is attached to label.
     */
    public final View.OnClickListener incrementValue;
    public final LinearLayout rootLayout;
    public long pendingFlags;

    public ProgressCounterBinding(final DataBindingComponent o, final View view) {
        this(o, view, ViewDataBinding.mapBindings(o, view, 7, null, idToIndex));
    }

    private ProgressCounterBinding(final DataBindingComponent o, final View view, final Object[] array) {
        super(o, view, 0, (View) array[4], (ProgressBar) array[3], (TextView) array[6], (FrameLayout) array[2], (TextView) array[1], (TextView) array[5]);
        this.pendingFlags = -1L;
        this.progressBar.setTag((Object) null);
        this.container.setTag((Object) null);
        this.rootLayout = (LinearLayout) array[0];
        this.rootLayout.setTag((Object) null);
        this.label.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Both listeners exist before invalidateAll, so the 0x4 pass it schedules can attach them.
        this.decrementValue = new IndexedClickListener((IndexedClickListener.ClickCallback) this, 2);
        this.incrementValue = new IndexedClickListener((IndexedClickListener.ClickCallback) this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // The index tells which listener fired: 2 comes from container and 1 from label.
        switch (n) {
            case 2: {
                final QuizViewModelBase progressValue = this.progressValue;
                int n2;
                // A click that arrives before setProgress, or after it was given null, does
                // nothing.
                if (progressValue != null) {
                    n2 = 1;
                } else {
                    n2 = 0;
                }
                if (n2 != 0) {
                    progressValue.getHintDialogVisible().setValue(false);
                    break;
                }
                break;
            }
            case 1: {
                // The view model is read at click time, so the latest one passed to setProgress
                // handles the click.
                final QuizViewModel progressValue2 = this.progressValue;
                int n3;
                if (progressValue2 != null) {
                    n3 = 1;
                } else {
                    n3 = 0;
                }
                if (n3 != 0) {
                    progressValue2.showExplanation();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Read without the lock. A value set after the snapshot is still picked up here, and its
        // bit also triggers a later pass.
        final Integer progressMax = this.progressMax;
        int i = 0;
        if ((pendingFlags & 0x5L) != 0x0L) {
            // safeUnbox maps a null value to 0, so null sets progress 0 and 40 sets 40.
            i = ViewDataBinding.safeUnbox(progressMax);
        }
        if ((0x5L & pendingFlags) != 0x0L) {
            this.progressBar.setProgress(i);
        }
        // Only invalidateAll sets 0x4, so listeners are attached once per full invalidation, not
        // on every setter call.
        if ((pendingFlags & 0x4L) != 0x0L) {
            this.container.setOnClickListener(this.decrementValue);
            this.label.setOnClickListener(this.incrementValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 satisfies both the progress mask (0x5) and the listener mask (0x4).
            this.pendingFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setProgressMax(final Integer progressMax) {
        this.progressMax = progressMax;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        // 16 is the variable id that setVariable routes here.
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public void setProgress(final QuizViewModel progressValue) {
        this.progressValue = progressValue;
        synchronized (this) {
            // Bit 0x2 is not tested in executeBindings; the new view model takes effect on the
            // next click, not through a view update.
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(83);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (16 == variableId) {
      setProgressMax((Integer) variable);
    } else if (83 == variableId) {
      setProgress((QuizViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
