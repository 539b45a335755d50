/*
 * Concrete data binding for a row whose container and button both open editing on a
 * ProfileViewModel. The constructor maps the inflated views into a 12-slot array, clears the tags
 * on the three bound views, registers this binding on the root and calls invalidateAll. That call
 * lets the first executeBindings attach the two IndexedClickListener instances. A click on either
 * view comes back through onItemClick with its source id and reads the view model at click time,
 * so setViewModel can run before or after the views are wired.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView;

import app.profile.viewmodel.ProfileViewModel;
import app.ui.click.IndexedClickListener;

public class ButtonRowBinding2 extends EmptyListBinding3
        implements IndexedClickListener.ClickCallback {

    /**
     * Maps view ids to slots 3 through 11 of the array mapBindings fills; slots 0 to 2 hold the
     * three views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x2 means the view model changed and 0x4 means a full rebind; the -1
     * start value is replaced by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener firstClickHandler;
    public final View.OnClickListener secondClickHandler;

    public ButtonRowBinding2(DataBindingComponent bindingComponent, View view) {
        // The library walks the view tree into a 12-element array, placing views by the id table,
        // before the private constructor casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297791, 3);
        sViewsWithIds.put(2131297727, 4);
        sViewsWithIds.put(2131297731, 5);
        sViewsWithIds.put(2131297728, 6);
        sViewsWithIds.put(2131297730, 7);
        sViewsWithIds.put(2131297428, 8);
        sViewsWithIds.put(2131297726, 9);
        sViewsWithIds.put(2131297725, 10);
        sViewsWithIds.put(2131296973, 11);
    }

    private ButtonRowBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatImageView) bindings[11]
                , (ConstraintLayout) bindings[1]
                , (EmptyRecyclerView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (View) bindings[3]
        );
        this.button.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets the data binding
        // library return this same object when asked for that view's binding.
        view.setTag(R.id.dataBinding, this);
        // Each listener forwards clicks to onItemClick with its fixed id: 1 for the container and
        // 2 for the button, as wired in executeBindings.
        this.firstClickHandler = new IndexedClickListener(this, 1);
        this.secondClickHandler = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both ids run the same steps: with no view model the click is ignored; otherwise
        // isEditable() is set to TRUE only when canEdit() returns true, so a profile that cannot
        // be edited leaves the flag untouched.
        switch (sourceId) {
            case 2: {
                // itemClickCallback
                // callback != null
                boolean callbackJavaLangObjectNull = false;


                ProfileViewModel callback = this.viewModel;
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    boolean callbackCanEdit = false;

                    // callback.canEdit()
                    callbackCanEdit = callback.canEdit();
                    if (callbackCanEdit) {
                        callback.isEditable().setValue(Boolean.TRUE);
                    }
                }
                break;
            }
            case 1: {
                // itemClickCallback
                // callback != null
                boolean callbackJavaLangObjectNull1 = false;


                ProfileViewModel callback1 = this.viewModel;
                callbackJavaLangObjectNull1 = (callback1) != (null);
                if (callbackJavaLangObjectNull1) {
                    boolean callbackCanEdit1 = false;

                    // callback.canEdit()
                    callbackCanEdit1 = callback1.canEdit();
                    if (callbackCanEdit1) {
                        callback1.isEditable().setValue(Boolean.TRUE);
                    }
                }
                break;
            }

        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset inside the lock, so a setter that runs on another thread
        // during binding sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. A later setViewModel alone turns flags 0
        // into 0x2, and 0x2 & 0x4 is 0, so the wiring is not repeated; the click path reads
        // viewModel live.
        if ((dirtyFlags & 0x4L) != 0) {

            AppCompatButton button = this.button;
            AppCompatButton button1 = button;
            button1.setOnClickListener(this.secondClickHandler);

            ConstraintLayout component = this.container;
            ConstraintLayout component1 = component;
            component1.setOnClickListener(this.firstClickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit reports pending work until the next executeBindings clears it, including
            // 0x2, which executeBindings does not act on.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the other bits, since 0x4 alone makes
            // executeBindings redo everything it binds.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        // The field is written before the bit is set and the rebind is requested, so the scheduled
        // pass and any click see the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 83 is accepted, and its value is cast to ProfileViewModel, so a wrong type throws
    // ClassCastException. Any other id returns false.
    if (83 == variableId) {
      setViewModel((ProfileViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
