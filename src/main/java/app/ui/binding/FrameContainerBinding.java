/*
 * Abstract base that keeps a close text view and a frame container for subclasses. The constructor
 * also accepts a layout and two more text views, but stores none of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
   public final FrameLayout frameView;
   public final TextView introClose;

   public FrameContainerBinding(Object bindingComponent, View root, int localFieldCount, TextView introClose, FrameLayout frameView, ConstraintLayout layout, TextView firstText, TextView secondText) {
      super(bindingComponent, root, localFieldCount);
      this.introClose = introClose;
      this.frameView = frameView;
   }
}
