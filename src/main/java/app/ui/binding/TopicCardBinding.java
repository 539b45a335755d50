/*
 * Binds one project card. setViewModel stores a Project, sets its dirty bit and requests a rebind.
 * executeBindings then copies the project's category, description, likes, liked state, image, name
 * and views into the card. An empty category falls back to a string resource for the title.
 * setFilterModel does nothing and no observable fields are registered, so only setViewModel and
 * invalidateAll trigger rebinds.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import app.ui.binding.adapters.BindingAdapters;

import com.app.campk12.coding.R;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.model.Project;
import app.profile.viewmodel.UserProfileViewModel;

import com.google.android.material.chip.ChipGroup;

public class TopicCardBinding
  extends ChipFilterBinding
{
  /**
   * Views found by resource id instead of by binding tag, mapped to slots 7 to 10.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public final CardView cardView;
  /**
   * Bit 0x2 marks the project and 0x4 a full rebind.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    VIEW_IDS.put(2131296782, 7);
    VIEW_IDS.put(2131297339, 8);
    VIEW_IDS.put(2131297333, 9);
    VIEW_IDS.put(2131296777, 10);
  }
  
  public TopicCardBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Maps eleven views with no includes.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 11, null, VIEW_IDS));
  }
  
  private TopicCardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[4], (View)paramArrayOfObject[10], (View)paramArrayOfObject[7], (TextView)paramArrayOfObject[6], (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[3], (ChipGroup)paramArrayOfObject[9], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[5]);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.countView.setTag(null);
    this.cardView = ((CardView)paramArrayOfObject[0]);
    this.cardView.setTag(null);
    this.iconView.setTag(null);
    this.labelView.setTag(null);
    this.actionView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Project localProject = this.viewModel;
    // 0x6 is the project bit or the full-rebind bit.
    long l2 = l1 & 0x6;
    int i = 0;
    String titleText = null;
    String imageUrl;
    String description;
    String category;
    String name;
    String likesText;
    boolean liked;
    String viewsText;
    if (l2 != 0L)
    {
      int likes;
      if (localProject != null)
      {
        // i holds the view count until it has been turned into text below.
        i = localProject.getViews();
        likes = localProject.getLikes();
        imageUrl = localProject.getProjectImageUrl();
        description = localProject.getProjectDescription();
        category = localProject.getProjectCategory();
        name = localProject.getProjectName();
        liked = localProject.isLiked();
      }
      else
      {
        // A null project gives "0" views and "0" likes, liked false and null texts, so the title
        // falls back to the resource string.
        liked = false;
        likes = 0;
        imageUrl = null;
        description = null;
        category = null;
        name = null;
      }
      viewsText = String.valueOf(i);
      likesText = String.valueOf(likes);
      // From here on, i tells whether the category text is present.
      i = !TextUtils.isEmpty(category) ? 1 : 0;
      if (l2 != 0L) {
        l1 |= i != 0 ? 16L : 8L;
      }
    }
    else
    {
      liked = false;
      viewsText = null;
      likesText = null;
      imageUrl = null;
      description = null;
      category = null;
      name = null;
    }
    long l3 = l1 & 0x6;
    if (l3 != 0L) {
      // For example, a category of "Games" is shown as it is, while a null or "" category shows
      // the resource string instead.
      titleText = i != 0 ? category : this.titleView.getResources().getString(2131886284);
    }
    if (l3 != 0L)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, description);
      // countView shows the like count and is selected when the project is liked.
      BindingAdapters.bindSelected(this.countView, liked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, likesText);
      BindingAdapters.setImageUrl(this.iconView, imageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, name);
      // actionView shows the view count as a bare number with no unit.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, viewsText);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // No includes exist, so the own bits alone decide.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 4 is the full-rebind bit contained in mask 0x6.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observable fields are registered, so a field change never marks anything dirty.
    return false;
  }
  
  @Override
  public void setFilterModel(UserProfileViewModel paramUserProfileViewModel) {}
  
  @Override
  public void setViewModel(Project paramProject)
  {
    this.viewModel = paramProject;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2;
    }
    // Observers of this binding are notified, and requestRebind schedules a pass that tests bit
    // 0x2.
    notifyPropertyChanged(53);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so the project can only be set through setViewModel.
    return false;
  }

    @NonNull
    public static TopicCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates projects_item with the default component. A root given with attachToRoot false
        // supplies only layout parameters.
        return ViewDataBinding.<TopicCardBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.projects_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<TopicCardBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.projects_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TopicCardBinding bind(@NonNull android.view.View view) {
        // Creates a binding for an already inflated projects_item view through the default
        // component.
        return (TopicCardBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.projects_item);
    }
}
