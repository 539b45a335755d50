/*
 * Abstract data-binding holder for a dialog layout: the constructor receives the inflated views
 * and keeps them in public final fields, while the two abstract setters leave it to a concrete
 * subclass to accept a RequestViewModel and a RequestUser and bind them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contacts.model.RequestUser;
import app.evsavo.request.RequestViewModel;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  /**
   * Public and mutable; nothing in this class assigns it or mDialogModel.
   */
  public RequestViewModel mDialogHeader;

  public RequestUser mDialogModel;

  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  public final TextView titleView;

  public final ImageView closeIcon;

  public final ImageView iconView;

  public final ConstraintLayout rootLayout;

  public final TextView body;

  public final TextView textView2;

  public final TextView footer;

  public final TextView captionView;
  /** The row's challenge action (the view with an id and no binding expression). */
  public final TextView actionView;

  /**
   * Of the twelve views passed in, only dividerView is not kept, and labelView is stored under the
   * name actionView, so code that wants the label reaches it through that field.
   */
  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton positiveButton, AppCompatButton negativeButton, TextView titleView,
      ImageView closeIcon, ImageView iconView, ConstraintLayout rootLayout, TextView body,
      TextView labelView, TextView textView2, TextView footer, TextView captionView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleView = titleView;
    this.closeIcon = closeIcon;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.body = body;
    this.textView2 = textView2;
    this.footer = footer;
    this.captionView = captionView;
    this.actionView = labelView;
  }

  public abstract void setDialogHeader(RequestViewModel dialogHeader);

  public abstract void setDialogModel(RequestUser dialogModel);
}
