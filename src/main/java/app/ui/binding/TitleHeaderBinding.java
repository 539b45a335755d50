/*
 * Abstract data-binding base for the fragment_challenge_connecting layout, with an icon, a message
 * text and an included StatusRowBinding. It offers getters for each of these and static inflate
 * and bind helpers that use the default DataBindingComponent.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleHeaderBinding extends ViewDataBinding {
    // The included status row under the name the waiting screen uses.
    public final StatusRowBinding header;

    public static final int NO_FLAGS = 0;
    public final ImageView icon;
    public final TextView title;
    public final StatusRowBinding value;
    /**
     * The first ImageView and the ProgressBar are accepted but not stored; icon is the second
     * ImageView, and header and value hold the same included binding.
     */
    public TitleHeaderBinding(Object obj, View view, int i, ImageView imageView, ProgressBar progressBar, TextView textView, ImageView imageView2, StatusRowBinding statusRowBinding) {
        super(obj, view, i);
        this.title = textView;
        this.icon = imageView2;
        this.value = statusRowBinding;
        this.header = statusRowBinding;
    }
    /**
     * Returns value, which is the same object as header.
     */
    public StatusRowBinding getHeader() { return value; }

    public ImageView getIconView() { return icon; }

    public TextView getLoaderMsg() { return title; }


    @NonNull
    public static TitleHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_challenge_connecting under root; with attachToRoot false the root only
        // supplies layout parameters.
        return ViewDataBinding.<TitleHeaderBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_challenge_connecting, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<TitleHeaderBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_challenge_connecting, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the cast assumes that view came from
     * fragment_challenge_connecting.
     */
    public static TitleHeaderBinding bind(@NonNull android.view.View view) {
        return (TitleHeaderBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.fragment_challenge_connecting);
    }
}
