/*
 * Holds typed references to a list screen's root ConstraintLayout, its title TextView and its
 * RecyclerView; bind looks each one up by id once, so callers avoid repeated findViewById calls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding4 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** recycler_list: the grade picker's done title and its list. */
    public static RecyclerListBinding4 bind(@NonNull View view) {
        // The root is passed twice, once cast to ConstraintLayout and once as a plain View; a root
        // of any other type throws ClassCastException here.
        return new RecyclerListBinding4((ConstraintLayout) view, view.findViewById(com.app.campk12.coding.R.id.grade_list_done),
                view, view.findViewById(com.app.campk12.coding.R.id.grade_list));
    }

    public RecyclerListBinding4(@NonNull ConstraintLayout rootView,
                                @NonNull TextView titleView,
                                @NonNull View view,
                                @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

}
