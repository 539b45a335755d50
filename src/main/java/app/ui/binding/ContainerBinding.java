/*
 * Abstract data-binding base for a layout that hosts a fragment container. It holds the included
 * frame binding and a bindable session view model, which concrete subclasses push into their views
 * through setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.di.quizlist.QuizSessionViewModel;

public abstract class ContainerBinding extends ViewDataBinding {

    @Bindable
    public QuizSessionViewModel item;
    public static final int VERSION;
    @NonNull
    public final FrameBinding includedLayout;

    /**
     * Passes the binding component, the root and the count of observed local fields to the base
     * class. Of the view arguments, only the included frame binding is kept in a field.
     */
    public ContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameBinding includedLayout,
                            FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
    }

    public abstract void setItem(@Nullable QuizSessionViewModel item);

    static {
        VERSION = 0;
    }
}
