package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the result body layout; it has no data variables.
 */
public abstract class ResultBodyBinding extends ViewDataBinding {

    public final ProgressBar loadingBar;

    public final LinearLayout bodyLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView footerView;

    public final TextView actionView;

    public final RelativeLayout headerLayout;

    /**
     * The subtitleView field takes subtitleView2; the subtitleView parameter is not kept, while
     * the parameter order still has to match the callers.
     */
    public ResultBodyBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, RelativeLayout headerLayout, TextView subtitleView, LinearLayout bodyLayout, TextView subtitleView2, ProgressBar loadingBar, TextView footerView, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingBar = loadingBar;
        this.bodyLayout = bodyLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView2;
        this.footerView = footerView;
        this.actionView = actionView;
        this.headerLayout = headerLayout;
    }
}
