/*
 * Binds one user row: coins, grade, skill count, name and picture from a DbUser, plus an add
 * button, a withdraw button and a spinner. Setting item marks bit 0x1 and setting model marks 0x2,
 * while invalidateAll marks the full bit 0x4. executeBindings snapshots the flags and redraws the
 * views when 0x1 or 0x4 is set. A tap on the container calls EvsaVoViewModel.selectUser with the
 * item's id and username, but only when both item and model are set.
 */
package app.ui.binding;

import app.ui.binding.adapters.BindingAdapters;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.contacts.model.DbUser;
import app.evsavo.request.EvsaVoViewModel;
import app.support.Helpers;
import app.ui.click.IndexedClickListener;

public class GradeSummaryBinding extends  ItemPepopleOnCampkSearchBinding implements IndexedClickListener.ClickCallback {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only this id is mapped, to slot 10, and it is passed as the base constructor's final View.
    // Slots 0 to 9 are found through view tags.
    sViewsWithIds.put(R.id.top, 10);
  }

  public final ConstraintLayout rootLayout2;

  public final ProgressBar spinner;

  public final View.OnClickListener clickCallback;

  public long dirtyFlags = -1L;

  public GradeSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // the views are mapped once and handed to the private constructor
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 11, null, GradeSummaryBinding.sViewsWithIds));
  }

  private GradeSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (AppCompatButton) bindings[8],
        (AppCompatButton) bindings[7],
        (ImageView) bindings[2],
        (ConstraintLayout) bindings[1],
        (TextView) bindings[6],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[3],
        (View) bindings[10]);
    this.negativeButton.setTag(null);
    this.positiveButton.setTag(null);
    this.iconView.setTag(null);
    this.container.setTag(null);
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    // The spinner is held here rather than in the base class, and only executeBindings sets its
    // visibility.
    this.spinner = (ProgressBar) bindings[9];
    this.spinner.setTag(null);
    this.titleView.setTag(null);
    this.messageView.setTag(null);
    this.extraView.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    // listeners
    this.clickCallback = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment leaves only the full bit 0x4. Because 0x4 is in the 0x5 mask, a full pass also
      // redraws the item views.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setItem(@Nullable DbUser Item) {
    this.item = Item;
    synchronized (this) {
      // Bit 0x1 feeds the 0x5 checks in executeBindings, so a new item redraws every text and
      // visibility.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable EvsaVoViewModel Model) {
    this.model = Model;
    synchronized (this) {
      // executeBindings never tests 0x2. The model matters only when onItemClick reads it.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are snapshotted and cleared under the lock, so a setItem during the pass schedules
    // another one instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DbUser item = this.item;
    java.lang.String itemProfilePicture = null;
    java.lang.String itemName = null;
    java.lang.String concatStringsJavaLangStringGradeItemGradeItem0 = null;
    java.lang.String stringValueOfItemTotalSkills = null;
    java.lang.String stringValueOfItemCoins = null;
    int itemAddToCampBooleanViewGONE = 0;
    int itemAddToCampBooleanViewVISIBLE = 0;
    int itemLoadingBooleanViewVISIBLE = 0;
    // 0x5 is the item bit 0x1 plus the full bit 0x4. With a null item, positiveButton is VISIBLE,
    // negativeButton INVISIBLE and the spinner GONE. The texts read "0", "Grade 0" and "0", and
    // the name is null.
    if ((dirtyFlags & 0x5L) != 0) {
        boolean itemAddToCamp = false;
        int itemTotalSkills = 0;
        int itemCoins = 0;
        boolean itemLoading = false;
        int itemGrade = 0;

        if (item != null) {
          itemAddToCamp = item.getAddToCamp();
          itemTotalSkills = item.getTotalSkills();
          itemCoins = item.getCoins();
          itemProfilePicture = item.getProfilePicture();
          itemLoading = item.getLoading();
          itemGrade = item.getGrade();
          itemName = item.getName();
        }

        if((dirtyFlags & 0x5L) != 0) {
          if(itemAddToCamp) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(itemLoading) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }
        // addToCamp is true once a request went out (PositionResultObserver): the add button
        // (positiveButton, the adapter's add) goes GONE and the withdraw button (negativeButton)
        // shows; before that the withdraw button is INVISIBLE.
        itemAddToCampBooleanViewGONE = ((itemAddToCamp) ? (View.GONE) : (View.VISIBLE));
        itemAddToCampBooleanViewVISIBLE = ((itemAddToCamp) ? (View.VISIBLE) : (View.INVISIBLE));
        stringValueOfItemTotalSkills = java.lang.String.valueOf(itemTotalSkills);
        stringValueOfItemCoins = java.lang.String.valueOf(itemCoins);
        // A loading item shows the spinner; otherwise the spinner is GONE and takes no space.
        itemLoadingBooleanViewVISIBLE = ((itemLoading) ? (View.VISIBLE) : (View.GONE));
        concatStringsJavaLangStringGradeItemGradeItem0 = Helpers.concat("Grade ", java.lang.String.valueOf(itemGrade));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The two visibilities are applied together, so only one of the add and withdraw buttons is
      // visible at a time.
      this.positiveButton.setVisibility(itemAddToCampBooleanViewGONE);
      this.negativeButton.setVisibility(itemAddToCampBooleanViewVISIBLE);
      // The picture URL can be null when the item is null, and it goes to setImageUrl as is.
      BindingAdapters.setImageUrl(this.iconView, itemProfilePicture);
      this.spinner.setVisibility(itemLoadingBooleanViewVISIBLE);
      // The text views are filled as follows: titleView gets coins, messageView the grade text,
      // extraView the total skills and footerView the name.
      BindingAdapters.setText(this.titleView, stringValueOfItemCoins);
      BindingAdapters.setText(this.messageView, concatStringsJavaLangStringGradeItemGradeItem0);
      BindingAdapters.setText(this.extraView, stringValueOfItemTotalSkills);
      BindingAdapters.setText(this.footerView, itemName);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener never changes, so it is attached only on a full rebind.
      this.container.setOnClickListener(clickCallback);
    }
  }

  @Override
  public final void onItemClick(int flag, View view) {
    DbUser item = this.item;
    EvsaVoViewModel model = this.model;

    // A tap is ignored unless both model and item are non-null. The flag is not checked because
    // only one listener (index 1) exists.
    boolean modelJavaLangObjectNull = (model) != (null);
    boolean itemJavaLangObjectNull = (item) != (null);

    if ((modelJavaLangObjectNull) && (itemJavaLangObjectNull)) {
      model.selectUser(item.getId(), item.getUsername());
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is accepted here; item and model are set only through their setters.
    return false;
  }
}
