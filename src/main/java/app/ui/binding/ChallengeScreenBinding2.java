/*
 * Inflates a scroll-view screen and checks that every required view is present before wrapping
 * them in typed fields. The screen holds two matching sets of icon, title, subtitle, progress bar
 * and indicator views, plus six included sub-layouts. inflate looks the views up one by one inside
 * a labelled block. Any miss breaks out with the failing id, which becomes a resource name in the
 * thrown exception. Each included layout is found by its root first, and its children are then
 * searched only inside that root before being wrapped in a small binding class of its own. The
 * getter block gives the question screens alternate names for the same fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.campk12.coding.challenges.custom.QuestionIndicatorView;
import com.app.campk12.coding.challenges.custom.RoundIndicatorView;
import com.app.campk12.coding.challenges.custom.VictoryIndicatorView;

public final class ChallengeScreenBinding2 implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView title;

  /**
   * Wraps an included sub-layout; the nested binding object holds the two text views found inside
   * it.
   */
  @NonNull
  public final TextPairBinding topPanel;

  @NonNull
  public final ConstraintTextBinding scoreInfo;

  @NonNull
  public final ImageView topStarView;

  @NonNull
  public final ConstraintLayout topScreen;

  @NonNull
  public final ConstraintLayout buttonRow;

  @NonNull
  public final ItemTextBinding footer;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView firstSubtitle;

  @NonNull
  public final ProgressBar firstProgress;

  /**
   * Custom indicator view; inflate's lookup makes it required, like every other view here.
   */
  @NonNull
  public final VictoryIndicatorView firstVictoryView;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView secondSubtitle;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final VictoryIndicatorView secondVictoryView;

  @NonNull
  public final ProgressBar middleProgress;

  /**
   * Binding for the question area, whose root inflate casts to NestedScrollView; it bundles six
   * child views.
   */
  @NonNull
  public final QuizLayoutBinding quizView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextTripleBinding resultPanel;

  /**
   * Checked and kept like the other views; the getter block exposes it as getVictoryIndicatorView.
   */
  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final SimpleRowBinding bottomPanel;

  public ChallengeScreenBinding2(@NonNull ScrollView rootView, @NonNull TextView title,
      @NonNull TextPairBinding topPanel, @NonNull ConstraintTextBinding scoreInfo,
      @NonNull Guideline guideline, @NonNull ImageView topStarView,
      @NonNull ConstraintLayout topScreen, @NonNull ConstraintLayout buttonRow,
      @NonNull ItemTextBinding footer, @NonNull ImageView firstBackground,
      @NonNull ImageView firstIcon, @NonNull TextView firstTitle, @NonNull TextView firstSubtitle,
      @NonNull ProgressBar firstProgress, @NonNull VictoryIndicatorView firstVictoryView,
      @NonNull ImageView secondBackground, @NonNull ImageView secondIcon,
      @NonNull TextView secondTitle, @NonNull TextView secondSubtitle,
      @NonNull ProgressBar secondProgress, @NonNull VictoryIndicatorView secondVictoryView,
      @NonNull ProgressBar middleProgress, @NonNull QuizLayoutBinding quizView,
      @NonNull TextView scoreTextView, @NonNull TextTripleBinding resultPanel,
      @NonNull ConstraintLayout centerLayout, @NonNull LinearLayout progressContainer,
      @NonNull SimpleRowBinding bottomPanel) {
    this.rootView = rootView;
    this.title = title;
    this.topPanel = topPanel;
    this.scoreInfo = scoreInfo;
    this.topStarView = topStarView;
    this.topScreen = topScreen;
    this.buttonRow = buttonRow;
    this.footer = footer;
    this.firstIcon = firstIcon;
    this.firstTitle = firstTitle;
    this.firstSubtitle = firstSubtitle;
    this.firstProgress = firstProgress;
    this.firstVictoryView = firstVictoryView;
    this.secondIcon = secondIcon;
    this.secondTitle = secondTitle;
    this.secondSubtitle = secondSubtitle;
    this.secondProgress = secondProgress;
    this.secondVictoryView = secondVictoryView;
    this.middleProgress = middleProgress;
    this.quizView = quizView;
    this.scoreTextView = scoreTextView;
    this.resultPanel = resultPanel;
    this.progressContainer = progressContainer;
    this.bottomPanel = bottomPanel;
  }

  // The question screens' names for the views above (ids in the order of the names).
  public TextView getCounterTimer() { return title; }
  public TextPairBinding getDrawRoundLayout() { return topPanel; }
  public ConstraintTextBinding getGetReadyLayout() { return scoreInfo; }
  /**
   * getBackgroundImage and getMenuButton both return topStarView, so the two names reach one view.
   */
  public ImageView getBackgroundImage() { return topStarView; }
  public ImageView getMenuButton() { return topStarView; }
  public ConstraintLayout getLayoutPlayer1() { return topScreen; }
  public ConstraintLayout getLayoutPlayer2() { return buttonRow; }
  public ItemTextBinding getLoseRoundLayout() { return footer; }
  public ImageView getPlayer1Img() { return firstIcon; }
  public TextView getPlayer1Name() { return firstTitle; }
  public TextView getPlayer1Score() { return firstSubtitle; }
  public ProgressBar getPlayer1ScoreBar() { return firstProgress; }
  /**
   * getPlayer1Round and getTopIndicator return the same view, so a change made through either name
   * shows in both.
   */
  public VictoryIndicatorView getPlayer1Round() { return firstVictoryView; }
  public VictoryIndicatorView getTopIndicator() { return firstVictoryView; }
  public ImageView getPlayer2Img() { return secondIcon; }
  public TextView getPlayer2Name() { return secondTitle; }
  public TextView getPlayer2Score() { return secondSubtitle; }
  public ProgressBar getPlayer2ScoreBar() { return secondProgress; }
  /**
   * getPlayer2Round and getMiddleIndicator likewise share secondVictoryView.
   */
  public VictoryIndicatorView getPlayer2Round() { return secondVictoryView; }
  public VictoryIndicatorView getMiddleIndicator() { return secondVictoryView; }
  public ProgressBar getProgress() { return middleProgress; }
  public QuizLayoutBinding getQuestionLayout() { return quizView; }
  public TextView getRoundNo() { return scoreTextView; }
  public TextTripleBinding getRoundsLayout() { return resultPanel; }
  public LinearLayout getVictoryIndicatorView() { return progressContainer; }
  public SimpleRowBinding getWinRoundLayout() { return bottomPanel; }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Satisfies ViewBinding; the scroll view is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ChallengeScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and added to parent afterwards only when attachToParent is true;
    // parent must be non-null in that case, or addView has nothing to call on.
    View rootView = inflater.inflate(2131493016, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // every view is required; the first missing one is reported by its id
    int id;
    // A break skips the constructor call and jumps to the exception below, with id still holding
    // the view that was not found; normal flow never falls out of the block, because it ends in a
    // return.
    missingId: {
      id = 2131296713;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // For an include, id is set to the include's own id first, so a missing include root is
      // reported by that id.
      id = 2131296793;
      View topPanelView = rootView.findViewById(id);
      if (topPanelView == null) {
        break missingId;
      }
      // Children are searched only under the include's root, so the same child ids can appear in
      // several includes; id is changed only after a child is missing, so the report names the
      // child rather than the include.
      TextView topPanelLabel = topPanelView.findViewById(2131297412);
      if (topPanelLabel == null) {
        id = 2131297412;
        break missingId;
      }
      TextView topPanelTitle = topPanelView.findViewById(2131297647);
      if (topPanelTitle == null) {
        id = 2131297647;
        break missingId;
      }
      // The cast assumes the include's root is a ConstraintLayout; any other type fails with
      // ClassCastException rather than the missing-view exception.
      TextPairBinding topPanel = new TextPairBinding((ConstraintLayout) topPanelView, topPanelLabel,
          topPanelTitle);

      id = 2131296889;
      View scoreInfoView = rootView.findViewById(id);
      if (scoreInfoView == null) {
        break missingId;
      }
      TextView scoreInfoLabel = scoreInfoView.findViewById(2131296712);
      if (scoreInfoLabel == null) {
        id = 2131296712;
        break missingId;
      }
      TextView scoreInfoValue = scoreInfoView.findViewById(2131296888);
      if (scoreInfoValue == null) {
        id = 2131296888;
        break missingId;
      }
      // Same pattern as the top panel: two children checked inside scoreInfoView before the
      // wrapper is built.
      ConstraintTextBinding scoreInfo = new ConstraintTextBinding((ConstraintLayout) scoreInfoView,
          scoreInfoLabel, scoreInfoValue);

      id = 2131296915;
      // Checked like every other view, so a layout lacking it makes inflate throw.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131296989;
      ImageView topStarView = rootView.findViewById(id);
      if (topStarView == null) {
        break missingId;
      }

      id = 2131297036;
      ConstraintLayout topScreen = rootView.findViewById(id);
      if (topScreen == null) {
        break missingId;
      }

      id = 2131297037;
      ConstraintLayout buttonRow = rootView.findViewById(id);
      if (buttonRow == null) {
        break missingId;
      }

      id = 2131297094;
      View footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }
      // The same two child ids as the top panel, resolved inside the footer's own root, so each
      // include yields its own views.
      TextView footerLabel = footerView.findViewById(2131297412);
      if (footerLabel == null) {
        id = 2131297412;
        break missingId;
      }
      TextView footerTitle = footerView.findViewById(2131297647);
      if (footerTitle == null) {
        id = 2131297647;
        break missingId;
      }
      // The footer's root is cast to ConstraintLayout too, with the same ClassCastException risk
      // as the other includes.
      ItemTextBinding footer = new ItemTextBinding((ConstraintLayout) footerView, footerLabel,
          footerTitle);

      id = 2131297282;
      // The first set of views follows: background, icon, title, subtitle, progress bar and
      // indicator, each looked up under its own id.
      ImageView firstBackground = rootView.findViewById(id);
      if (firstBackground == null) {
        break missingId;
      }

      id = 2131297283;
      ImageView firstIcon = rootView.findViewById(id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131297284;
      TextView firstTitle = rootView.findViewById(id);
      if (firstTitle == null) {
        break missingId;
      }

      id = 2131297285;
      TextView firstSubtitle = rootView.findViewById(id);
      if (firstSubtitle == null) {
        break missingId;
      }

      id = 2131297286;
      ProgressBar firstProgress = rootView.findViewById(id);
      if (firstProgress == null) {
        break missingId;
      }

      id = 2131297287;
      VictoryIndicatorView firstVictoryView = rootView.findViewById(id);
      if (firstVictoryView == null) {
        break missingId;
      }

      id = 2131297289;
      // The second set mirrors the first, with one id for each of the same six roles.
      ImageView secondBackground = rootView.findViewById(id);
      if (secondBackground == null) {
        break missingId;
      }

      id = 2131297290;
      ImageView secondIcon = rootView.findViewById(id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131297291;
      TextView secondTitle = rootView.findViewById(id);
      if (secondTitle == null) {
        break missingId;
      }

      id = 2131297292;
      TextView secondSubtitle = rootView.findViewById(id);
      if (secondSubtitle == null) {
        break missingId;
      }

      id = 2131297293;
      ProgressBar secondProgress = rootView.findViewById(id);
      if (secondProgress == null) {
        break missingId;
      }

      id = 2131297294;
      VictoryIndicatorView secondVictoryView = rootView.findViewById(id);
      if (secondVictoryView == null) {
        break missingId;
      }

      id = 2131297321;
      ProgressBar middleProgress = rootView.findViewById(id);
      if (middleProgress == null) {
        break missingId;
      }

      id = 2131297346;
      View quizViewView = rootView.findViewById(id);
      if (quizViewView == null) {
        break missingId;
      }
      // The question area needs all six children inside its root: a frame, a list, two indicator
      // views, a web view and a text view.
      FrameLayout quizFrame = quizViewView.findViewById(2131297193);
      if (quizFrame == null) {
        id = 2131297193;
        break missingId;
      }
      RecyclerView quizList = quizViewView.findViewById(2131297231);
      if (quizList == null) {
        id = 2131297231;
        break missingId;
      }
      QuestionIndicatorView questionIndicator = quizViewView.findViewById(2131297343);
      if (questionIndicator == null) {
        id = 2131297343;
        break missingId;
      }
      WebView quizWebView = quizViewView.findViewById(2131297344);
      if (quizWebView == null) {
        id = 2131297344;
        break missingId;
      }
      RoundIndicatorView roundIndicator = quizViewView.findViewById(2131297413);
      if (roundIndicator == null) {
        id = 2131297413;
        break missingId;
      }
      TextView quizText = quizViewView.findViewById(2131297667);
      if (quizText == null) {
        id = 2131297667;
        break missingId;
      }
      // The cast to NestedScrollView fixes the required root type of the question include.
      QuizLayoutBinding quizView = new QuizLayoutBinding((NestedScrollView) quizViewView, quizFrame,
          quizList, questionIndicator, quizWebView, roundIndicator, quizText);

      id = 2131297412;
      TextView scoreTextView = rootView.findViewById(id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = 2131297417;
      View resultPanelView = rootView.findViewById(id);
      if (resultPanelView == null) {
        break missingId;
      }
      // Reuses a child id that is also used inside scoreInfo; scoping the search to
      // resultPanelView keeps the lookup within this include.
      TextView resultValue = resultPanelView.findViewById(2131296888);
      if (resultValue == null) {
        id = 2131296888;
        break missingId;
      }
      TextView resultRound = resultPanelView.findViewById(2131297414);
      if (resultRound == null) {
        id = 2131297414;
        break missingId;
      }
      TextView resultText = resultPanelView.findViewById(2131297675);
      if (resultText == null) {
        id = 2131297675;
        break missingId;
      }
      // Three children are required here, one more than in the two-text includes.
      TextTripleBinding resultPanel = new TextTripleBinding((ConstraintLayout) resultPanelView,
          resultValue, resultRound, resultText);

      id = 2131297442;
      ConstraintLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = 2131297774;
      LinearLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = 2131297805;
      View bottomPanelView = rootView.findViewById(id);
      if (bottomPanelView == null) {
        break missingId;
      }
      // The bottom row adds a plain View as its divider to the label and title ids that the other
      // text includes use.
      View bottomDivider = bottomPanelView.findViewById(2131296691);
      if (bottomDivider == null) {
        id = 2131296691;
        break missingId;
      }
      TextView bottomLabel = bottomPanelView.findViewById(2131297412);
      if (bottomLabel == null) {
        id = 2131297412;
        break missingId;
      }
      TextView bottomTitle = bottomPanelView.findViewById(2131297647);
      if (bottomTitle == null) {
        id = 2131297647;
        break missingId;
      }
      SimpleRowBinding bottomPanel = new SimpleRowBinding((ConstraintLayout) bottomPanelView,
          bottomDivider, bottomLabel, bottomTitle);

      // Reached only when every lookup succeeded, and the tree root is cast to ScrollView here.
      return new ChallengeScreenBinding2((ScrollView) rootView, title, topPanel, scoreInfo,
          guideline, topStarView, topScreen, buttonRow, footer, firstBackground, firstIcon,
          firstTitle, firstSubtitle, firstProgress, firstVictoryView, secondBackground, secondIcon,
          secondTitle, secondSubtitle, secondProgress, secondVictoryView, middleProgress, quizView,
          scoreTextView, resultPanel, centerLayout, progressContainer, bottomPanel);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view; an id the resources do not know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking a view fails at inflate time and not at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
