package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one image view and the url that subclasses bind into it through setUrl.
 */
public abstract class ImageUrlBinding extends ViewDataBinding
{
  public static final int NO_VALUE = 0;
  @NonNull
  public final ImageView image;
  @Nullable
  public String url;

  public ImageUrlBinding(
          Object bindingComponent, View root, int localFieldCount, ImageView imageView)
  {
    super(bindingComponent, root, localFieldCount);
    this.image = imageView;
  }

  public abstract void setUrl(@Nullable String url);
}
