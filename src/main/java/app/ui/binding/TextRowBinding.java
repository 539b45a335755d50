/*
 * Abstract data-binding base for a profile tab bar held as a ConstraintLayout with four TextViews;
 * a subclass supplies setViewModel, and getViewModel returns the stored ProfileViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.ProfileViewModel;

public abstract class TextRowBinding extends ViewDataBinding {
    public final TextView bodyText;
    public final TextView footerText;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    /** The profile tab bar's names: its three tab labels and the sliding selected title. */
    public final TextView courses, projects, skills, tabSliderTitleTv;
    public ProfileViewModel viewModel;

    public TextRowBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.bodyText = textView3;
        this.footerText = textView4;
        this.rootLayout = constraintLayout;
        // Each tab-bar name aliases a positional field: courses is titleText, projects
        // subtitleText, skills bodyText and tabSliderTitleTv footerText, so either name reaches
        // the same view.
        this.courses = textView;
        this.projects = textView2;
        this.skills = textView3;
        this.tabSliderTitleTv = textView4;
    }

    public abstract void setViewModel(ProfileViewModel profileViewModel);

    public ProfileViewModel getViewModel() {
        return viewModel;
    }
}
