/*
 * Inflates a fixed item layout, looks up its four child views by id and wraps them with the
 * RelativeLayout root in an immutable holder. inflate either returns a fully populated binding or
 * throws, naming the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ItemButtonBinding implements ViewBinding {

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  public ItemButtonBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleView,
      @NonNull AppCompatButton actionButton, @NonNull TextView labelView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout params and
   * the caller must add it to a container.
   */
  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(2131493066, null, false);
    // viewId always holds the id of the lookup in progress, so when a nested check fails, the
    // error below names exactly that view.
    int viewId = 2131296554;
    TextView titleView = (TextView) root.findViewById(2131296554);
    if (titleView != null) {
      viewId = 2131296555;
      AppCompatButton actionButton = (AppCompatButton) root.findViewById(2131296555);
      if (actionButton != null) {
        viewId = 2131296773;
        TextView labelView = (TextView) root.findViewById(2131296773);
        if (labelView != null) {
          viewId = 2131296774;
          TextView valueView = (TextView) root.findViewById(2131296774);
          if (valueView != null) {
            // The root is cast without a check, so the layout's root element must be a
            // RelativeLayout.
            return new ItemButtonBinding((RelativeLayout) root, titleView, actionButton, labelView,
                valueView);
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
