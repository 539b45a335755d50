/*
 * Abstract data-binding base for a layout with a button. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding and keeps only the button
 * reference for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonFrameBinding extends ViewDataBinding {
  
  public static final int defaultIndex = 0;
  public final AppCompatButton okBtn;
  public ButtonFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTwo, AppCompatButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // okBtn is filled from the secondaryButton argument.
    this.okBtn = secondaryButton;
  }
}
