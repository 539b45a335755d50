/*
 * Declares the views and two string variables of a bottom-sheet layout binding, leaving the title
 * and subtitle setters abstract. The getters read mTitle and mSubtitle, which nothing here writes,
 * so their values depend on a subclass's setters. The static inflate and bind methods go through
 * ViewDataBinding with the default component and cast the result to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextCardBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @Nullable
    public String mTitle;
    @Nullable
    public String mSubtitle;

    public abstract void setTitle(String value);

    public String getTitle() {
        return mTitle;
    }
    public abstract void setSubtitle(String value);

    public String getSubtitle() {
        return mSubtitle;
    }

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView subtitleView;

    /**
     * Five views are accepted, but the Flow helper is not kept; only the four views below become
     * final fields.
     */
    public TextCardBinding(@NonNull Object dataBindingComponent, @NonNull View root, int localFieldCount, @NonNull TextView titleView, @NonNull Flow topHolder, @NonNull ImageView iconView, @NonNull ConstraintLayout container, @NonNull TextView subtitleView) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static TextCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the concrete binding the library creates for the bottom_sheet_challange layout,
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.<TextCardBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.bottom_sheet_challange, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as above with no parent, so the view is left detached.
        return ViewDataBinding.<TextCardBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.bottom_sheet_challange, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TextCardBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view against the same layout id and casts the result to this
        // type.
        return (TextCardBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.bottom_sheet_challange);
    }
}
