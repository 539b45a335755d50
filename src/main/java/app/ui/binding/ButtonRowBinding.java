/*
 * Binds a row with a title and a clickable body to a UserProfileViewModel. executeBindings hides
 * both text views when the model reports its own profile, and the full bind attaches the click
 * listener to the body. A click reaches onItemClick, which sets followRequested to true when the
 * model allows it. Bit 0x1 marks a model change and 0x2 a full invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.UserProfileViewModel;
import app.ui.click.IndexedClickListener;

public class ButtonRowBinding extends ItemBinding2 implements IndexedClickListener.ClickCallback
{

    // Data
    public long dirtyFlags;

    // Listener
    public final View.OnClickListener clickListener;

    // Views
    public final LinearLayout rootLayout;


    @Override
    public final void onItemClick(int position, View view) {
        // The position argument is ignored; the model is copied to a local so the check and the
        // calls use the same object.
        UserProfileViewModel viewModel = this.detail;
        boolean hasModel = viewModel != null;
        if (hasModel) {
            // When isClickAllowed is false the click does nothing.
            boolean hasRequested = viewModel.isClickAllowed();
            if (hasRequested) {
                viewModel.getFollowRequested().setValue(true);
            }
        }
    }

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id map: 0 is the root and 1 and 2 are the tagged title and body
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] o) {
        super(bindingComponent, root, 0,
                (TextView) o[1],
                (TextView) o[2]);

        // invalidateAll at the end of the constructor replaces this with 0x2.
        this.dirtyFlags = -1;

        titleView.setTag(null);
        rootLayout = (LinearLayout) o[0];
        rootLayout.setTag(null);
        bodyView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setDetail(UserProfileViewModel viewModel) {
        this.detail = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with the same id 83 that setVariable accepts.
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        long pendingFlags = 0;
        boolean labelVisible = false;

        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        UserProfileViewModel viewModel = this.detail;

        // Mask 0x3 covers a model change or a full bind. With a null model labelVisible stays
        // false, so both views are shown.
        if ((pendingFlags & 0x3L) != 0) {
            labelVisible = false;
            if (viewModel != null) {
                labelVisible = viewModel.isOwnProfile();
            }
            if ((pendingFlags & 0x3L) != 0) {
                // Records the branch in the local copy only, as 0x8 for the own profile and 0x4
                // otherwise; the field is unaffected.
                pendingFlags |= labelVisible ? 0x8L : 0x4L;
            }
        }
        if ((pendingFlags & 0x3L) != 0) {
            // Own profile: both views GONE. Any other profile or no model: both VISIBLE.
            this.titleView.setVisibility(labelVisible ? View.GONE : View.VISIBLE);
            this.bodyView.setVisibility(labelVisible ? View.GONE : View.VISIBLE);
        }
        // The listener is attached only on a full bind, so setDetail alone does not reattach it.
        if ((pendingFlags & 0x2L) != 0) {
            this.bodyView.setOnClickListener(clickListener);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (83 == variableId) {
      setDetail((UserProfileViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
