/*
 * View binding for the bio sheet layout: bind looks up each view by id under the given root and
 * wraps them all in one object, with the root itself cast to RelativeLayout.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SearchBarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText bioInputView;

  @NonNull
  public final TextView done, characterCount;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView joinNewTitle;

  /**
   * A functional ViewBinding whose getRoot looks up the loader view again on every call.
   */
  @NonNull
  public final androidx.viewbinding.ViewBinding loader;

  public SearchBarBinding(@NonNull RelativeLayout rootView, @NonNull EditText challengeCode,
      @NonNull TextView challengeJoin, @NonNull TextView challengeSubtitle,
      @NonNull ImageView imageClose, @NonNull TextView joinNewTitle,
      @NonNull androidx.viewbinding.ViewBinding loading, @NonNull TextView noChallengesTitle) {
    this.rootView = rootView;
    this.bioInputView = challengeCode;
    this.done = challengeJoin;
    this.characterCount = challengeSubtitle;
    this.iconView = imageClose;
    this.joinNewTitle = joinNewTitle;
    // bind passes null as the last argument, and the constructor does not keep that argument.
    this.loader = loading;
  }

  /** The bio sheet (search_bar): input, done, close, title, character count and loader. */
  public static SearchBarBinding bind(@NonNull android.view.View view) {
    // The cast throws ClassCastException if the root is not a RelativeLayout, and findViewById
    // returns null for any id that is missing from the hierarchy.
    return new SearchBarBinding((RelativeLayout) view, view.findViewById(com.app.campk12.coding.R.id.bio_input),
        view.findViewById(com.app.campk12.coding.R.id.bio_done), view.findViewById(com.app.campk12.coding.R.id.bio_count),
        view.findViewById(com.app.campk12.coding.R.id.bio_close), view.findViewById(com.app.campk12.coding.R.id.bio_title),
        () -> view.findViewById(com.app.campk12.coding.R.id.bio_loader), null);
  }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
