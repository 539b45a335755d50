/*
 * Abstract data binding base for a profile header layout. It stores each view twice, once under
 * profile names and once under image-picker names, with both names pointing at the same objects.
 * Concrete subclasses implement setViewModel for the ProfileEditViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.ProfileEditViewModel;

public abstract class ProfileBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearTextBinding2 headerView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView uidText;

  @NonNull
  public final ImageView sCopy;

  @NonNull
  public final TextView sCopy2;

  static {
    NO_FLAGS = 0;
  }

  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView avatarView, @NonNull LinearTextBinding2 header,
      @NonNull ImageView imageEdit, @NonNull TextView tvName, @NonNull TextView tvUid,
      @NonNull ImageView uidCopy, @NonNull TextView uidTitle, @NonNull View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatarView;
    this.headerView = header;
    this.edit = imageEdit;
    this.profileTitle = tvName;
    this.uidText = tvUid;
    this.sCopy = uidCopy;
    this.sCopy2 = uidTitle;
    // This second set of names refers to the same objects as the first: avatarView is avatar,
    // toolbar is headerView, done is edit, editButton is profileTitle, emptyImageMessage is
    // uidText, imageContainer is sCopy and labelView is sCopy2.
    this.avatarView = avatarView;
    this.toolbar = header;
    this.done = imageEdit;
    this.editButton = tvName;
    this.emptyImageMessage = tvUid;
    this.imageContainer = uidCopy;
    this.labelView = uidTitle;
  }

  /*
   * image_selection_fragment's views under the names the picker screen and PictureSelectionBinding use,
   * by the constructor's positional order: back, source sheet, done, edit, empty message, preview, label.
   */
  public final ImageView avatarView, done, imageContainer;
  public final LinearTextBinding2 toolbar;
  public final TextView editButton, emptyImageMessage, labelView;
  protected ProfileEditViewModel viewModel;
  public ProfileEditViewModel mViewModel;

  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  /**
   * Returns the protected viewModel field, which is a separate field from the public mViewModel.
   */
  public ProfileEditViewModel getViewModel() {
      return viewModel;
  }
}
