/*
 * Binds a user row from the DbUser in quizModel: name, coins, grade, skill count and profile
 * image, with title styling and an online badge chosen by whether the user's status equals the
 * ONLINE value. Dirty bits drive each pass: setQuiz sets bit 1, setProfile bit 2 and invalidateAll
 * bit 4, and views update when bit 1 or 4 is set. containerLayout gets an IndexedClickListener
 * with this binding as callback. onItemClick then asks the EvsaVoViewModel in profileModel to
 * select the user.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.adapters.BindingAdapters;
import app.evsavo.filter.OnlineStatus;
import app.evsavo.request.EvsaVoViewModel;
import app.support.Helpers;
import app.ui.click.IndexedClickListener;
import app.contacts.model.DbUser;

public class GradeBinding2 extends QuizItemBinding4 implements IndexedClickListener.ClickCallback
{


  @Nullable
  public final View.OnClickListener onClick;
  @NonNull
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1L;
  /**
   * Sends one untagged view id to slot 9 of the mapped array; slots 0 to 8 come from tagged views.
   */
  @Nullable
  public static final SparseIntArray tmpIds;

  static
  {
    tmpIds = new SparseIntArray();
    tmpIds.put(2131297787, 9);
  }

  public GradeBinding2(DataBindingComponent bindingComponent, View root)
  {
    // 10 slots, indexes 0 to 9: the root plus the nine views passed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, tmpIds));
  }

  private GradeBinding2(
          DataBindingComponent bindingComponent,
          View root,
          Object[] bindings)
  {
    super(bindingComponent, root, 0,
            (TextView) bindings[8],
            (ImageView) bindings[2],
            (ImageView) bindings[3],
            (ConstraintLayout) bindings[1],
            (TextView) bindings[7],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[4],
            (View) bindings[9]);
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.badgeView.setTag(null);
    this.containerLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.countView.setTag(null);
    this.timeView.setTag(null);
    this.statusView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // One listener with callback id 1 serves the whole row; executeBindings attaches it.
    this.onClick = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DbUser quizModel = this.quizModel;
    // Mask 5 is bit 1 (setQuiz) or bit 4 (invalidateAll); a setProfile alone (bit 2) changes no
    // view, since the profile is read only when tapped.
    long quizModelChanged = dirtyFlags & 5L;
    int titleTextColor = 0;
    Drawable titleBackground = null;
    String quizModelProfilePicture;
    String valueOfQuizModelCoins;
    String gradeText;
    String quizModelName;
    int onlineVisibility;
    String valueOfQuizModelTotalSkills;
    if (quizModelChanged != 0)
    {
      String profileOnlineTitle = OnlineStatus.ONLINE.getValue();
      int quizModelTotalSkills;
      int quizModelCoins;
      String quizModelStatus;
      int quizModelGrade;
      // A null user shows zero values: coins, grade and skills become 0, while name, status and
      // picture become null.
      if (quizModel != null)
      {
        quizModelTotalSkills = quizModel.getTotalSkills();
        quizModelCoins = quizModel.getCoins();
        quizModelStatus = quizModel.getStatus();
        quizModelProfilePicture = quizModel.getProfilePicture();
        quizModelGrade = quizModel.getGrade();
        quizModelName = quizModel.getName();
      }
      else
      {
        quizModelCoins = 0;
        quizModelGrade = 0;
        quizModelName = null;
        quizModelStatus = null;
        quizModelProfilePicture = null;
        quizModelTotalSkills = 0;
      }
      valueOfQuizModelTotalSkills = String.valueOf(quizModelTotalSkills);
      valueOfQuizModelCoins = String.valueOf(quizModelCoins);
      String valueOfQuizModelGrade = String.valueOf(quizModelGrade);

      // (quiz.status) == (profile.onlineTitle)
      boolean quizModelStatusEqualsProfileOnlineTitle;
      // A null status counts as not online, so the offline drawable and colour are used and the
      // badge is hidden.
      if (quizModelStatus != null)
        quizModelStatusEqualsProfileOnlineTitle = quizModelStatus.equals(profileOnlineTitle);
      else
        quizModelStatusEqualsProfileOnlineTitle = false;

      if (quizModelChanged != 0)
        if (quizModelStatusEqualsProfileOnlineTitle)
          dirtyFlags |= 0x10L | 0x40L | 256L;
        else
          dirtyFlags |= 8L | 0x20L | 128L;

      // 'Grade ' + (quiz.gradeLevel)
      gradeText = Helpers.concatStrings("Grade ", valueOfQuizModelGrade);

      // Online status picks the first drawable and colour and shows the badge (VISIBLE); any other
      // status picks the second pair and hides the badge (GONE), which also frees its layout
      // space.
      titleBackground = AppCompatResources.getDrawable(this.titleView.getContext(),
              quizModelStatusEqualsProfileOnlineTitle ? 2131165497 : 2131166240);
      onlineVisibility = quizModelStatusEqualsProfileOnlineTitle ? View.VISIBLE : View.GONE;
      titleTextColor = ViewDataBinding.getColorFromResource(this.titleView,
              quizModelStatusEqualsProfileOnlineTitle ? 2131034530 : 2131034516);
    }
    else
    {
      onlineVisibility = 0;
      gradeText = null;
      valueOfQuizModelTotalSkills = null;
      valueOfQuizModelCoins = null;
      quizModelName = null;
      quizModelProfilePicture = null;
    }
    // Same mask as above, so all eight view updates run together whenever the user changed or a
    // full invalidate happened; with a null user they receive the zero and null values.
    if ((dirtyFlags & 5L) != 0)
    {
      this.titleView.setBackground(titleBackground);
      this.titleView.setTextColor(titleTextColor);
      BindingAdapters.setImageUrl(this.iconView, quizModelProfilePicture);
      this.badgeView.setVisibility(onlineVisibility);
      BindingAdapters.setText(this.subtitleView, valueOfQuizModelCoins);
      BindingAdapters.setText(this.countView, gradeText);
      BindingAdapters.setText(this.timeView, valueOfQuizModelTotalSkills);
      BindingAdapters.setText(this.statusView, quizModelName);
    }
    // Only invalidateAll sets bit 4, so the listener is attached on the first pass after
    // construction and after later full invalidations.
    if ((dirtyFlags & 4L) != 0)
      this.containerLayout.setOnClickListener(this.onClick);
  }

  @Override
  public final void onItemClick(int id, View view)
  {
    DbUser quiz = this.quizModel;
    EvsaVoViewModel profile = this.profileModel;
    boolean profileJavaLangObjectNull = (profile) != (null);
    boolean quizJavaLangObjectNull = (quiz) != (null);
    boolean profileJavaLangObjectNullQuizJavaLangObjectNull = (profileJavaLangObjectNull) && (quizJavaLangObjectNull);
    if (profileJavaLangObjectNullQuizJavaLangObjectNull)
      profile.selectUser(quiz.getId(), quiz.getUsername());
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  /**
   * Stores the user before setting bit 1, so the pass that sees the bit also reads the new user.
   */
  @Override
  public void setQuiz(@Nullable DbUser quizModel)
  {
    this.quizModel = quizModel;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }

  /**
   * Bit 2 causes no view change in executeBindings; the new profile takes effect at the next tap.
   */
  @Override
  public void setProfile(@Nullable EvsaVoViewModel profileModel)
  {
    this.profileModel = profileModel;
    synchronized (this)
    {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(83);
    requestRebind();
  }

  /**
   * Returns false for every id, so variables must be set through setQuiz and setProfile.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

    @NonNull
    public static GradeBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GradeBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_in_my_camp_serch_user, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GradeBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<GradeBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.item_in_my_camp_serch_user, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GradeBinding2 bind(@NonNull android.view.View view) {
        return (GradeBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.item_in_my_camp_serch_user);
    }
}
