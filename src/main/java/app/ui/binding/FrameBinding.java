/*
 * Abstract data binding base that exposes a single FrameLayout stored from the subclass
 * constructor, and declares NO_VALUE as a public zero constant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding
{
  public static final int NO_VALUE = 0;
  @NonNull
  public final FrameLayout frame;

  public FrameBinding(
          Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.frame = frameLayout;
  }
}
