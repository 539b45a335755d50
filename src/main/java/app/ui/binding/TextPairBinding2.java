/*
 * Declares a binding with a title string and a subtitle string and abstract setters for both,
 * leaving how they reach the views to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public String subtitle;
    public String title;

    public TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

}
