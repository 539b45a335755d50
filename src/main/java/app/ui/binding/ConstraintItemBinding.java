/*
 * Abstract data binding base that keeps only the constraint layout passed to its constructor; the
 * three text views it receives are handed in but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ConstraintItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dialogtitlenotvisible, ConstraintLayout constraintLayout, TextView leaderboardrank
        , TextView positionLabelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = constraintLayout;
    }
}
