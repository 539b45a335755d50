/*
 * Abstract data-binding base for the see-all list screen. It holds the screen's list and text
 * views plus two variables, a ProfileViewModel and an AppPreferences, that a concrete subclass
 * sets. The static inflate and bind helpers create or attach the binding for the
 * fragment_in_my_camp_see_all layout through the default binding component.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.storage.AppPreferences;
import app.profile.viewmodel.ProfileViewModel;

import com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView;

public abstract class SearchBinding extends ViewDataBinding {

    public static final int EMPTY = 0;

    /**
     * The list and text view arguments are each stored twice, under the generic names and under
     * the screen's names, so both pairs of fields always refer to the same objects.
     */
    public SearchBinding(Object bindingComponent, View rootView, int localFieldCount, View searchView, AppCompatEditText searchInput, AppCompatImageView clearButton, ConstraintLayout searchLayout, EmptyRecyclerView recyclerView, TextView emptyView) {
        super(bindingComponent, rootView, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.rvProfileInEvsaVo = recyclerView;
        this.userName = emptyView;
    }

    public final EmptyRecyclerView recyclerView;
    public final TextView emptyView;
    /** The see-all screen's names for its list and its title. */
    public final EmptyRecyclerView rvProfileInEvsaVo;
    public final TextView userName;

    /**
     * Read back by getResults, which returns null until a value is assigned.
     */
    protected ProfileViewModel mResults;

    public abstract void setResults(ProfileViewModel profileViewModel);

    public ProfileViewModel getResults() {
        return mResults;
    }

    protected AppPreferences mSearchState;

    public abstract void setSearchState(AppPreferences appPreferences);

    public AppPreferences getSearchState() {
        return mSearchState;
    }

    /**
     * Passes the caller's parent and attach flag straight through; the single-argument form below
     * uses no parent and does not attach.
     */
    @NonNull
    public static SearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_in_my_camp_see_all, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_in_my_camp_see_all, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from the same layout. The cast fails if the returned binding
     * is of another type.
     */
    public static SearchBinding bind(@NonNull android.view.View view) {
        return (SearchBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.fragment_in_my_camp_see_all);
    }
}
