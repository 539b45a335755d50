/*
 * Binds an input form layout, together with an included title/subtitle layout, to an OtpViewModel.
 * The constructor maps seven views by index and hands them to InputFormBinding. It registers the
 * included LabelPairBinding as a contained binding, then calls invalidateAll so that the first
 * executeBindings pass writes fixed label and value strings into the included layout and hooks the
 * click listener to titleView. A click goes through IndexedClickListener to onItemClick, which
 * calls the model's onActionClick when a model is set. Bit 0x4 marks a full bind, 0x2 a model
 * change and 0x1 a change reported by the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.viewmodels.OtpViewModel;
import app.ui.click.IndexedClickListener;

import com.app.campk12.coding.R;
import com.app.campk12.coding.customui.InputView;
import com.google.android.material.textfield.TextInputLayout;

public class AuthFormBinding extends InputFormBinding implements IndexedClickListener.ClickCallback {

    // Views
    public final ConstraintLayout rootLayout;

    // Data
    public long dirtyFlags = -1;

    // Include Layouts
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // Seven slots; the include at slot 0 puts the auth_title_subtitle_layout binding in slot
        // 2, which the constructor passes on as the LabelPairBinding toolbar.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"auth_title_subtitle_layout"}, new int[]{2}, new int[]{R.layout.auth_title_subtitle_layout});
        viewIdMap = new SparseIntArray();
        // These ids fill indexes 3 to 6 of the array the constructor reads; index 0 is the root
        // layout and index 1 the tagged title view.
        viewIdMap.put(R.id.input_layout, 3);
        viewIdMap.put(R.id.editText, 4);
        viewIdMap.put(R.id.resend_button, 5);
        viewIdMap.put(2131296904, 6);
    }

    // Event listener
    public final View.OnClickListener clickListener;

    @Override
    public final void onItemClick(int position, View view) {
        // The field is copied to a local once, so the null check and the call see the same model;
        // the position argument is ignored.
        OtpViewModel model = this.model;
        boolean hasModel = model != null;
        if (hasModel) {
            model.onActionClick();
        }
    }

    // Constructors
    public AuthFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private AuthFormBinding(DataBindingComponent bindingComponent, View root, Object[] o) {
        // A local field count of 1 reserves field id 0 for watching the included binding, which
        // onFieldChange routes to onChangeToolbar.
        super(bindingComponent, root, 1,
                (LabelPairBinding) o[2],
                (TextView) o[5],
                (TextView) o[1],
                (RecyclerView) o[6],
                (TextInputLayout) o[3],
                (InputView) o[4]);
        // Links the included binding to this one so its rebinds are driven from this binding's
        // executeBindings.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // Clears the layout tag that mapBindings used to find this view, now that the reference is
        // held.
        titleView.setTag(null);
        rootLayout = (ConstraintLayout) o[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    // Invalidate the binding
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; 0x4 alone still
            // triggers the full block in executeBindings.
            dirtyFlags = 0x4;
        }
        // Invalidates the included binding as well, so its own views are rebound in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    // Checks if binding is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts even when this binding's own flags are
        // clear.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so that observers in the included binding follow the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LabelPairBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(LabelPairBinding authState, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    // Bind data to views
    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during the bind
        // stays set for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the 0x4 bit from invalidateAll writes the label, the value and the listener. After
        // setModel alone the flags are 0x2, so the pass only rebinds the included layout.
        if ((dirtyFlags & 0x4) != 0) {
            AuthFormBinding.this.toolbar.setLabel(AuthFormBinding.this.getRoot().getResources().getString(2131886683));
            AuthFormBinding.this.toolbar.setValue(AuthFormBinding.this.getRoot().getResources().getString(2131886631));
            AuthFormBinding.this.titleView.setOnClickListener(this.clickListener);
        }
        // Runs on every pass so the included binding flushes its own pending changes.
        executeBindingsOn(AuthFormBinding.this.toolbar);
    }

    // Setters
    @Override
    public void setModel(OtpViewModel model) {
        // Only onItemClick reads the model, so no view changes here; the bit and the rebind
        // request still follow.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 83 is the only variable accepted; any other id returns false.
    if (83 == variableId) {
      setModel((OtpViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
