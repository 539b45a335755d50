/*
 * Abstract binding for the project_details_layout screen. It holds its views, a bindable Project
 * and a ProjectDetailViewModel presenter, and offers static inflate and bind factories that use
 * the default binding component. The Project setter and getter delegate to the subclass's
 * setViewModel, so the subclass decides how a project change reaches the views.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.ChipGroup;

import app.profile.model.Project;
import app.project.cache.ProjectDetailViewModel;

public abstract class DashboardBinding extends ViewDataBinding {
    public static final int DEFAULT_ROW = 0;
    public final ConstraintLayout contentContainer;
    public final ImageView avatarImage;
    public final ImageView projectImage;
    public final TextView viewCount;
    public final TextView title;
    public final TextView summaryText, likesText, publishedAt;
    public final TextView categoryText;
    public final FrameBaseBinding toolbar;
    public final ViewPager2 galleryViewPager;
    public final LinearLayout pageIndicator;
    public final TextView statusText;
    public final ChipGroup tagGroup;
    public final RecyclerView techGroup;
    @Bindable
    protected Project project;
    public Project getProject() { return project; }
    /**
     * Calls the abstract setViewModel, so the subclass is responsible for assigning project and
     * marking it dirty.
     */
    public void setProject(Project project) { setViewModel(project); }
    @Bindable
    public ProjectDetailViewModel presenter;
    public DashboardBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, ImageView avatarImage,
            ConstraintLayout contentLayout, TextView subtitleText, View includedLayout,
            View dashboardList, View profileList, View splitList, View detailView, ViewPager2 pager,
            TextView summaryText, FrameBaseBinding toolbar, LinearLayout footerLayout,
            TextView statusText, TextView statusChip, ImageView iconImage, TextView dateText, TextView starText,
            TextView timeText, ChipGroup tagGroup, TextView tagText, RecyclerView listView,
            TextView countText) {
        // The field names do not follow the parameter names. titleText becomes categoryText,
        // subtitleText becomes summaryText, summaryText becomes likesText, iconImage becomes
        // projectImage, dateText becomes title, starText becomes publishedAt and listView becomes
        // techGroup. A change to the parameter order must keep these pairings.
        super(bindingComponent, root, localFieldCount);
        this.categoryText = titleText;
        this.avatarImage = avatarImage;
        this.contentContainer = contentLayout;
        this.summaryText = subtitleText;
        this.galleryViewPager = pager;
        this.likesText = summaryText;
        this.toolbar = toolbar;
        this.pageIndicator = footerLayout;
        this.statusText = statusText;
        this.projectImage = iconImage;
        this.title = dateText;
        this.publishedAt = starText;
        this.tagGroup = tagGroup;
        this.techGroup = listView;
        this.viewCount = countText;
    }
    public abstract void setViewModel(@Nullable Project viewModel);

    /**
     * Subclasses must store the presenter in the public presenter field for getPresenter to return
     * it.
     */
    public abstract void setPresenter(@Nullable ProjectDetailViewModel presenter);

    public ProjectDetailViewModel getPresenter() {
        return presenter;
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.project_details_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.project_details_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DashboardBinding bind(@NonNull android.view.View view) {
        // Binds an already-inflated view. The view must come from project_details_layout, or the
        // cast fails.
        return (DashboardBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.project_details_layout);
    }
}
