/*
 * Abstract data-binding base holding a progress bar, a frame container and a text view that serves
 * as the empty view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding2 extends ViewDataBinding {
    
    public final ProgressBar progressBar;
    public final FrameLayout container;
    public final TextView emptyView;
    
    /**
     * Mind the mapping: scroll becomes container and nested becomes emptyView. position goes to
     * the base as its observed-field count.
     */
    public ProgressBinding2(Object component, View view, int position, View highlight, ProgressBar bar, TextView start, FrameLayout scroll, TextView nested, TextView empty2) {
        super(component, view, position);
        this.progressBar = bar;
        this.container = scroll;
        this.emptyView = nested;
    }
}
