/*
 * Abstract binding for a free-class feedback row. It keeps a title view, a value view and an icon
 * view, and leaves setItem to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.model.BookFreeClassFeedback;

public abstract class ItemHeaderBinding2
  extends ViewDataBinding
{
  public static final int NO_ID = 0;
  public BookFreeClassFeedback item;
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView valueView;
  
  public ItemHeaderBinding2(Object paramObject, View paramView, int paramInt, TextView paramTextView1, View paramView1, ImageView paramImageView1, TextView paramTextView2, ImageView paramImageView2, ConstraintLayout paramConstraintLayout)
  {
    // Of the six views passed in, only the first TextView, the second TextView and the second
    // ImageView are stored. The plain View, the first ImageView and the ConstraintLayout are
    // dropped.
    super(paramObject, paramView, paramInt);
    this.titleView = paramTextView1;
    this.valueView = paramTextView2;
    this.iconView = paramImageView2;
  }
  
  public abstract void setItem(BookFreeClassFeedback paramBookFreeClassFeedback);
}
