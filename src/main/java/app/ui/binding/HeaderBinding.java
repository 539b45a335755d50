/*
 * Abstract data binding base that keeps a single TextView, passed in by its concrete subclass, as
 * titleView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView noInternetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = noInternetTitle;
  }

  // The offline banner's title.
  public final TextView titleView;
}
