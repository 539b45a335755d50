/*
 * Abstract data-binding base with one title text view and a textValue field that subclasses fill
 * through setText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding extends ViewDataBinding {
  public final TextView titleView;

  public String textValue;

  public TextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setText(String textValue);
}
