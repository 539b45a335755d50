/*
 * Binds one phone contact row. mapBindings finds five tagged views, and four of them go to
 * ActionButtonBinding: the button, the image and two texts. setUiState and setViewModel store
 * their value and set bits 0x1 and 0x2, and invalidateAll sets 0x4. When the contact changes or a
 * full rebind runs, executeBindings writes the contact's name and number into the title and
 * subtitle texts. The UI state is kept for getUiState and is not read while binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.contacts.model.ContactsInfo;
import app.evsavo.request.EvsaVoViewModel;
import com.app.campk12.coding.R;

/**
 * One phone contact row with its invite button.
 */
public class ItemFromYourContactBinding extends ActionButtonBinding {

    /**
     * Declared here, while viewModel comes from ActionButtonBinding.
     */
    @Nullable
    private EvsaVoViewModel mUiState;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemFromYourContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemFromYourContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUiState(@Nullable EvsaVoViewModel uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            // Example: setUiState alone leaves the bits at 0x1, and 0x1 & 0x6 is 0, so the next
            // pass rewrites no text.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public EvsaVoViewModel getUiState() {
        return mUiState;
    }

    @Override
    public void setViewModel(@Nullable ContactsInfo viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public ContactsInfo getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The contact's name and number: a new contact (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // Read once into a local, so both texts come from the same contact. A null contact
            // passes null to setText, which a TextView shows as empty text.
            ContactsInfo contact = this.viewModel;
            titleView.setText(contact != null ? contact.getPhoneName() : null);
            subtitleView.setText(contact != null ? contact.getPhoneNumber() : null);
        }
    }

    @NonNull
    public static ItemFromYourContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_from_your_contact through the data binding library with the default
        // component.
        return ViewDataBinding.<ItemFromYourContactBinding>inflateInternal(inflater, R.layout.item_from_your_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
