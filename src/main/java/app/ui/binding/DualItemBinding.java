package app.ui.binding;

import androidx.annotation.Nullable;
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
  public StatusRowBinding getPlayer2() { return rightItem; }


    @NonNull
    public static DualItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DualItemBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_challenge_waiting, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DualItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<DualItemBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.fragment_challenge_waiting, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DualItemBinding bind(@NonNull android.view.View view) {
        return (DualItemBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.fragment_challenge_waiting);
    }
}
