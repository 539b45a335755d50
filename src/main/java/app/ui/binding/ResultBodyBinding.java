/*
 * Abstract binding base for an update and download panel: a progress bar with its description,
 * close, install and action texts, a check-update view, and the download and update layouts. The
 * constructor passes the component, root and field count to ViewDataBinding and stores each view
 * it receives. There are no variables or setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResultBodyBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final LinearLayout downloadLayout;

    public final TextView appUpdateClose;

    public final View checkUpdateView;

    public final TextView progressDesc;

    public final TextView install;

    public final TextView actionView;

    public final RelativeLayout appUpdateLayout;

    public ResultBodyBinding(Object bindingComponent, View root, int localFieldCount, TextView appUpdateClose, RelativeLayout appUpdateLayout, View checkUpdateView, LinearLayout downloadLayout, TextView install, ProgressBar progressBar, TextView progressDesc, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.downloadLayout = downloadLayout;
        this.appUpdateClose = appUpdateClose;
        this.checkUpdateView = checkUpdateView;
        this.install = install;
        this.progressDesc = progressDesc;
        this.actionView = actionView;
        this.appUpdateLayout = appUpdateLayout;
    }
}
