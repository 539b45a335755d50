/*
 * Abstract data-binding base for a list screen with a RecyclerView, an included toolbar binding
 * and empty-state binding, a container frame, an icon, and title and subtitle texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding3 extends ViewDataBinding {
    public final FrameLayout container;
    public final ProfileCardBinding emptyState;
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final BottomSheetReadyBinding toolbar;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Seven of the nine views are kept by position; textView3 and textView4 are accepted but not
     * stored.
     */
    public ListScreenBinding3(Object obj, View view, int i, BottomSheetReadyBinding bottomBarBinding, ProfileCardBinding profileCardBinding, FrameLayout frameLayout, ImageView imageView, TextView textView, RecyclerView recyclerView2, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.toolbar = bottomBarBinding;
        this.emptyState = profileCardBinding;
        this.container = frameLayout;
        this.icon = imageView;
        this.title = textView;
        this.recyclerView = recyclerView2;
        this.subtitle = textView2;
    }
}
