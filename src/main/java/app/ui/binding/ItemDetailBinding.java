/*
 * Binds a feedback list item to a BookFreeClassFeedback. On each bind pass its image URL, country,
 * name, description and info go through BindingAdapters into the icon and four text views. Nine
 * view slots are mapped: indexes 0 to 5 come from tagged views and 6 to 8 from the id map. setItem
 * marks bit 0x1 and invalidateAll sets 0x2, and either makes executeBindings refresh all five
 * views. The static inflate and bind helpers create or attach this binding for
 * adapter_book_free_class_feedback_item_layout using the default binding component.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.model.BookFreeClassFeedback;
import com.app.campk12.coding.R;
import app.ui.binding.adapters.BindingAdapters;

public class ItemDetailBinding extends ItemHeaderBinding2 {

    // Views
    public final ConstraintLayout rootLayout;

    public final TextView nameView;

    public final TextView descView;

    // Data
    public long dirtyFlags = -1;

    // Sparse View Maps
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // These ids fill slots 6 to 8; slots 1 to 5 come from the tagged views.
        viewIdMap.put(R.id.detail_layout, 6);
        viewIdMap.put(R.id.bottom_line, 7);
        viewIdMap.put(R.id.right_line, 8);
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] o) {
        // Slot 3 becomes titleView, 2 valueView and 1 iconView; their tags are cleared below.
        super(bindingComponent, root, 0,
                (TextView) o[3],
                (View) o[7],
                (ImageView) o[8],
                (TextView) o[2],
                (ImageView) o[1],
                (ConstraintLayout) o[6]);
        titleView.setTag(null);
        rootLayout = (ConstraintLayout) o[0];
        rootLayout.setTag(null);
        // Slots 4 and 5 are kept here as nameView and descView.
        nameView = (TextView) o[4];
        nameView.setTag(null);
        descView = (TextView) o[5];
        descView.setTag(null);
        valueView.setTag(null);
        iconView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(BookFreeClassFeedback feedback) {
        // Notifies with id 24, the only id setVariable accepts.
        this.item = feedback;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending 0x1; the 0x3 mask in executeBindings
            // still matches.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means there are no observed fields, so this always returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookFreeClassFeedback feedback = this.item;
        String imageUrl = null;
        String titleText = null;
        String nameText = null;
        String descText = null;
        String valueText = null;
        // With a null feedback every string stays null and is still passed to the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (feedback != null) {
                imageUrl = feedback.getImageUrl();
                titleText = feedback.getCountry();
                nameText = feedback.getName();
                descText = feedback.getDesc();
                valueText = feedback.getInfo();
            }
        }
        // One mask covers both bits, so a single item change rewrites all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleView, titleText);
            BindingAdapters.setText(this.nameView, nameText);
            BindingAdapters.setText(this.descView, descText);
            BindingAdapters.setText(this.valueView, valueText);
            BindingAdapters.setImageUrl(this.iconView, imageUrl);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (24 == variableId) {
      setItem((BookFreeClassFeedback) variable);
    } else {
      return false;
    }
    return true;
  }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.adapter_book_free_class_feedback_item_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply and nothing is attached.
        return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.adapter_book_free_class_feedback_item_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemDetailBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout; no inflation happens here.
        return (ItemDetailBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.adapter_book_free_class_feedback_item_layout);
    }
}
