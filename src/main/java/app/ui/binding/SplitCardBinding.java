package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a two-sided card. It stores only the left and right layouts and the title, subtitle and
 * footer views; the image views and extra labels are not kept.
 */
public abstract class SplitCardBinding extends ViewDataBinding {
  
  public static final int defaultIndex = 0;
  public final ConstraintLayout leftLayout;
  public final ConstraintLayout rightLayout;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView footerView;
  public SplitCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView imageStart, ConstraintLayout leftLayout,
      ConstraintLayout rightLayout, TextView labelView, TextView titleView, TextView labelTwo,
      TextView subtitleView, TextView footerView, ImageView imageEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }
}
