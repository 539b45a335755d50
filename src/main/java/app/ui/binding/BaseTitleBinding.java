/*
 * Abstract data-binding base that keeps a title string and the TextView it belongs with, leaving
 * setText for each subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {
    public String title;
    public final TextView titleView;

    public BaseTitleBinding(Object obj, View view, int localFieldCount, TextView textView) {
        super(obj, view, localFieldCount);
        this.titleView = textView;
    }

    public abstract void setText(String str);
}
