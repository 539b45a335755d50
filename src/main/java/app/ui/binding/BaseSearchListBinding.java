/*
 * Binds a search list layout. Views found by id fill indexes 1 to 6 of a seven-slot array and go
 * to SearchBinding, while index 0 is the tagged root layout. In this class no variable drives a
 * view: setSearchState and setResults only store their values, setVariable rejects every id, and
 * executeBindings clears the flags that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.ProfileViewModel;
import app.storage.AppPreferences;

import com.app.campk12.coding.R;
import com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView;

public class BaseSearchListBinding extends SearchBinding {

    // Views
    public final ConstraintLayout rootLayout;

    /**
     * -1 until the constructor's invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1;

    // Sparse array of view ids and their binding indexes
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.search_top_line, 1);
        viewIdMap.put(R.id.search_view, 2);
        viewIdMap.put(R.id.search_layout, 3);
        viewIdMap.put(R.id.clear_button, 4);
        viewIdMap.put(R.id.read_button, 5);
        viewIdMap.put(R.id.results_view, 6);
    }

    // Constructor
    public BaseSearchListBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has no included layouts, so null is passed in their place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private BaseSearchListBinding(DataBindingComponent bindingComponent, View root, Object[] o) {
        super(bindingComponent, root, 0,
                (View) o[1],
                (AppCompatEditText) o[4],
                (AppCompatImageView) o[5],
                (ConstraintLayout) o[3],
                (EmptyRecyclerView) o[6],
                (TextView) o[2]);
        rootLayout = (ConstraintLayout) o[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x4 bit makes hasPendingBindings report true until the next executeBindings
            // pass.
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
        // With a local field count of 0 there are no observed fields, so this always returns
        // false.
        return false;
    }

    @Override
    public void setSearchState(AppPreferences model) { this.mSearchState = model; }

    @Override
    public void setResults(ProfileViewModel model) { this.mResults = model; }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected with false.
    return false;
  }
}
