/*
 * Abstract data binding for bottom_sheet_respond_to_friend. It keeps two side layouts and three
 * text views, and offers static inflate and bind helpers that use ViewDataBinding with the default
 * binding component.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplitCardBinding extends ViewDataBinding {
  
  public static final int defaultIndex = 0;
  public final ConstraintLayout leftLayout;
  public final ConstraintLayout rightLayout;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView footerView;
  public SplitCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView imageStart, ConstraintLayout leftLayout,
      ConstraintLayout rightLayout, TextView labelView, TextView titleView, TextView labelTwo,
      TextView subtitleView, TextView footerView, ImageView imageEnd) {
    // Five of the ten views are stored; the three image views, labelView and labelTwo are accepted
    // but not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

    @NonNull
    public static SplitCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the sheet layout, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<SplitCardBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.bottom_sheet_respond_to_friend, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplitCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attachment; the caller adds the root view itself.
        return ViewDataBinding.<SplitCardBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.bottom_sheet_respond_to_friend, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SplitCardBinding bind(@NonNull android.view.View view) {
        // Casts the binding the library returns for an existing view of
        // bottom_sheet_respond_to_friend.
        return (SplitCardBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.bottom_sheet_respond_to_friend);
    }
}
