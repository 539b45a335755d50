/*
 * Binds a chip layout's title to a text variable, putting a string resource in front of it. There
 * are five view slots: 0 is the root and 1 the tagged title, while 2 to 4 come from the id map.
 * setText marks bit 0x1 and invalidateAll sets 0x2, and either one makes executeBindings rebuild
 * the title.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.R;
import app.ui.binding.adapters.BindingAdapters;

public class QuizChipBinding extends TagBinding {

    public long dirtyFlags = -1;

    // SparseArray
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // R.id.title_view fills slot 2, which goes to the parent as its last argument; this is
        // separate from slot 1, the titleView bound below.
        viewIdMap.put(R.id.title_view, 2);
        viewIdMap.put(R.id.completed_flag, 3);
        viewIdMap.put(R.id.inner_layout, 4);
    }

    // Constructor
    public QuizChipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private QuizChipBinding(DataBindingComponent bindingComponent, View root, Object[] o) {
        super(bindingComponent, root, 0,
                (TextView) o[1],
                (Flow) o[4],
                (ImageView) o[3],
                (ConstraintLayout) o[0],
                (TextView) o[2]
        );
        titleView.setTag(null);
        // Clears the tag on the parent's tagLayout view once mapBindings has found it.
        tagLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Invalidate bindings
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    // Executes any pending property bindings for widgets or views
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleText = null;
        String textValue = this.text;
        if ((dirtyFlags & 0x3) != 0) {
            Resources titleResources = QuizChipBinding.this.titleView.getResources();
            String titlePrefix = titleResources.getString(2131886376);
            // Java string concatenation: a null text gives the prefix followed by "null".
            titleText = titlePrefix + textValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleView, titleText);
        }
    }

    @Override
    public void setText(String value) {
        this.text = value;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Notifies with id 78, the only id setVariable accepts.
        notifyPropertyChanged(78);
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (78 == variableId) {
      setText((String) variable);
    } else {
      return false;
    }
    return true;
  }
}
