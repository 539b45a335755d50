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
  public final HintBinding headerView;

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
      @NonNull ImageView avatarView, @NonNull HintBinding header,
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
  }

  public ProfileEditViewModel mViewModel;

  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  public ProfileEditViewModel getViewModel() {
      return mViewModel;
  }
}
