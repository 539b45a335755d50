/*
 * Abstract binding for a section header that keeps one TextView and a UserProfileViewModel
 * variable, and leaves setSectionModel to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public  abstract class SectionHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Nullable
    public app.profile.viewmodel.UserProfileViewModel mSectionModel;

    public SectionHeaderBinding(@Nullable Object qBindingComponent,
                                   @NonNull View qRoot
        , int localFieldCount
        , @Nullable android.widget.TextView qTitleView
    ) {
        super(qBindingComponent, qRoot, localFieldCount);
        this.titleView = qTitleView;
    }
    /**
     * There is no getter for mSectionModel here, so code reads the public field directly.
     */
    public abstract void setSectionModel(@Nullable app.profile.viewmodel.UserProfileViewModel SectionModel);
}
