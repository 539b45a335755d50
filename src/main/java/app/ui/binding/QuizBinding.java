/*
 * Concrete binding for a quiz question screen built on ListScreenBinding: the constructor maps
 * fifteen slots, five of them included layouts, and registers each include as contained in this
 * binding. A QuizViewModel, an item count and a LiveData of the current Question feed
 * executeBindings, which shows the question text, pushes the count and the view model into the
 * includes, and runs their bindings. The current question is observed as local field 0, so a new
 * value triggers a rebind that re-reads only the text. imageView's click listener takes this
 * binding as its callback, and onItemClick sets answerReady to true on the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.model.Question;
import app.di.quizlist.QuizSessionViewModel;
import app.di.quizlist.QuizViewModel;
import app.di.quizlist.QuizViewModelBase;
import app.ui.click.IndexedClickListener;

public class QuizBinding extends ListScreenBinding implements IndexedClickListener.ClickCallback {
  // The five includes under the names hasPendingBindings checks them by (set once super() has run).
  public final ViewDataBinding quizHintUnlockedView = unlockHint;
  public final ViewDataBinding quizCorrectAnswer = correctAnsView;
  public final ViewDataBinding quizIncorrectView = incorrectAnsView;
  public final ViewDataBinding quizAlreadyCorrectAnswer = alreadyCorrectAns;
  public final ViewDataBinding quizAlreadyIncorrectView = alreadyIncorrectAns;

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);

  public static final SparseIntArray sViewIdToLocalMap;

  static {
    // The hint-unlocked include sits under slot 1 and is bound into slot 5; the four answer
    // includes sit under slot 4 in slots 6 to 9.
    sIncludes.setIncludes(1, new String[] {"quiz_hint_unlocked_view"}, new int[] {5}, new int[] {2131493194});
    sIncludes.setIncludes(4, new String[] {"quiz_correct_answer", "quiz_incorrect_view", "quiz_already_correct_answer", "quiz_already_incorrect_view"}, new int[] {6, 7, 8, 9}, new int[] {2131493193, 2131493195, 2131493189, 2131493192});
    sViewIdToLocalMap = new SparseIntArray();
    sViewIdToLocalMap.put(2131297047, 10);
    sViewIdToLocalMap.put(2131297040, 11);
    sViewIdToLocalMap.put(2131296653, 12);
    sViewIdToLocalMap.put(2131297667, 13);
    sViewIdToLocalMap.put(2131297231, 14);
  }

  /**
   * Bits: 0x1 current question LiveData changed, 0x2 to 0x20 an include reported a change, 0x40
   * item count set, 0x100 view model set, 0x200 full invalidation; the constructor's invalidateAll
   * replaces the -1 start value with 0x200.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  public final ConstraintLayout mboundView1;

  public final View.OnClickListener onClickCallback;

  public QuizBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewIdToLocalMap));
  }

  private QuizBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
    // Six local fields: 0 is the current question LiveData and 1 to 5 are the five includes,
    // matching the onFieldChange switch.
    super(bindingComponent, root, 6, (ProgressBinding) views[8],
        (ProgressBinding3) views[9], (AppCompatImageView) views[2], (TextView) views[12],
        (QuizCorrectAnswerBinding) views[6], (LoadingBindingBase) views[7],
        (ConstraintLayout) views[11], (FrameLayout) views[4], (NestedScrollView) views[10],
        (RecyclerView) views[14], (TextView) views[3], (TextView) views[13],
        (ButtonFrameBinding2) views[5]);
    ViewDataBinding quizAlreadyCorrectAnswer = this.alreadyCorrectAns;
    if (quizAlreadyCorrectAnswer != null) {
      setContainedBinding(quizAlreadyCorrectAnswer);
    }
    ViewDataBinding quizAlreadyIncorrectView = this.alreadyIncorrectAns;
    if (quizAlreadyIncorrectView != null) {
      setContainedBinding(quizAlreadyIncorrectView);
    }
    this.imageView.setTag(null);
    ViewDataBinding quizCorrectAnswer = this.correctAnsView;
    if (quizCorrectAnswer != null) {
      setContainedBinding(quizCorrectAnswer);
    }
    ViewDataBinding quizIncorrectView = this.incorrectAnsView;
    if (quizIncorrectView != null) {
      setContainedBinding(quizIncorrectView);
    }
    this.emptyView.setTag(null);
    this.mboundView0 = (ConstraintLayout) views[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) views[1];
    this.mboundView1.setTag(null);
    this.searchControlGroup.setTag(null);
    ViewDataBinding quizHintUnlockedView = this.unlockHint;
    if (quizHintUnlockedView != null) {
      setContainedBinding(quizHintUnlockedView);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.onClickCallback = new IndexedClickListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public final void onItemClick(int index, View view) {
    // quiz != null
    boolean quizJavaLangObjectNull = false;
    // quiz
    QuizViewModelBase quiz = firstItem;

    // index and view are ignored and a null view model makes the click do nothing; setValue on the
    // answerReady LiveData must run on the main thread, where click dispatch runs.
    quizJavaLangObjectNull = (quiz) != (null);
    if (quizJavaLangObjectNull) {
      quiz.getAnswerReady().setValue(true);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // itemCount
    Integer itemCount = position;
    // quizViewModel
    QuizViewModel quizViewModel = firstItem;
    // quizViewModel.currentQuizState
    LiveData<Question> currentQuizState = null;
    // questionModel
    Question questionModel = null;
    // questionModel != null ? questionModel.text : null
    String questionModelText = null;

    // 0x301 is view model, invalidation or question change: the LiveData is fetched again and
    // re-registered as local field 0, so a new view model's question is observed in place of the
    // old one. A null view model registers null and leaves the text null.
    if ((dirtyFlags & 0x301L) != 0) {
      if (quizViewModel != null) {
        currentQuizState = quizViewModel.getCurrentQuizState();
      }
      updateLiveDataRegistration(0, currentQuizState);

      if (currentQuizState != null) {
        // getValue returns what the LiveData holds now; before any value is set it is null and the
        // text shown is null.
        questionModel = currentQuizState.getValue();
      }
      if (questionModel != null) {
        questionModelText = questionModel.getQuestion();
      }
    }
    // 0x240 is item count or invalidation: the same count goes to four includes under different
    // setter names.
    if ((dirtyFlags & 0x240L) != 0) {
      this.alreadyCorrectAns.setProgressMax(itemCount);
      this.alreadyIncorrectAns.setProgressMax(itemCount);
      this.correctAnsView.setPosition(itemCount);
      this.incorrectAnsView.setCount(itemCount);
    }
    // 0x300 is view model or invalidation. Example: setFirstItem gives mask 0x100, so the question
    // is re-read and all five includes get the model, while the count block (0x240) and the click
    // listener (0x200) are skipped.
    if ((dirtyFlags & 0x300L) != 0) {
      this.alreadyCorrectAns.setProgressModel(quizViewModel);
      this.alreadyIncorrectAns.setProgress(quizViewModel);
      this.correctAnsView.setFirstItem(quizViewModel);
      this.incorrectAnsView.setListener(quizViewModel);
      this.unlockHint.setItem(quizViewModel);
    }
    // The listener is attached only on a full invalidation, which the constructor triggers once.
    if ((dirtyFlags & 0x200L) != 0) {
      this.imageView.setOnClickListener(onClickCallback);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchControlGroup, questionModelText);
    }
    // Runs each include's own pending bindings after values were pushed into them, so they render
    // the new model and count in this same pass.
    executeBindingsOn(this.unlockHint);
    executeBindingsOn(this.correctAnsView);
    executeBindingsOn(this.incorrectAnsView);
    executeBindingsOn(this.alreadyCorrectAns);
    executeBindingsOn(this.alreadyIncorrectAns);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Uses the alias fields, which point at the same include bindings as unlockHint and the rest.
    if (quizHintUnlockedView.hasPendingBindings()) {
      return true;
    }
    if (quizCorrectAnswer.hasPendingBindings()) {
      return true;
    }
    if (quizIncorrectView.hasPendingBindings()) {
      return true;
    }
    if (quizAlreadyCorrectAnswer.hasPendingBindings()) {
      return true;
    }
    if (quizAlreadyIncorrectView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x200L;
    }
    // Every include is invalidated too, so hasPendingBindings reports true until they have all
    // rebound.
    this.unlockHint.invalidateAll();
    this.correctAnsView.invalidateAll();
    this.incorrectAnsView.invalidateAll();
    this.alreadyCorrectAns.invalidateAll();
    this.alreadyIncorrectAns.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCurrentQuizState((LiveData) object, fieldId);
      case 1 :
        return onChangeQuizIncorrectView((LoadingBindingBase) object, fieldId);
      case 2 :
        return onChangeQuizAlreadyIncorrectView((ProgressBinding3) object, fieldId);
      case 3 :
        return onChangeQuizAlreadyCorrectAnswer((ProgressBinding) object, fieldId);
      case 4 :
        return onChangeQuizCorrectAnswer((QuizCorrectAnswerBinding) object, fieldId);
      case 5 :
        return onChangeQuizHintUnlockedView((ButtonFrameBinding2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCurrentQuizState(LiveData currentQuizState, int fieldId) {
    // A new question value arrives here with fieldId 0 and sets only 0x1, so the next pass
    // re-reads the question text without pushing new values into the includes.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQuizIncorrectView(LoadingBindingBase QuizIncorrectView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQuizAlreadyIncorrectView(ProgressBinding3 QuizAlreadyIncorrectView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQuizAlreadyCorrectAnswer(ProgressBinding QuizAlreadyCorrectAnswer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQuizCorrectAnswer(QuizCorrectAnswerBinding QuizCorrectAnswer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQuizHintUnlockedView(ButtonFrameBinding2 QuizHintUnlockedView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
     this.unlockHint.setLifecycleOwner(lifecycleOwner);
     this.correctAnsView.setLifecycleOwner(lifecycleOwner);
     this.incorrectAnsView.setLifecycleOwner(lifecycleOwner);
     this.alreadyCorrectAns.setLifecycleOwner(lifecycleOwner);
     this.alreadyIncorrectAns.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setPosition(Integer itemCount) {
    // The count is stored as position and bit 0x40 is set; executeBindings then passes it to the
    // includes as progress max, position and count.
    this.position = itemCount;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }

  @Override
  public void setSecondItem(QuizSessionViewModel quizSessionViewModel) {
    // Only stores the value: no dirty bit, no property notification and no rebind, and
    // executeBindings never reads secondItem.
    this.secondItem = quizSessionViewModel;
  }

  @Override
  public void setFirstItem(QuizViewModel quizViewModel) {
    this.firstItem = quizViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(83);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so values must go through the typed setters.
    return false;
  }
}
