/*
 * Concrete data binding for a header with a title, a subtitle, a divider image and a content flow.
 * Each setter stores its String, records a dirty bit, notifies its property id and requests a
 * rebind. executeBindings then writes only the changed texts through BindingAdapters.setText. The
 * constructor ends with invalidateAll, so the first pass writes both texts.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHeaderBinding extends    TextCardBinding  {

    /**
     * mapBindings uses this table to place views that have an id but no binding tag: the divider
     * goes to slot 3 and the flow to slot 4.
     */
    public static final  SparseIntArray sViewsWithIds
        = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_divider, 3);
        sViewsWithIds.put(R.id.content_flow, 4);
    }

    public ItemHeaderBinding(@Nullable DataBindingComponent qBindingComponent,
                             @NonNull View qRoot
    ) {
        // mapBindings fills a 5-slot array. Slot 0 is cast to the root ConstraintLayout, slots 1
        // and 2 hold the tagged TextViews, and slots 3 and 4 come from sViewsWithIds.
        this(qBindingComponent, qRoot, ViewDataBinding.mapBindings(qBindingComponent, qRoot, 5, null, sViewsWithIds));
    }

    private ItemHeaderBinding(DataBindingComponent qBindingComponent, View qRoot, Object[] bindings) {
        super(qBindingComponent, qRoot, 0
            , (TextView) bindings[2]
            , (Flow) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
        );
        // Mapped tagged views have their tags cleared. The root instead gets R.id.dataBinding
        // pointing at this object, which is the tag DataBindingUtil.getBinding reads.
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        qRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits with the full-rebind bit
            // 0x4, which both masks in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * No variable here is an observable field, so field-change callbacks never mark anything
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is title; executeBindings tests it with mask 0x6, together with the
            // full-rebind bit.
            mDirtyFlags |= 0x2L;
        }
        // 21 is the id that setVariable routes to setTitle, so property listeners learn which
        // variable changed.
        notifyPropertyChanged(21);
        requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during the
        // setter calls below therefore sets a fresh bit and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String Subtitle = mSubtitle;
        java.lang.String Title = mTitle;
        // setter calls
        if ((dirtyFlags & 0x6L) != 0) {
            app.ui.binding.adapters.BindingAdapters.setText(this.titleView, Title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.ui.binding.adapters.BindingAdapters.setText(this.subtitleView, Subtitle);
        }
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for ids 21 and 73. A false result tells the caller the id is not a
    // variable of this layout.
    if (21 == variableId) {
      setTitle((String) variable);
    } else if (73 == variableId) {
      setSubtitle((String) variable);
    } else {
      return false;
    }
    return true;
  }
}
