/*
 * Abstract data binding with two variables, a nullable loading flag and a
 * ChallengeScoreBoardViewModel item, both set through abstract setters. Of the eleven views the
 * constructor receives, it keeps four.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel;

public abstract class ContentBinding2 extends ViewDataBinding {
   /**
    * A Boolean rather than a boolean, so null is a separate state from false.
    */
   @Nullable
   public Boolean mLoading;
   @Nullable
   public ChallengeScoreBoardViewModel mItem;
   @NonNull
   public final TextView contentContainer;
   @NonNull
   public final ConstraintLayout divider;
   @NonNull
   public final TextView errorMessage;
   @NonNull
   public final TextView okBtn;

   /**
    * dateContainer, dialogContainer, errorContent, etCode, extraText, iconIv and otpContent are
    * accepted but dropped. Only the four public fields are kept.
    */
   public ContentBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView contentContainer, LinearLayout dateContainer, ConstraintLayout dialogContainer, ConstraintLayout divider, FrameLayout errorContent, TextView errorMessage, ConstraintLayout etCode, TextView extraText, ImageView iconIv, TextView okBtn, FrameLayout otpContent) {
      super(_bindingComponent, _root, _localFieldCount);
      this.contentContainer = contentContainer;
      this.divider = divider;
      this.errorMessage = errorMessage;
      this.okBtn = okBtn;
   }

   public abstract void setItem(@Nullable ChallengeScoreBoardViewModel item);

   public abstract void setLoading(@Nullable Boolean loading);
}
