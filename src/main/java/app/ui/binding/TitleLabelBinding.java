/*
 * Abstract data-binding base for a layout with header and footer views, an icon and a label,
 * holding a title string. setTitle is abstract while getTitle returns mTitle, so a subclass setter
 * must store the title there for the getter to see it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleLabelBinding extends ViewDataBinding {
    public final static int EMPTY_FLAG;
    public String mTitle;
    public final android.view.View headerView;
    public final android.widget.ImageView iconView;
    public final android.view.View footerView;
    public final android.widget.TextView labelView;
    /** The quiz-history bar's names for these views: the attempted and correct bars and the all-correct mark. */
    public final android.view.View attemptedView, correctedView;
    public final android.widget.ImageView congratulationView;

    static {
        EMPTY_FLAG = 0;
    }

    public TitleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View headerView
        , android.widget.ImageView iconView
        , android.view.View footerView
        , android.widget.TextView labelView
        , android.widget.RelativeLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.iconView = iconView;
        this.footerView = footerView;
        this.labelView = labelView;
        // These three aliases point to the same objects as headerView, footerView and iconView, so
        // a change made through one name shows through the other.
        this.attemptedView = headerView;
        this.correctedView = footerView;
        this.congratulationView = iconView;
    }
    public abstract void setTitle(String Title);
    public String getTitle() { return mTitle; }
}
