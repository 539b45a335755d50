/*
 * Binds one quiz row. setIcon, setQuiz and setEnabled each store a value, set a dirty bit and
 * request a rebind. executeBindings turns the quiz into coin, skill and title texts, hides the
 * divider when enabled is true, and places the icon at the start of the detail line. The row has
 * no includes and registers no observable fields, so only the setters and invalidateAll cause
 * rebinds.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.quiz.domain.Quiz;

public class QuizItemBinding2
  extends QuizItemBinding
{
  /**
   * Views found by resource id instead of by binding tag, mapped to slots 5 and 6.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  /**
   * Bit 0x1 marks the icon, 0x2 the quiz, 0x4 enabled and 0x8 a full rebind.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout layout;
  
  static
  {
    VIEW_IDS.put(2131296971, 5);
    VIEW_IDS.put(2131296486, 6);
  }
  
  public QuizItemBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Maps seven views with no includes.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, null, VIEW_IDS));
  }
  
  private QuizItemBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[6], (TextView)paramArrayOfObject[3], (View)paramArrayOfObject[4], (LinearLayout)paramArrayOfObject[5], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1]);
    this.titleView.setTag(null);
    this.divider.setTag(null);
    this.layout = ((LinearLayout)paramArrayOfObject[0]);
    this.layout.setTag(null);
    this.subtitleView.setTag(null);
    this.detailView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Drawable localDrawable = this.icon;
    Quiz localQuiz = this.quiz;
    Boolean localBoolean = this.enabled;
    String coinsText = null;
    String skillsText;
    String titleText;
    // 0xA is the quiz bit or the full-rebind bit. A null quiz gives "0" coins, "0" skills and a
    // null title.
    if ((l & 0xA) != 0L)
    {
      String title = null;
      int skillsEarned;
      int coinsEarned;
      if (localQuiz != null)
      {
        title = localQuiz.getTitle();
        skillsEarned = localQuiz.getSkillsEarned();
        coinsEarned = localQuiz.getCoinsEarned();
      }
      else
      {
        coinsEarned = 0;
        skillsEarned = 0;
      }
      skillsText = String.valueOf(skillsEarned);
      coinsText = String.valueOf(coinsEarned);
      titleText = title;
    }
    else
    {
      titleText = null;
      skillsText = null;
    }
    long l1 = l & 0xC;
    int i;
    if (l1 != 0L)
    {
      // safeUnbox treats null as false, so the divider stays visible until enabled is true.
      boolean bool = ViewDataBinding.safeUnbox(localBoolean);
      if (l1 != 0L)
      {
        if (bool) {
          l |= 0x20L;
        } else {
          l |= 0x10L;
        }
      }
      // Enabled true gives 8 (GONE); false or null gives 0 (VISIBLE).
      if (bool) {
        i = 8;
      } else {
        i = 0;
      }
    }
    else
    {
      i = 0;
    }
    if ((l & 0xA) != 0L)
    {
      // titleView shows the coins, subtitleView the skills and detailView the quiz title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, coinsText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, skillsText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, titleText);
    }
    if ((l & 0xC) != 0L) {
      this.divider.setVisibility(i);
    }
    // 0x9 is the icon bit or the full-rebind bit.
    if ((l & 0x9) != 0L)
    {
      TextView localTextView = this.detailView;
      if (localDrawable != null) {
        // setCompoundDrawablesRelative draws with the bounds the drawable already has, so they are
        // set to its intrinsic size first. A null icon clears the start slot.
        localDrawable.setBounds(0, 0, localDrawable.getIntrinsicWidth(), localDrawable.getIntrinsicHeight());
      }
      // Replaces only the start drawable and keeps the other three.
      Drawable[] arrayOfDrawable = localTextView.getCompoundDrawablesRelative();
      localTextView.setCompoundDrawablesRelative(localDrawable, arrayOfDrawable[1], arrayOfDrawable[2], arrayOfDrawable[3]);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // No includes exist, so the own bits alone decide.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 8 is contained in each of the masks 0xA, 0xC and 0x9, so the next pass rebinds every view.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observable fields are registered, so a field change never marks anything dirty.
    return false;
  }
  
  @Override
  public void setEnabled(Boolean paramBoolean)
  {
    this.enabled = paramBoolean;
    synchronized (this)
    {
      this.dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(40);
    requestRebind();
  }
  
  @Override
  public void setIcon(Drawable paramDrawable)
  {
    this.icon = paramDrawable;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(74);
    requestRebind();
  }
  
  @Override
  public void setQuiz(Quiz paramQuiz)
  {
    this.quiz = paramQuiz;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so the icon, the quiz and enabled can only be set through the
    // typed setters.
    return false;
  }
}
