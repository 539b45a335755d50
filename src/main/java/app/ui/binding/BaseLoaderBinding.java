/*
 * Gives typed access to the edit-profile screen's included frame binding and its fragment
 * container. It also declares a ProfileEditViewModel variable named loader, which the concrete
 * subclass writes through setLoader. Both inflate overloads build edit_profile_activity through
 * ViewDataBinding.inflateInternal with the default binding component, so the object returned is
 * the subclass generated for that layout.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.app.campk12.coding.R;

/**
 * Base of the edit-profile activity layout: the included loader and the fragment host.
 */
public abstract class BaseLoaderBinding extends ViewDataBinding {

    @NonNull
    public final FrameBinding frameBinding;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostFragment;
    /**
     * Null until set; the declared way to write it is the subclass's setLoader.
     */
    @Nullable
    public app.profile.viewmodel.ProfileEditViewModel loader;

    public BaseLoaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , FrameBinding frameBinding
            , androidx.fragment.app.FragmentContainerView navHostFragment
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameBinding = frameBinding;
        this.navHostFragment = navHostFragment;
    }

    public abstract void setLoader(@Nullable app.profile.viewmodel.ProfileEditViewModel loader);

    @NonNull
    public static BaseLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseLoaderBinding>inflateInternal(inflater, R.layout.edit_profile_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must put the root view on screen
     * itself.
     */
    @NonNull
    public static BaseLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BaseLoaderBinding>inflateInternal(inflater, R.layout.edit_profile_activity, null, false, DataBindingUtil.getDefaultComponent());
    }
}
