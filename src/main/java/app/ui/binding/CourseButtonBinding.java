/*
 * Abstract base for a layout with a button, a footer and a title. It declares a bindable
 * SyncContactUser that concrete subclasses set through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contacts.model.SyncContactUser;

public abstract class CourseButtonBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final AppCompatButton button;
    public final LinearLayout footer;
    public final TextView textTitle;
    @Bindable
    public SyncContactUser viewModel;
    /**
     * Keeps the button, footer and title views as final fields. Subclasses pass the views they
     * found in their layout.
     */
    public CourseButtonBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, AppCompatImageView buttonIcon, LinearLayout footer, TextView textFeatured, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.footer = footer;
        this.textTitle = textTitle;
    }
    /**
     * Subclasses must store the value in viewModel and schedule a rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable SyncContactUser viewModel);
}
