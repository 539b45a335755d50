/*
 * Abstract data-binding base for the all-quiz-complete panel. It keeps the divider include, the
 * try-again button and five summary text views as public final fields. The constructor passes the
 * same seven views, in the same order, to CardBaseBinding and then stores them here as well, so
 * code typed against either class reaches the same view objects. Concrete subclasses supply the
 * views already mapped from the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the all-quiz-complete panel: summary texts and the try-again button.
 */
public abstract class QuizCompleteBinding extends CardBaseBinding {

    @NonNull
    public final RecyclerPairBinding dividerHorizontal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonTryAgain;
    @NonNull
    public final android.widget.TextView textCoins;
    @NonNull
    public final android.widget.TextView textSummary;
    @NonNull
    public final android.widget.TextView textXp;
    @NonNull
    public final android.widget.TextView textTimeTaken;
    @NonNull
    public final android.widget.TextView textNewXp;

    public QuizCompleteBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , RecyclerPairBinding dividerHorizontal
            , androidx.appcompat.widget.AppCompatButton buttonTryAgain
            , android.widget.TextView textCoins
            , android.widget.TextView textSummary
            , android.widget.TextView textXp
            , android.widget.TextView textTimeTaken
            , android.widget.TextView textNewXp
    ) {
        // Java requires the base call to come first. The arguments must follow CardBaseBinding's
        // parameter order, since each one lands in the base field at that position.
        super(bindingComponent, root, localFieldCount, dividerHorizontal, buttonTryAgain, textCoins, textSummary, textXp, textTimeTaken, textNewXp);
        this.dividerHorizontal = dividerHorizontal;
        this.buttonTryAgain = buttonTryAgain;
        this.textCoins = textCoins;
        this.textSummary = textSummary;
        this.textXp = textXp;
        this.textTimeTaken = textTimeTaken;
        this.textNewXp = textNewXp;
    }
}
