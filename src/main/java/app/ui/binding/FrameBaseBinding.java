/*
 * Abstract data binding base whose only view field is one FrameLayout, handed in by a subclass
 * constructor along with the library's component, root and observed-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding
{

  @NonNull
  public final FrameLayout frame;

  public FrameBaseBinding(
          Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.frame = frameLayout;
  }
}
