/*
 * Binds a grade row with fixed content. Each rebind sets the grade badge background and text color
 * from resources, hides the grade frame, passes no URL to the image-URL adapter for the icon, and
 * writes "Grade 0" and "0" into the texts. No variables or observed fields exist, so only the
 * constructor and invalidateAll start that pass.
 */
package app.ui.binding;

import app.ui.binding.adapters.BindingAdapters;

import com.app.campk12.coding.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.evsavo.filter.OnlineStatus;

public class ItemGradeBinding extends BaseItemGradeBinding {

    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // Only two views need ids here; slots 1 to 7 come from the layout's binding tags and slot
        // 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.grade_text, 8);
        viewsWithIds.put(R.id.line_view, 9);
    }

    public ItemGradeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private ItemGradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order.
        super(bindingComponent, root, 0, (TextView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (View) bindings[9]);
        this.dirtyFlags = -1L;
        this.gradeView.setTag(null);
        this.iconView.setTag(null);
        this.gradeFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.footerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 is met by the invalidate bit 2 or the initial all-ones value, so every pass
        // started in this class takes this branch.
        long gradeFlags = flags & 3L;
        int gradeColor = 0;
        String gradeText;
        int frameVisibility;
        String valueText;
        String titleText;
        Drawable drawable;
        if (gradeFlags != 0L) {
            OnlineStatus.ONLINE.getValue();
            String gradeNumber = String.valueOf(0);
            titleText = String.valueOf(0);
            valueText = String.valueOf(0);
            if (gradeFlags != 0L) {
                flags = flags | 4L | 0x10L | 0x40L;
            }
            // Example: gradeNumber is String.valueOf(0), so the subtitle reads "Grade 0", and the
            // title and value texts read "0".
            gradeText = "Grade " + gradeNumber;
            // The background and text color are resolved against the grade view's context each
            // time this branch runs.
            drawable = AppCompatResources.getDrawable(this.gradeView.getContext(), 2131166240);
            gradeColor = ViewDataBinding.getColorFromResource(this.gradeView, 2131034516);
            // 8 is View.GONE, so the grade frame is hidden on every such pass.
            frameVisibility = 8;
        } else {
            // These defaults are never applied, because the apply block below tests the same mask.
            frameVisibility = 0;
            gradeText = null;
            valueText = null;
            drawable = null;
            titleText = null;
        }
        if ((flags & 3L) != 0L) {
            this.gradeView.setBackground(drawable);
            this.gradeView.setTextColor(gradeColor);
            // A null URL gives the adapter no image to load.
            BindingAdapters.setImageUrl(this.iconView, null);
            this.gradeFrame.setVisibility(frameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, gradeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueText);
            // The footer text is set to null on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies mask 3 in executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes are never handled.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected.
    return false;
  }
}
