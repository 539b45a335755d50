/*
 * Abstract data binding for a pair of text views. labelText and valueText hold the strings,
 * subclasses implement setLabel and setValue to apply them, and two convenience setters forward to
 * those two.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
  public final TextView labelView;

  public final TextView valueView;

  public String labelText;

  public String valueText;

  public LabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setLabel(String labelText);

  public abstract void setValue(String valueText);

  // The auth screens' title and subtitle are this pair's label and value.
  public void setTitle(String title) { setLabel(title); }
  public void setSubtitle(String subtitle) { setValue(subtitle); }
}
