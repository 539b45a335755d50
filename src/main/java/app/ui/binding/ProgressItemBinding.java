/*
 * Concrete data binding for a progress row that sets a fixed progress value and wires two click
 * listeners. The constructor maps seven view slots, clears tags on four bound views, stores this
 * binding on the root and calls invalidateAll. Its 0x4 bit makes the first executeBindings set the
 * progress and attach both IndexedClickListener instances. The binding has no variables:
 * setVariable declines every id and onFieldChange reports no change.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

public class ProgressItemBinding extends ProgressBinding2 implements IndexedClickListener.ClickCallback {

    /**
     * Maps view ids to slots 4 through 6; slots 0 to 3 hold the four views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296633, 4);
        sViewsWithIds.put(2131297647, 5);
        sViewsWithIds.put(2131296755, 6);
    }

    /**
     * The shown code only ever sets 0x4, through invalidateAll; the -1 start value is overwritten
     * in the constructor.
     */
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final View.OnClickListener secondClickHandler;
    public final View.OnClickListener firstClickHandler;

    public ProgressItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a seven-element array from the view tree before the private
        // constructor casts each slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ProgressItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (View) bindings[4]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.progressBar.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Once executeBindings attaches them, the listeners report ids 2 and 1 to onItemClick.
        this.secondClickHandler = new IndexedClickListener(this, 2);
        this.firstClickHandler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int progressBarProgress = 0;

        // Mask 5 tests bits 0x1 and 0x4. After invalidateAll the flags are 0x4, and 0x4 & 5 is 4,
        // so the bar gets the fixed value 1; otherwise it is left unchanged.
        if ((dirtyFlags & 5) != 0) {

            progressBarProgress = 1;
        }
        if ((dirtyFlags & 5) != 0) {

            ProgressBar component = this.progressBar;
            ProgressBar component1 = component;
            component1.setProgress(progressBarProgress);
        }
        // Handler 2 goes to container and handler 1 goes to emptyView.
        if ((dirtyFlags & 0x4L) != 0) {

            View component2 = this.container;
            View component3 = component2;
            component3.setOnClickListener(this.secondClickHandler);

            View component4 = this.emptyView;
            View component5 = component4;
            component5.setOnClickListener(this.firstClickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit, which both the progress block and the listener block test.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so every call returns false and stores nothing.
    return false;
  }
}
