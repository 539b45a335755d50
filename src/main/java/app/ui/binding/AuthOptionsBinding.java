/*
 * Binds an auth options layout, which has one included title/subtitle layout, to an OtpViewModel.
 * The constructor maps the views into a 12-slot array and hands them to FilterOptionsBinding. It
 * then marks everything dirty, so the first executeBindings fills the include's label and value
 * from string resources and attaches the action view's click listener. dirtyFlags uses bit 1 for
 * changes inside the include, bit 2 for a new view model and bit 4 for a full refresh. Clicks
 * reach the view model through onItemClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.auth.viewmodels.OtpViewModel;
import app.ui.click.IndexedClickListener;

import com.app.campk12.coding.R;

public class AuthOptionsBinding extends FilterOptionsBinding implements IndexedClickListener.ClickCallback {

    /**
     * The include sits in the root view, and its binding lands at index 2 of the mapped array,
     * where the constructor casts it to LabelPairBinding.
     */
    public static final ViewDataBinding.IncludedLayouts
            includedLayouts;

    /**
     * Maps view ids to fixed positions in the mapped array; the constructor reads indices 3 to 11
     * back and casts them.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(
                0,
                new String[]{"auth_title_subtitle_layout"},
                new int[]{2},
                new int[]{R.layout.auth_title_subtitle_layout});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.login_hint, 3);
        viewIdIndex.put(R.id.grades_container, 4);
        viewIdIndex.put(R.id.invite_hint, 5);
        viewIdIndex.put(R.id.filter_item_2, 6);
        viewIdIndex.put(R.id.filter_0, 7);
        viewIdIndex.put(R.id.filter_2, 8);
        viewIdIndex.put(R.id.filter_1, 9);
        viewIdIndex.put(R.id.filter_item_1, 10);
        viewIdIndex.put(R.id.toggle_hint, 11);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    public AuthOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 12 entries: index 0 is the root ConstraintLayout, index 1
        // a bound TextView with no id entry, index 2 the include, and indices 3 to 11 the ids in
        // viewIdIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdIndex));
    }

    private AuthOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable id 0, which onFieldChange routes to the
        // included binding.
        super(
                bindingComponent,
                root,
                1,
                (LabelPairBinding) bindings[2],
                (TextView) bindings[1],
                (RadioGroup) bindings[8],
                (TextView) bindings[7],
                (RadioButton) bindings[10],
                (RadioButton) bindings[9],
                (RadioButton) bindings[5],
                (RadioGroup) bindings[4],
                (TextView) bindings[3],
                (RadioButton) bindings[6],
                (TextView) bindings[11]
        );

        // Attaches the include as a child binding of this one; skipped when no include was mapped.
        if (this.stepModel != null) {
            setContainedBinding(this.stepModel);
        }
        actionView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag, so the binding can
        // later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once, with this binding as its callback and index 1, and attached to the action
        // view during the first full pass.
        clickListener = new IndexedClickListener(this, 1);
        // Runs last, so every final field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone stands for a full pass, and executeBindings
            // treats it as covering every write.
            dirtyFlags = 4L;
        }
        // Invalidates the include too, so its own bindings are redone in the same pass.
        stepModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include also counts; it is checked outside the lock because the
        // include keeps its own flags.
        if (stepModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local id 0 is observed; any other id reports no change.
                return onChangeStepModel((LabelPairBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStepModel(LabelPairBinding StepModel, int fieldId) {
        // field id 0 marks a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 records that the include changed as a whole.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stepModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(OtpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 marks a new view model; executeBindings writes nothing from it, because
            // onItemClick reads the current view model when a click happens.
            dirtyFlags |= 2L;
        }
        // 83 is the same variable id that setVariable accepts, so observers of this binding hear
        // about the new view model.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full refresh writes the label, the value and the listener. For example, after
        // setViewModel alone dirtyFlags is 2, 2 & 4 is 0, and only the include is executed.
        if ((dirtyFlags & 0x4L) != 0) {

            stepModel.setLabel(getRoot()
                    .getResources()
                    .getString(2131886683));
            stepModel.setValue(getRoot()
                    .getResources()
                    .getString(2131886682));
            this.actionView.setOnClickListener(clickListener);
        }
        // Runs on every pass, so the include flushes its own pending bindings whether or not this
        // pass wrote to it.
        executeBindingsOn(stepModel);
    }

    @Override
    public final void onItemClick(int index, View v) {
        // Reads the field once, so the null check and the call use the same instance; a click
        // before setViewModel does nothing.
        OtpViewModel ViewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (ViewModel) != null;
        if (viewModelJavaLangObjectNull) {


            ViewModel.onActionClick();
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, which tells the caller that this layout has no such variable.
    if (83 == variableId) {
      setViewModel((OtpViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
