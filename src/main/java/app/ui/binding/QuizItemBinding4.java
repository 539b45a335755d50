/*
 * Abstract data-binding base for a row layout with title, subtitle, count, time and status text
 * views, two image views and a ConstraintLayout container. The constructor keeps those views in
 * public final fields for subclasses, and the abstract setters and plain getters form the variable
 * API.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contacts.model.DbUser;
import app.evsavo.request.EvsaVoViewModel;

/**
 * Abstract base for a row holding a DbUser as mQuizModel and a EvsaVoViewModel as mProfileModel.
 * setQuiz and setProfile are left to the concrete binding.
 */
public abstract class QuizItemBinding4 extends ViewDataBinding {
    /**
     * Set to 0 once by the static initializer below.
     */
    public final static int EMPTY_FLAG;
    public DbUser mQuizModel;
    public EvsaVoViewModel mProfileModel;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView badgeView;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView countView;
    public final android.widget.TextView timeView;
    public final android.widget.TextView statusView;

    static {
        EMPTY_FLAG = 0;
    }

    public QuizItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
        , android.widget.ImageView badgeView
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , android.widget.TextView subtitleView
        , android.widget.TextView countView
        , android.widget.TextView timeView
        , android.widget.TextView statusView
        , android.view.View lineMessageItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.containerLayout = containerLayout;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.timeView = timeView;
        this.statusView = statusView;
    }
    public abstract void setQuiz(DbUser Quiz);
    public abstract void setProfile(EvsaVoViewModel Profile);

    /**
     * getQuiz and getProfile return these two fields, not mQuizModel and mProfileModel, so a
     * subclass setter must assign these for the getters to see the new value.
     */
    public DbUser quizModel;
    public EvsaVoViewModel profileModel;

    public DbUser getQuiz() {
        return quizModel;
    }

    public EvsaVoViewModel getProfile() {
        return profileModel;
    }
}
