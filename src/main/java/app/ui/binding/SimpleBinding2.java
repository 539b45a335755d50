/*
 * Abstract data-binding base that accepts a label view without storing it. It keeps a
 * FeedViewModel field, detail, which subclasses fill through setDetail.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.ui.state.FeedViewModel;

public abstract class SimpleBinding2 extends ViewDataBinding {
  
  public static final int defaultIndex = 0;
  public FeedViewModel detail;

  public SimpleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetail(FeedViewModel detail);
}
