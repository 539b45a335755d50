package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Plain view holder with no binding logic. Every field is final and set once, so each inflated
 * root view needs its own instance.
 */
public final class SearchBarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText challengeCode;

  @NonNull
  public final TextView challengeJoin;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView joinNewTitle;

  @NonNull
  public final FrameBinding loading;

  public SearchBarBinding(@NonNull RelativeLayout rootView, @NonNull EditText challengeCode,
      @NonNull TextView challengeJoin, @NonNull TextView challengeSubtitle,
      @NonNull ImageView imageClose, @NonNull TextView joinNewTitle,
      @NonNull FrameBinding loading, @NonNull TextView noChallengesTitle) {
    this.rootView = rootView;
    this.challengeCode = challengeCode;
    this.challengeJoin = challengeJoin;
    this.imageClose = imageClose;
    this.joinNewTitle = joinNewTitle;
    this.loading = loading;
  }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
