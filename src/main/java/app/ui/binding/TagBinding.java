/*
 * Abstract binding for the bottom_sheet_play_action layout. It keeps a title view and a
 * ConstraintLayout, exposes the text variable through getText, and leaves setText to subclasses.
 * The static inflate and bind methods create the concrete binding through the default component.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TagBinding
  extends ViewDataBinding
{
  public static final int NO_ID = 0;
  public String text;
  public final ConstraintLayout tagLayout;
  public final TextView titleView;
  
  public TagBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, Flow paramFlow, ImageView paramImageView, ConstraintLayout paramConstraintLayout, TextView paramTextView2)
  {
    // The Flow, the ImageView and the second TextView are accepted but not stored.
    super(paramObject, paramView, paramInt);
    this.titleView = paramTextView1;
    this.tagLayout = paramConstraintLayout;
  }
  
  public abstract void setText(String paramString);

  /**
   * Returns the text field as it stands. The base class never assigns it.
   */
  public String getText() {
      return text;
  }

    @NonNull
    public static TagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates bottom_sheet_play_action with the default component. A root given with
        // attachToRoot false supplies only layout parameters.
        return ViewDataBinding.<TagBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.bottom_sheet_play_action, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<TagBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.bottom_sheet_play_action, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TagBinding bind(@NonNull android.view.View view) {
        // Creates a binding for an already inflated bottom_sheet_play_action view and casts it to
        // this type.
        return (TagBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.bottom_sheet_play_action);
    }
}
