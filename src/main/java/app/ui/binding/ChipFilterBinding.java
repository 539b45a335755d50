/*
 * Base binding for a layout with title and subtitle texts, a count, an icon, a chip group of tags,
 * and footer and action texts. Its view model is a Project, and a UserProfileViewModel is a second
 * variable. Subclasses implement both setters and reach the bound views through the final fields
 * set in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.profile.model.Project;
import app.profile.viewmodel.UserProfileViewModel;

public abstract class ChipFilterBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final ImageView iconView;
    public final TextView labelView;
    public final ChipGroup tagGroup;
    public final TextView footerView;
    public final TextView actionView;

    /**
     * Assigned by the subclass setter and read while that subclass binds.
     */
    public Project viewModel;

    public ChipFilterBinding(Object o, View root, int _localFieldCount, TextView title_view, TextView subtitle_view, View top_line, View left_icon, TextView count_view, ImageView icon_view, TextView label_view, ChipGroup tag_group, TextView footer_view, TextView action_view) {
        super(o, root, _localFieldCount);
        this.titleView = title_view;
        this.subtitleView = subtitle_view;
        this.countView = count_view;
        this.iconView = icon_view;
        this.labelView = label_view;
        this.tagGroup = tag_group;
        this.footerView = footer_view;
        this.actionView = action_view;
    }

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setViewModel(Project ViewModel);

    public abstract void setFilterModel(UserProfileViewModel FilterModel);
}
