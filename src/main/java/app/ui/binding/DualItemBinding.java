package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualItemBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
  }

  public DualItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull ImageView imageLogo,
      @NonNull StatusRowBinding leftItem, @NonNull StatusRowBinding rightItem,
      @NonNull TextView subtitle, @NonNull ImageView toolbarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageLogo;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
  }

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StatusRowBinding leftItem;

  @NonNull
  public final StatusRowBinding rightItem;
}
