/*
 * Abstract data binding base for the fragment_media_card layout: it exposes one ImageView and a
 * url variable whose setter a subclass implements. The static helpers inflate or bind that layout
 * through the default binding component and cast the result to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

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

  /**
   * Implemented by a subclass; the url field holds whatever value is stored there.
   */
  public abstract void setUrl(@Nullable String url);

    @NonNull
    public static ImageUrlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImageUrlBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_media_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageUrlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Creates an unattached binding with no parent; the caller adds getRoot() to a hierarchy
        // itself.
        return ViewDataBinding.<ImageUrlBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_media_card, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageUrlBinding bind(@NonNull android.view.View view) {
        return (ImageUrlBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.fragment_media_card);
    }
}
