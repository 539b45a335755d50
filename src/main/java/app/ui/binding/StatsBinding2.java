/*
 * Abstract binding for a skill stats row. It holds the title, subtitle and progress views, and
 * subclasses implement setCount and setStats.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.model.Skill;

public abstract class StatsBinding2
  extends ViewDataBinding
{
  public static final int NO_ID = 0;
  public Integer count;
  public Skill statsItem;
  public final TextView subtitleView;
  public final TextView titleView;
  public final ProgressBar progressBar;
  
  public StatsBinding2(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, ProgressBar paramProgressBar)
  {
    // Stores the title view, subtitle view and progress bar in argument order.
    super(paramObject, paramView, paramInt);
    this.titleView = paramTextView1;
    this.subtitleView = paramTextView2;
    this.progressBar = paramProgressBar;
  }
  
  public abstract void setCount(Integer paramInteger);
  
  public abstract void setStats(Skill paramSkill);
}
