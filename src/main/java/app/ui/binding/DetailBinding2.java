/*
 * Abstract data-binding base for a profile card layout. The constructor receives the views by
 * position and stores each one under one or more field names, so several fields can point at the
 * same view. It also keeps two variables, a name string and a ProfileViewModel, whose setters a
 * subclass implements. getUserStatus, setUserStatus and setViewModel reach those variables through
 * the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.ProfileViewModel;

public abstract class DetailBinding2 extends ViewDataBinding {
  /**
   * getUserStatus returns this field as it stands.
   */
  public String name;

  /**
   * setViewModel stores into this only by way of the abstract setCategory.
   */
  public ProfileViewModel category;

  @NonNull
  public final TextView answer0;

  @NonNull
  public final TextView answer1;

  @NonNull
  public final TextView answer2;

  @NonNull
  public final AppCompatButton answerNo;

  @NonNull
  public final AppCompatButton answerYes;

  @NonNull
  public final AppCompatButton ansewr3;

  @NonNull
  public final AppCompatButton ansewr4;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView quizGrade;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final ConstraintLayout topic3Container;

  @NonNull
  public final TextView topic0;

  @NonNull
  public final ImageView topic1;

  @NonNull
  public final TextView topic2;

  @NonNull
  public final TextView topic2a;

  @NonNull
  public final ImageView topic2bIcon;

  @NonNull
  public final ImageView topic3;

  @NonNull
  public final ImageView topic3a;

  @NonNull
  public final TextView topic4;

  /**
   * Parameters are matched by position, not by name. For example, the TextView passed as quizTitle
   * ends up in quizTitle, detailsExpandBtn and expandButton. Reordering the arguments moves every
   * alias with them.
   */
  public DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer0, TextView answer1, TextView answer2, AppCompatButton answerNo,
      AppCompatButton answerYes, AppCompatButton ansewr3, AppCompatButton ansewr4,
      TextView body, ImageView leftTopIcon, TextView message, TextView quizTitle,
      ConstraintLayout content, ConstraintLayout buttons, ImageView quizGrade, TextView topic0,
      ImageView topic1, TextView topic2, ImageView rightTopIcon, ImageView topic2bIcon,
      ConstraintLayout top, ConstraintLayout topic1a, TextView topic2a, ImageView topic3,
      ConstraintLayout topic3Container, ImageView topic3a, TextView topic4, ImageView topic4a,
      TextView answer20, TextView topic2Icon, TextView topic5, ImageView topic5Icon,
      TextView topic5a, TextView topic5b, TextView topic6, View viewSeparator0, View viewSeparator1,
      View viewSeparator2) {
    // _localFieldCount tells ViewDataBinding how many observable local fields a subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.answer0 = answer0;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answerNo = answerNo;
    this.answerYes = answerYes;
    this.ansewr3 = ansewr3;
    this.ansewr4 = ansewr4;
    this.body = body;
    this.quizTitle = quizTitle;
    this.content = content;
    this.buttons = buttons;
    this.quizGrade = quizGrade;
    this.topic0 = topic0;
    this.topic1 = topic1;
    this.topic2 = topic2;
    this.topic2bIcon = topic2bIcon;
    this.topic2a = topic2a;
    this.topic3 = topic3;
    this.topic3Container = topic3Container;
    this.topic3a = topic3a;
    this.topic4 = topic4;
    // The answer20 argument is stored three times: as topic3a1, skillsCount and skill.
    this.topic3a1 = answer20;
    this.topic5 = topic5;
    this.topic6 = topic6;
    // This starts the alias block. bioView and bioText are the same TextView as answer0, and
    // locationError and btEditProfileChallenge share answer1. A change made through one name shows
    // under all of them.
    this.bioView = answer0;
    this.btEditProfileChallenge = answer1;
    this.btEditProfileInEvsaVo = answer2;
    this.btEditProfileRequestAccept = answerNo;
    this.btEditProfileRequestCancel = answerYes;
    this.btEditProfileRequestReject = ansewr3;
    this.btEditProfileRequestSend = ansewr4;
    // coinCount and xp both hold the body TextView.
    this.coinCount = body;
    this.detailsExpandBtn = quizTitle;
    this.detailsRoot = content;
    // editBtn and editButton are the buttons ConstraintLayout, not a button widget.
    this.editBtn = buttons;
    this.gradeIcon = quizGrade;
    this.gradeView = topic0;
    this.hobbyIcon = topic1;
    this.hobbyView = topic2;
    this.nameView = topic2a;
    this.profilePicView = topic3;
    this.schoolIcon = topic3a;
    this.schoolView = topic4;
    this.skillsCount = answer20;
    // topic5, streakCount, streakDays and streak all refer to one TextView.
    this.streakCount = topic5;
    // topic5b is held only under this name.
    this.tvProfileFriendRequest = topic5b;
    this.bioText = answer0;
    this.locationError = answer1;
    this.xp = body;
    this.expandButton = quizTitle;
    this.editButton = buttons;
    this.grade = topic0;
    this.hobbies = topic2;
    // onlineBadge and topic2bIcon are the same ImageView.
    this.onlineBadge = topic2bIcon;
    this.fullName = topic2a;
    this.avatar = topic3;
    this.streakDays = topic5;
    this.school = topic4;
    this.skill = answer20;
    this.streak = topic5;
  }

  /**
   * This field is declared after the constructor but is still assigned there, since Java final
   * fields may be set in any declaration order.
   */
  @NonNull
  public final TextView topic3a1;

  @NonNull
  public final TextView topic5;

  @NonNull
  public final TextView topic6;

  /*
   * profile_card's views under the names the profile screens (first group) and ProfileBinding3
   * (second group) use, by the constructor's positional order.
   */
  public final TextView bioView;
  public final TextView btEditProfileChallenge;
  public final TextView btEditProfileInEvsaVo;
  public final AppCompatButton btEditProfileRequestAccept;
  public final AppCompatButton btEditProfileRequestCancel;
  public final AppCompatButton btEditProfileRequestReject;
  public final AppCompatButton btEditProfileRequestSend;
  public final TextView coinCount;
  public final TextView detailsExpandBtn;
  public final ConstraintLayout detailsRoot;
  public final ConstraintLayout editBtn;
  public final ImageView gradeIcon;
  public final TextView gradeView;
  public final ImageView hobbyIcon;
  public final TextView hobbyView;
  public final TextView nameView;
  public final ImageView profilePicView;
  public final ImageView schoolIcon;
  public final TextView schoolView;
  public final TextView skillsCount;
  public final TextView streakCount;
  public final TextView tvProfileFriendRequest;
  public final TextView bioText;
  public final TextView locationError;
  public final TextView xp;
  public final TextView expandButton;
  public final ConstraintLayout editButton;
  public final TextView grade;
  public final TextView hobbies;
  public final ImageView onlineBadge;
  public final TextView fullName;
  public final ImageView avatar;
  public final TextView streakDays;
  public final TextView school;
  public final TextView skill;
  public final TextView streak;

  /**
   * setViewModel forwards here, so an implementation sees both entry points as one.
   */
  public abstract void setCategory(@Nullable ProfileViewModel category);

  public abstract void setName(@Nullable String name);

  /** The shown user's online status: the name variable, which colours the challenge button. */
  public String getUserStatus() { return name; }

  /**
   * Going through setName rather than writing name directly lets the implementation's setter run
   * its own work. getUserStatus then returns whatever that setter stored.
   */
  public void setUserStatus(@Nullable String userStatus) { setName(userStatus); }

  /** The profile header sets the card's view model under this name (stored in category). */
  public void setViewModel(@Nullable ProfileViewModel viewModel) { setCategory(viewModel); }
}
