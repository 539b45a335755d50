package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public static final int DEFAULT_POSITION = 0x0;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView listView;
    
    /**
     * position goes to ViewDataBinding as its observed-field count. tab, page, start and end are
     * not retained.
     */
    public RecyclerBinding2(Object component, View view, int position, ConstraintLayout top, ConstraintLayout bottom, RecyclerView list, TextView tab, TextView page, View start, View end) {
        super(component, view, position);
        this.topLayout = top;
        this.bottomLayout = bottom;
        this.listView = list;
    }
}
