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
  }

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
