/*
 * Wraps a RelativeLayout row holding a title text and a button, and inflate builds it by inflating
 * the layout and then finding both children by id. A missing child aborts with an exception naming
 * that id's resource, so a returned binding always has both fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonBinding2 implements ViewBinding
{

  @NonNull
  public final AppCompatButton button;
  @NonNull
  public final RelativeLayout root;
  @NonNull
  public final TextView title;

  public ButtonBinding2(
          @NonNull RelativeLayout root, @NonNull TextView title,
          @NonNull AppCompatButton button)
  {
    this.root = root;
    this.title = title;
    this.button = button;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot()
  {
    return root;
  }

  @NonNull
  public static ButtonBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Inflates without attaching so the lookups run on the detached root; when attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(2131492974, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    // id is set to the lookup in progress before each search, so breaking out of the block reports
    // exactly the view that was not found, e.g. a missing button yields the button id's resource
    // name.
    int id;
    missingId:
    {
      id = 2131296773;
      TextView title = (TextView) root.findViewById(2131296773);
      if (title == null)
      {
        break missingId;
      }

      id = 2131297470;
      AppCompatButton button = (AppCompatButton) root.findViewById(2131297470);
      if (button == null)
      {
        break missingId;
      }

      return new ButtonBinding2((RelativeLayout) root, title, button);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
