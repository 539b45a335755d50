/*
 * A plain view binding for the certificate screen. bind looks up the back arrow, the title and the
 * certificate WebView under a LinearLayout root, and throws as soon as one of them is absent. The
 * constructor also exposes the WebView a second time as webView and looks up a loader view by id,
 * so callers reach all of them through one object. inflate always inflates detached, attaches by
 * hand when asked, and then runs bind on the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.campk12.coding.R;

/**
 * The certificate screen: back arrow, title and the web view that shows the certificate.
 */
public final class CertificateLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backNav;
    @NonNull
    public final TextView title;
    @NonNull
    public final WebView certificateWebView;
    /** The same web view under the name the page client reloads, and the loader it hides. */
    @NonNull
    public final WebView webView;
    @NonNull
    public final View loader;

    private CertificateLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backNav, @NonNull TextView title, @NonNull WebView certificateWebView) {
        this.rootView = rootView;
        this.backNav = backNav;
        this.title = title;
        this.certificateWebView = certificateWebView;
        // The same instance as certificateWebView, so settings or page loads made through either
        // name affect the one view.
        this.webView = certificateWebView;
        this.loader = rootView.findViewById(R.id.certificate_loader);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CertificateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CertificateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs; the addView below then attaches it when asked.
        View root = inflater.inflate(R.layout.certificate_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CertificateLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so when the block is left early, id still names
        // the view that was not found. The checks run in the order back_nav, title,
        // certificate_web_view and stop at the first miss.
        missingId: {
            id = R.id.back_nav;
            ImageView backNav = ViewBindings.findChildViewById(rootView, id);
            if (backNav == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.certificate_web_view;
            WebView certificateWebView = ViewBindings.findChildViewById(rootView, id);
            if (certificateWebView == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout, matching the return type of
            // getRoot.
            return new CertificateLayoutBinding((LinearLayout) rootView, backNav, title, certificateWebView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
