/*
 * View binding holder for a RelativeLayout with an inner RelativeLayout, three image views and a
 * LinearLayout row. The constructor stores each reference unchanged, and getRoot returns the outer
 * layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class ToolbarBinding3 implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout topLayout;

  public final AppCompatImageView imageStart;

  public final AppCompatImageView imageEnd;

  public final LinearLayout buttonRow;

  public final AppCompatImageView imageExtra;

  public ToolbarBinding3(RelativeLayout rootView,
      RelativeLayout topLayout, AppCompatImageView imageStart,
      AppCompatImageView imageEnd, LinearLayout buttonRow,
      AppCompatImageView imageExtra) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.buttonRow = buttonRow;
    this.imageExtra = imageExtra;
  }

    /**
     * Returns RelativeLayout rather than View, so callers can use layout-specific methods on the
     * root without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
