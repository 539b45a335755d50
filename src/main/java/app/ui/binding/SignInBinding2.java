/*
 * Data binding for a social sign-in screen that embeds two included layouts, bound as headerView
 * and footerView, and reacts to an OtpViewModel. The parent drives the children: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to both. The model's
 * showLoader LiveData is observed in local field 2 and controls imageView's visibility. Three
 * indexed click listeners, attached on the first full pass, call into whatever model is set when
 * the click happens.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.auth.viewmodels.OtpViewModel;
import app.ui.click.IndexedClickListener;

public class SignInBinding2 extends ItemBinding3 implements IndexedClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes2696;
    public static final android.util.SparseIntArray sViewsWithIds2696;
    static {
        // Seven slots; slots 2 and 3 are filled by the included facebook_button and google_button
        // layouts, using the two layout ids given, rather than by plain views.
        sIncludes2696 = new ViewDataBinding.IncludedLayouts(7);
        sIncludes2696.setIncludes(0, new String[]{"facebook_button", "google_button"},
                        new int[]{2, 3}, new int[]{2131492995,
                        2131493040});
        // Three untagged ids map to slots 4 to 6.
        sViewsWithIds2696 = new android.util.SparseIntArray();
        sViewsWithIds2696.put(2131297647, 4);
        sViewsWithIds2696.put(2131296755, 5);
        sViewsWithIds2696.put(2131297568, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;

    public SignInBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes2696, sViewsWithIds2696));
    }

    private SignInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer slots 0, 1 and 2, which onFieldChange uses for the
        // footer, the header and showLoader.
        super(bindingComponent, root, 3, (ImageView) bindings[1], (TextView) bindings[5],
                (TextFieldBinding) bindings[2], (BaseTitleBinding) bindings[3], (TextView) bindings[6],
                (TextView) bindings[4]);
        this.imageView.setTag(null);
        // Makes this binding the container of each include, so a rebind that a child requests goes
        // through this binding.
        setContainedBinding(this.headerView);
        setContainedBinding(this.footerView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new app.ui.click.IndexedClickListener(this, 1);
        secondClickListener = new app.ui.click.IndexedClickListener(this, 2);
        thirdClickListener = new app.ui.click.IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x10, the bit the listener-and-text block checks, and
                // invalidates both children so their own views refresh too.
                mDirtyFlags = 0x10L;
        }
        headerView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child counts as pending for the whole screen.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setViewModel((app.auth.viewmodels.OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 2 is showLoader, 1 headerView and 0
        // footerView. Each handler marks a bit only for fieldId 0, the whole-object change, and
        // returns false otherwise.
        switch (localFieldId) {
            case 2 :
                return onChangeViewModelShowLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHeaderView((TextFieldBinding) object, fieldId);
            case 0 :
                return onChangeFooterView((BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoader(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies in the 0x1c mask, so a new showLoader value is re-read and
                    // imageView's visibility updated.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(TextFieldBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Neither 0x2 nor 0x1 is in any write mask here; the child itself is refreshed
                    // by executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterView(BaseTitleBinding FooterView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, because LiveData registered by a binding is observed only
        // while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(app.auth.viewmodels.OtpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in the 0x1c mask, so a new model re-registers showLoader and refreshes
            // imageView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.auth.viewmodels.OtpViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoader = null;
        boolean viewModelShowLoaderViewModelShowLoaderGetValue = false;
        int viewModelShowLoaderViewModelShowLoaderGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowLoaderGetValue = null;

        if ((dirtyFlags & 0x1cL) != 0) {
                // With a null model, showLoader stays null, the registration below drops any
                // observer on the previous model's LiveData, and the loader reads as false.
                if (viewModel != null) {
                    // read viewModel.showLoader
                    viewModelShowLoader = viewModel.showLoader;
                }
                // Runs on every pass through this block, so the observer always follows the
                // current model's showLoader.
                updateLiveDataRegistration(2, viewModelShowLoader);

                if (viewModelShowLoader != null) {
                    // read viewModel.showLoader.getValue()
                    viewModelShowLoaderGetValue = viewModelShowLoader.getValue();
                }

                // null counts as false
                viewModelShowLoaderViewModelShowLoaderGetValue = safeUnbox(viewModelShowLoaderGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelShowLoaderViewModelShowLoaderGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: showLoader holding true makes imageView VISIBLE; false or null makes it
                // GONE.
                viewModelShowLoaderViewModelShowLoaderGetValueViewVISIBLEViewGONE = (viewModelShowLoaderViewModelShowLoaderGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Runs on the first pass after invalidateAll: wires the three listeners and sets each
        // include's text from a string resource.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView.setOnClickListener(this.firstClickListener);
            // The header and footer listeners go on the includes' root views, so a tap anywhere in
            // either include counts.
            this.headerView.getRoot().setOnClickListener(this.secondClickListener);
            this.headerView.setText(getRoot().getResources().getString(2131886643));
            this.footerView.getRoot().setOnClickListener(this.thirdClickListener);
            this.footerView.setText(getRoot().getResources().getString(2131886644));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.imageView.setVisibility(viewModelShowLoaderViewModelShowLoaderGetValueViewVISIBLEViewGONE);
        }
        // Children run their pending bindings in the same pass, after the parent has updated their
        // text.
        executeBindingsOn(headerView);
        executeBindingsOn(footerView);
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        switch (callbackArg_0) {
            // imageView's click, index 1, calls enableOtpInput without checking isClickAllowed.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.auth.viewmodels.OtpViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.enableOtpInput();
                }
                break;
            }
            // Header click: raises showOnboarding only when isClickAllowed returns true.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.auth.viewmodels.OtpViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.isClickAllowed()
                    boolean viewModelIsClickAllowed = viewModel.isClickAllowed();
                    if (viewModelIsClickAllowed) {
                        viewModel.showOnboarding.setValue(true);
                    }
                }
                break;
            }
            // Footer click: same guard, then raises showSplash.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.auth.viewmodels.OtpViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.isClickAllowed()
                    boolean viewModelIsClickAllowed = viewModel.isClickAllowed();
                    if (viewModelIsClickAllowed) {
                        viewModel.showSplash.setValue(true);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): footerView
        flag 1 (0x2L): headerView
        flag 2 (0x4L): viewModel.showLoader
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showLoader.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showLoader.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/

    @NonNull
    public static SignInBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_social_sign_in through the default DataBindingComponent; attachToRoot
        // decides whether the view is added to root.
        return ViewDataBinding.<SignInBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_social_sign_in, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignInBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<SignInBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_social_sign_in, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SignInBinding2 bind(@NonNull android.view.View view) {
        return (SignInBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.fragment_social_sign_in);
    }
}
