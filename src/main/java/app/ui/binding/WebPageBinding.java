/*
 * Holds the views of a web page screen (a root layout with an icon, a web view, a progress bar and
 * a status text) and returns the root from getRoot.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebPageBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;
    public final TextView statusText;
    public final WebView webView;

    public WebPageBinding(ConstraintLayout rootView, ImageView iconView,
            WebView editText,
            ProgressBar itemView, TextView textView) {
        this.rootView = rootView;
        this.iconView = iconView;
        // Arguments are matched by position: editText becomes webView, itemView becomes
        // progressBar and textView becomes statusText.
        this.webView = editText;
        this.progressBar = itemView;
        this.statusText = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
