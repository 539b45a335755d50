/*
 * View binding that holds a root layout and two text views and has no data-binding logic; getRoot
 * returns the root passed to the constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView scoreView;

    /**
     * The first text view argument is not stored; the name and score views come from the third and
     * fourth arguments.
     */
    public TextPairBinding(@NonNull final ConstraintLayout rootViewP, @NonNull final TextView labelViewP, @NonNull final TextView nameViewP, @NonNull final TextView scoreViewP) {
        super();
        this.rootView = rootViewP;
        this.nameView = nameViewP;
        this.scoreView = scoreViewP;
    }

    /** The question screen's draw-round include: the round number and its label. */
    public TextPairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView roundNo, @NonNull TextView label) {
        // The round number becomes nameView, which getRoundNo returns, and the label becomes
        // scoreView.
        this(rootView, roundNo, roundNo, label);
    }

    /** The duel round screens' round number text. */
    public TextView getRoundNo() { return nameView; }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
