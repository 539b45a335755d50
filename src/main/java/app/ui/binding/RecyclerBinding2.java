/*
 * Abstract data-binding base for the duel request dialog layout, holding two constraint layouts
 * and the request list. The static inflate and bind methods go through the default binding
 * component, which supplies the concrete generated class for dialog_duel_request_action, so
 * callers never name a subclass.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public static final int DEFAULT_POSITION = 0x0;
    public final ConstraintLayout background;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView rvNewChallengeRequest;
    
    public RecyclerBinding2(Object component, View view, int position, ConstraintLayout top, ConstraintLayout bottom, RecyclerView list, TextView tab, TextView page, View start, View end) {
        super(component, view, position);
        // background holds the top layout, which getLayoutDuelNewRequest also returns.
        this.background = top;
        this.bottomLayout = bottom;
        this.rvNewChallengeRequest = list;
    }

    /** The new-request banner above the request list. */
    public ConstraintLayout getLayoutDuelNewRequest() { return background; }

    @NonNull
    public static RecyclerBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; the binding is returned in
        // either case.
        return ViewDataBinding.<RecyclerBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.dialog_duel_request_action, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters from a container are not applied.
        return ViewDataBinding.<RecyclerBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.dialog_duel_request_action, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding2 bind(@NonNull android.view.View view) {
        // Binds a view of that layout that is already inflated, instead of inflating a new one.
        return (RecyclerBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.dialog_duel_request_action);
    }
}
