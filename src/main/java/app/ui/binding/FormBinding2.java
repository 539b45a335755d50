/*
 * Abstract data-binding base for the settings_fragment layout. It keeps references to an icon, a
 * text input, a toggle, several text views, a set of included IconLabelBinding rows and a nested
 * FrameBinding. It also holds a text string and a SettingsViewModel, whose setters a concrete
 * subclass implements. The static inflate and bind helpers use the library's default binding
 * component, so callers get the concrete binding for this layout without naming the subclass.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.viewmodel.SettingsViewModel;

public abstract class FormBinding2 extends ViewDataBinding {
    public String text;
    public SettingsViewModel viewModel;
    public final ImageView iconView;
    public final EditText inputField;
    public final LinearLayout containerLayout;
    public final TextView labelView;
    public final IconLabelBinding firstItem;
    public final IconLabelBinding secondItem;
    public final IconLabelBinding thirdItem;
    public final IconLabelBinding fourthItem;
    public final TextView hintView;
    public final FrameBinding nestedItem;
    public final IconLabelBinding fifthItem;
    public final IconLabelBinding sixthItem;
    public final SwitchCompat toggle;
    public final TextView statusView;
    public final RelativeLayout rootLayout;
    public final IconLabelBinding lastItem;
    public final TextView counterView;
    /**
     * Some views are accepted but not stored: iconContainer, leftLayout, versionText, numberText
     * and the dividers. Fields are also named differently from their parameters; for example,
     * mainLabel is stored as firstItem and scoresText as counterView.
     */
    public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, ConstraintLayout iconContainer, EditText inputField, LinearLayout actionLayout, TextView labelView, RelativeLayout leftLayout, View divider, View divider2, IconLabelBinding mainLabel, IconLabelBinding divisionLabel, IconLabelBinding developmentLabel, IconLabelBinding artsLabel, TextView descriptionText, FrameBinding settingsToolbar, IconLabelBinding programmingLabel, IconLabelBinding shareLabel, SwitchCompat modeToggle, TextView nameText, RelativeLayout statusContainer, TextView versionText, IconLabelBinding difficultyLabel, TextView numberText, View divider3, TextView scoresText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.inputField = inputField;
        this.containerLayout = actionLayout;
        this.labelView = labelView;
        this.firstItem = mainLabel;
        this.secondItem = divisionLabel;
        this.thirdItem = developmentLabel;
        this.fourthItem = artsLabel;
        this.hintView = descriptionText;
        this.nestedItem = settingsToolbar;
        this.fifthItem = programmingLabel;
        this.sixthItem = shareLabel;
        this.toggle = modeToggle;
        this.statusView = nameText;
        this.rootLayout = statusContainer;
        this.lastItem = difficultyLabel;
        this.counterView = scoresText;
    }
    public abstract void setText(String Text);

    public String getText() {
        return text;
    }
    public static final int defaultIndex =  0;
    public abstract void setViewModel(SettingsViewModel ViewModel);

    public SettingsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FormBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FormBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.settings_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FormBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.settings_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view that was already inflated from settings_fragment.
     */
    public static FormBinding2 bind(@NonNull android.view.View view) {
        return (FormBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.settings_fragment);
    }
}
