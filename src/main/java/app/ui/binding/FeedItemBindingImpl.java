/*
 * Binds a project detail layout: it fills texts, an image and visibilities from a Project, and
 * shows an included loader while the ProjectDetailViewModel reports loading. setViewModel and
 * setPresenter store their objects and set dirty bits. executeBindings takes a snapshot of the
 * bits, derives display values, and writes only the views whose inputs changed. Two
 * IndexedClickListener instances route taps on the likes and status views back into onItemClick as
 * source ids 1 and 2, which act on the presenter. Invalidation and the lifecycle owner are
 * forwarded to the included loader, and its pending bindings run at the end of each pass.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.profile.model.Project;
import app.project.cache.ProjectDetailViewModel;
import app.support.Helpers;
import app.ui.click.IndexedClickListener;

public class FeedItemBindingImpl extends DashboardBinding implements IndexedClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // 25 view slots. Slot 1 includes one loader layout at slot 9, which the constructor casts
        // into the toolbar field.
        includes = new ViewDataBinding.IncludedLayouts(25);
        includes.setIncludes(1, new String[] {"solid_bg_full_screen_loader"}, new int[] {9}, new int[] {2131493209});
        // Views without binding expressions are mapped to slots 10 to 24, so the superclass
        // constructor still receives them.
        viewIds = new SparseIntArray();
        viewIds.put(2131296864, 10);
        viewIds.put(2131296652, 11);
        viewIds.put(2131297334, 12);
        viewIds.put(2131296701, 13);
        viewIds.put(2131296777, 14);
        viewIds.put(2131296782, 15);
        viewIds.put(2131297339, 16);
        viewIds.put(2131296779, 17);
        viewIds.put(2131297597, 18);
        viewIds.put(2131297596, 19);
        viewIds.put(2131297601, 20);
        viewIds.put(2131296780, 21);
        viewIds.put(2131297330, 22);
        viewIds.put(2131296885, 23);
        viewIds.put(2131297243, 24);
    }
    public final android.widget.RelativeLayout mboundView0;
    public final View.OnClickListener mCallback3;
    public final android.widget.RelativeLayout mboundView1;
    public final View.OnClickListener mCallback4;
    /**
     * Dirty bits: 0x1 loading LiveData changed, 0x2 loader binding changed, 0x4 presenter set, 0x8
     * project set, 0x10 full invalidation. The higher bits exist only in the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FeedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewIds));
    }
    private FeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 is the loading LiveData and id 1 is the included loader
        // binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (app.ui.binding.FrameBaseBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        this.categoryText.setTag(null);
        this.summaryText.setTag(null);
        this.likesText.setTag(null);
        // attach the included loader binding to this one
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.statusText.setTag(null);
        this.projectImage.setTag(null);
        this.title.setTag(null);
        this.viewCount.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number given to each listener is the sourceId that onItemClick receives: 1 for the
        // likes view, 2 for the status view.
        mCallback4 = new app.ui.click.IndexedClickListener(this, 1);
        mCallback3 = new app.ui.click.IndexedClickListener(this, 2);
        // Sets the full-invalidation bit, so the first pass binds everything, click listeners
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((app.ui.binding.FrameBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(androidx.lifecycle.LiveData<java.lang.Boolean> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(app.ui.binding.FrameBaseBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(Project ViewModel) {
        this.project = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 53 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void setPresenter(ProjectDetailViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 83 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectDetailViewModel presenter = this.presenter;
        Project viewModel = this.project;
        // 0x15 means loading changed (0x1), presenter set (0x4) or full invalidation (0x10).
        long presenterDirtyFlags = dirtyFlags & 0x15L;
        int presenterIsLoadingVisibility;
        if (presenterDirtyFlags != 0) {
            LiveData presenterIsLoading;
            if (presenter != null) {
                presenterIsLoading = presenter.isLoading();
            } else {
                presenterIsLoading = null;
            }
            // Keeps local field 0 observing the LiveData returned by the current presenter. When
            // the presenter is replaced, observation moves to the new one's LiveData.
            updateLiveDataRegistration(0, presenterIsLoading);
            boolean presenterIsLoadingGetValue = ViewDataBinding.safeUnbox(presenterIsLoading != null ? (Boolean) presenterIsLoading.getValue() : null);
            if (presenterDirtyFlags != 0) {
                dirtyFlags |= presenterIsLoadingGetValue ? 256L : 128L;
            }
            // 8 (GONE) when not loading and 0 (VISIBLE) when loading. A missing presenter or a
            // null value counts as not loading and hides the loader.
            if (!presenterIsLoadingGetValue) {
                presenterIsLoadingVisibility = 8;
            } else {
                presenterIsLoadingVisibility = 0;
            }
        } else {
            // This value is never read: the loader visibility is written only under the same 0x15
            // mask that runs the branch above.
            presenterIsLoadingVisibility = 0;
        }
        // 0x18 means project set (0x8) or full invalidation (0x10).
        long viewModelDirtyFlags = dirtyFlags & 0x18L;
        String viewModelProjectIconUrl;
        String viewModelProjectDescription;
        String viewModelProjectCategory;
        String viewModelName;
        boolean viewModelIsLiked;
        String viewModelViewsString;
        String viewModelLikesString;
        boolean hasCategory;
        int playUrlVisibility;
        if (viewModelDirtyFlags != 0) {
            int viewModelViews;
            int viewModelLikes;
            String viewModelProjectPlayUrl;
            if (viewModel != null) {
                viewModelProjectIconUrl = viewModel.getProjectImageUrl();
                viewModelViews = viewModel.getViews();
                viewModelLikes = viewModel.getLikes();
                viewModelProjectDescription = viewModel.getProjectDescription();
                viewModelProjectCategory = viewModel.getProjectCategory();
                viewModelName = viewModel.getProjectName();
                viewModelProjectPlayUrl = viewModel.getProjectPlayUrl();
                viewModelIsLiked = viewModel.isLiked();
            } else {
                // A null project gives null texts, counts shown as "0" and an unliked state.
                viewModelProjectPlayUrl = null;
                viewModelIsLiked = false;
                viewModelProjectCategory = null;
                viewModelName = null;
                viewModelViews = 0;
                viewModelLikes = 0;
                viewModelProjectDescription = null;
                viewModelProjectIconUrl = null;
            }
            // Counts are shown as plain decimal strings; for example, 1200 views becomes "1200".
            viewModelViewsString = String.valueOf(viewModelViews);
            viewModelLikesString = String.valueOf(viewModelLikes);
            // TextUtils.isEmpty treats both null and "" as empty.
            boolean categoryEmpty = TextUtils.isEmpty(viewModelProjectCategory);
            boolean playUrlEmpty = TextUtils.isEmpty(viewModelProjectPlayUrl);
            hasCategory = !categoryEmpty;
            boolean hasPlayUrl = !playUrlEmpty;
            if (viewModelDirtyFlags != 0) {
                dirtyFlags |= hasCategory ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= hasPlayUrl ? 64L : 32L;
            }
            // The status view is shown only when there is a play URL. For example, a null URL
            // gives 8 (GONE).
            playUrlVisibility = hasPlayUrl ? 0 : 8;
        } else {
            // None of these values is read, because every use sits behind the same 0x18 mask.
            playUrlVisibility = 0;
            viewModelIsLiked = false;
            viewModelViewsString = null;
            viewModelProjectCategory = null;
            viewModelName = null;
            viewModelLikesString = null;
            hasCategory = false;
            viewModelProjectDescription = null;
            viewModelProjectIconUrl = null;
        }
        long bindFlags = 0x18L & dirtyFlags;
        if (bindFlags != 0) {
            // fall back to a default label when the category is empty
            if (!hasCategory) {
                // An empty or missing category is replaced by a fixed string resource, so the
                // category view is never blank.
                viewModelProjectCategory = this.categoryText.getResources().getString(2131886284);
            }
        } else {
            viewModelProjectCategory = null;
        }
        if (bindFlags != 0) {
            app.ui.binding.adapters.BindingAdapters.setText(this.categoryText, viewModelProjectCategory);
            app.ui.binding.adapters.BindingAdapters.setText(this.summaryText, viewModelProjectDescription);
            // The liked flag sets the likes view's selected state before its count text is
            // written.
            app.ui.binding.adapters.BindingAdapters.bindSelected(this.likesText, viewModelIsLiked);
            app.ui.binding.adapters.BindingAdapters.setText(this.likesText, viewModelLikesString);
            this.statusText.setVisibility(playUrlVisibility);
            app.ui.binding.adapters.BindingAdapters.setImageUrl(this.projectImage, viewModelProjectIconUrl);
            app.ui.binding.adapters.BindingAdapters.setText(this.title, viewModelName);
            app.ui.binding.adapters.BindingAdapters.setText(this.viewCount, viewModelViewsString);
        }
        // Listeners are attached only on full invalidation, because the listener objects never
        // change after construction.
        if ((0x10L & dirtyFlags) != 0) {
            this.likesText.setOnClickListener(mCallback4);
            this.statusText.setOnClickListener(mCallback3);
        }
        // Applies the visibility computed above to the loader's frame, without changing the
        // loader's own variables.
        if ((dirtyFlags & 0x15L) != 0) {
            // root view of the included loader
            this.toolbar.frame.setVisibility(presenterIsLoadingVisibility);
        }
        // Runs the included loader's pending bindings after its visibility has been set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to IndexedClickListener in the constructor. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                ProjectDetailViewModel presenter = this.presenter;
                // A tap counts only while the presenter allows clicks. A likes tap posts TRUE to
                // the presenter's error-message LiveData.
                if (presenter != null && presenter.isClickAllowed()) {
                    presenter.getErrorMessage().setValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                ProjectDetailViewModel presenter = this.presenter;
                Project viewModel = this.project;
                if (presenter != null) {
                    // Publishes the bound project, which may be null, to the details LiveData,
                    // then posts an analytics event through the presenter's analytics manager.
                    if (presenter.isClickAllowed()) {
                        presenter.getProjectDetails().setValue(viewModel);
                        Helpers.postBundleEvent("feed_item_project_play", null, presenter.getAnalyticsManager());
                    }
                }
                break;
            }
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for ids this layout does not declare, so a generic caller can detect an unused
    // variable.
    if (53 == variableId) {
      setViewModel((Project) variable);
    } else if (83 == variableId) {
      setPresenter((ProjectDetailViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
