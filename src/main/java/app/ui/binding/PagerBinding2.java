/*
 * Abstract binding for the fragment_intoduction layout. It holds a ViewPager2, a container
 * LinearLayout, two text views and an OtpViewModel variable. Its static methods create the
 * concrete binding, or attach it to an existing view, through DataBindingUtil's default component,
 * and callers work with the result through this type.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.auth.viewmodels.OtpViewModel;

public abstract class PagerBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final ViewPager2 viewPager;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public OtpViewModel viewModel;

    public PagerBinding2(Object obj, View view, int i, ViewPager2 viewPager2, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.viewPager = viewPager2;
        this.container = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setViewModel(OtpViewModel otpViewModel);

    /**
     * Returns the stored OtpViewModel, which is null until it is set.
     */
    public OtpViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PagerBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PagerBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_intoduction, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return ViewDataBinding.<PagerBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_intoduction, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PagerBinding2 bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_intoduction; the cast assumes the view came
        // from that layout.
        return (PagerBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.fragment_intoduction);
    }
}
