package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.customui.InputView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the login form binding. Concrete subclasses implement the two text setters, and the
 * views themselves are fixed at construction.
 */
public abstract class FormBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  /**
   * The text setters accept null, so anything reading these strings must handle a null value.
   */
  public String mSecondaryText;

  public String mPrimaryText;

  static {
    NO_FLAGS = 0;
  }

  /**
   * All views are already inflated when this runs. The constructor only stores references, and
   * each is required to be non-null.
   */
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView authDesc, @NonNull TextView authTitle,
      @NonNull BaseIconTextBinding bgSection, @NonNull TextView footerText,
      @NonNull ConstraintLayout formContainer, @NonNull BaseIconTextBinding iconSection,
      @NonNull TextInputLayout phoneInputLayout, @NonNull InputView phoneInputView,
      @NonNull TextInputLayout tenantCodeLayout, @NonNull InputView tenantCodeView,
      @NonNull ContainerBinding3 topSection, @NonNull TextView tvLoginAs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authDesc = authDesc;
    this.authTitle = authTitle;
    this.bgSection = bgSection;
    this.footerText = footerText;
    this.formContainer = formContainer;
    this.iconSection = iconSection;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneInputView = phoneInputView;
    this.tenantCodeView = tenantCodeView;
    this.topSection = topSection;
    this.tvLoginAs = tvLoginAs;
    this.btnForgot = authTitle;
    this.title = tvLoginAs;
    this.firstSection = bgSection;
    this.secondSection = iconSection;
    this.actionSection = topSection;
    this.mboundView0 = formContainer;
  }

  // The parent-info sheet (bottom_sheet_book_free_class) under the names FormScreenBinding and
  // ParentInfoFragment give its views: the title, the description, the two laptop rows, the loader.
  public final TextView btnForgot;
  public final TextView title;
  public final BaseIconTextBinding firstSection;
  public final BaseIconTextBinding secondSection;
  public final ContainerBinding3 actionSection;
  public final ConstraintLayout mboundView0;
  public String secondaryText;
  public String primaryText;

  public TextView getContinueBtn() { return authDesc; }
  public TextView getHaveLaptopTitle() { return footerText; }
  public BaseIconTextBinding getHaveLaptop() { return bgSection; }
  public BaseIconTextBinding getNotHaveLaptop() { return iconSection; }
  public TextInputLayout getParentEmailRoot() { return phoneInputLayout; }
  public InputView getParentEmailView() { return phoneInputView; }
  public InputView getParentNameView() { return tenantCodeView; }
  public ContainerBinding3 getProgressBar() { return topSection; }
  public void setTitle(@Nullable String title) { setSecondaryText(title); }
  public void setDescription(@Nullable String description) { setPrimaryText(description); }

  @NonNull
  public final TextView authDesc;

  @NonNull
  public final TextView authTitle;

  @NonNull
  public final BaseIconTextBinding bgSection;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final BaseIconTextBinding iconSection;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final InputView phoneInputView;

  @NonNull
  public final InputView tenantCodeView;

  @NonNull
  public final ContainerBinding3 topSection;

  @NonNull
  public final TextView tvLoginAs;

  public abstract void setSecondaryText(@Nullable String secondaryText);

  public abstract void setPrimaryText(@Nullable String primaryText);
}
