/*
 * Abstract data binding base that holds typed references to the views of a challenge detail layout
 * and declares setters for a score, a rank and a challenge value, which concrete subclasses
 * implement. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores a subset of the views it receives in final fields; the views passed
 * as codingchallengetheme2 and textView14 are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.model.SearchUser;

import com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView;

public abstract class ChallengeDetailBinding4 extends ViewDataBinding {
    public final AppCompatButton submitButton;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout footerLayout;

    public final EmptyRecyclerView challengeList;

    public final RecyclerView rowList;

    public final RecyclerView gridList;

    public final TextView title;

    public final TextView subtitle;

    public final TextView date;

    public final TextView points;

    public final TextView status;

    public final TextView description;
    /**
     * Subclasses implement these three setters; the public score, rank and challenge fields hold
     * the values they bind.
     */
    public abstract void setScore(Integer score);
    public Integer score;
    public abstract void setRank(Integer rank);
    public Integer rank;
    public abstract void setChallenge(SearchUser challenge);
    public SearchUser challenge;

    public ChallengeDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button1, ConstraintLayout constraintLayout, ConstraintLayout
        constraintLayout1, EmptyRecyclerView challengeList2, RecyclerView rowList2, RecyclerView
        gridList2, TextView title2, TextView codingchallengetheme2, TextView subtitle2, TextView
        textView14, TextView date2, TextView dialogtitlenotvisible2, TextView status2, TextView
        description2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = button1;
        this.headerLayout = constraintLayout;
        this.footerLayout = constraintLayout1;
        this.challengeList = challengeList2;
        this.rowList = rowList2;
        this.gridList = gridList2;
        this.title = title2;
        this.subtitle = subtitle2;
        this.date = date2;
        // The points field takes the view passed in the dialogtitlenotvisible2 position, not the
        // one passed as textView14.
        this.points = dialogtitlenotvisible2;
        this.status = status2;
        this.description = description2;
    }
}
