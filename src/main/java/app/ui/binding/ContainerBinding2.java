/*
 * Abstract data-binding base that keeps only its root ConstraintLayout argument, stored as
 * container. The five other view arguments are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
  public final ConstraintLayout container;

  public ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconView, ImageView iconImage, ConstraintLayout root, TextView buttonOne,
      TextView statusLabel, TextView buttonTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = root;
  }
}
