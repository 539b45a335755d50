/*
 * Abstract data-binding base for the edit_profile layout: a scrolling form with one name input,
 * three included input-field bindings, a toolbar frame binding, several text and image views and
 * two dividers, driven by a ProfileEditViewModel. Each view is published under two or more field
 * names so that different callers can reach it. The constructor fills every field from its
 * positional parameters, and the static inflate and bind methods produce the concrete binding
 * through the default DataBindingComponent.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.ProfileEditViewModel;

import com.app.campk12.coding.customui.EditInputView;

public abstract class EditFormBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final ImageView button;
    public final InputFieldBinding content;
    public final TextView error;
    public final InputFieldBinding form;


    public final InputFieldBinding icon;
    public final EditInputView imageView;
    public final TextView image;
    public final View line;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final ScrollView scrollView2;
    public final ImageView subtitle;
    public final TextView subtitle2;
    public final FrameBinding title;
    public final TextView title3;
    public final TextView title4;
    public final ImageView title5;
    public final ImageView title6;
    /**
     * Public slot for the bound view model; nothing in this class writes it.
     */
    public ProfileEditViewModel mViewModel;
    /*
     * The same views under the names the editor screen (first of each pair) and ProfileEditBindingImpl
     * use, by the constructor's positional order.
     */
    public final TextView addBio, titleView, hintView, errorView, helperView, counterView;
    public final ImageView addBioIcon, backIcon, closeIcon, endIcon, startIcon;
    public final View topDivider, bottomDivider;
    public final InputFieldBinding gradeView, firstInput, hobbyView, secondInput, schoolView, thirdInput;
    public final FrameBinding toolbar;
    public final EditInputView nameInput, inputView;
    /**
     * Kept apart from mViewModel; getViewModel reads this one.
     */
    protected ProfileEditViewModel viewModel;

    /**
     * Each parameter is copied into every field that names it, so textView ends up in image,
     * addBio and titleView, and searchBarBinding2 in icon, gradeView and firstInput. Parameters
     * textView4, textView7, view4 and view5 are accepted but never stored, and the single
     * ScrollView parameter fills both scrollView and scrollView2.
     */
    public EditFormBinding(Object obj, View view, int i, TextView textView, ImageView imageView, ImageView imageView2, View view2, View view3, TextView textView2, InputFieldBinding searchBarBinding2, InputFieldBinding searchBarBinding22, FrameBinding frameBinding, EditInputView editInputView, TextView textView3, TextView textView4, View view4, TextView textView5, TextView textView6, TextView textView7, View view5, ImageView imageView3, ImageView imageView4, InputFieldBinding searchBarBinding23, ScrollView scrollView2, TextView textView8, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.image = textView;
        this.title5 = imageView;
        this.button = imageView2;
        this.scrollView = scrollView2;
        this.line = view3;
        this.title3 = textView2;
        this.icon = searchBarBinding2;
        this.form = searchBarBinding22;
        this.title = frameBinding;
        this.imageView = editInputView;
        this.error = textView3;
        this.subtitle2 = textView5;
        this.title4 = textView6;
        this.subtitle = imageView3;
        this.title6 = imageView4;
        this.content = searchBarBinding23;
        this.scrollView2 = scrollView2;
        this.rootLayout = constraintLayout;
        // The chained assignment stores one reference in both alias fields.
        this.addBio = this.titleView = textView;
        this.addBioIcon = this.backIcon = imageView;
        this.closeIcon = imageView2;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.hintView = textView2;
        this.gradeView = this.firstInput = searchBarBinding2;
        this.hobbyView = this.secondInput = searchBarBinding22;
        this.toolbar = frameBinding;
        this.nameInput = this.inputView = editInputView;
        this.errorView = textView3;
        this.helperView = textView5;
        this.counterView = textView6;
        this.endIcon = imageView3;
        this.startIcon = imageView4;
        this.schoolView = this.thirdInput = searchBarBinding23;
    }

    public abstract void setViewModel(ProfileEditViewModel profileEditViewModel);

    /**
     * Returns the protected viewModel field, not mViewModel; nothing in this class assigns it, so
     * it is null unless subclass code sets it.
     */
    public ProfileEditViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates edit_profile under root; with attachToRoot false the root only supplies layout
        // parameters.
        return ViewDataBinding.<EditFormBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.edit_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<EditFormBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.edit_profile, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the cast assumes that view came from edit_profile.
     */
    public static EditFormBinding bind(@NonNull android.view.View view) {
        return (EditFormBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.edit_profile);
    }
}
