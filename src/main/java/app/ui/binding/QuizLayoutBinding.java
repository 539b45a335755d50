/*
 * View binding for a quiz screen rooted in a NestedScrollView. It keeps the options RecyclerView,
 * the question and round indicators and the question WebView, and its getters return the same
 * views under the names callers use.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.campk12.coding.challenges.custom.QuestionIndicatorView;
import com.app.campk12.coding.challenges.custom.RoundIndicatorView;

public final class QuizLayoutBinding implements ViewBinding {
    public final NestedScrollView root;
    public final RecyclerView recycler;
    public final QuestionIndicatorView questionIndicator;
    public final WebView webView;
    public final RoundIndicatorView roundIndicator;

    /**
     * container and progressView are accepted but not stored.
     */
    public QuizLayoutBinding(
            NestedScrollView root,
            FrameLayout container,
            RecyclerView recycler,
            QuestionIndicatorView questionIndicator,
            WebView webView,
            RoundIndicatorView roundIndicator,
            TextView progressView
    ) {
        this.root = root;
        this.recycler = recycler;
        this.questionIndicator = questionIndicator;
        this.webView = webView;
        this.roundIndicator = roundIndicator;
    }

    /**
     * Each getter returns its field directly; nothing is looked up again.
     */
    public RecyclerView getOptionRecyclerView() { return recycler; }
    public QuestionIndicatorView getQuesNoIndicator() { return questionIndicator; }
    public WebView getQuestion() { return webView; }
    public RoundIndicatorView getRoundNoIndicator() { return roundIndicator; }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
