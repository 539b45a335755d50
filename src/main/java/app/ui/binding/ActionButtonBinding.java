/*
 * Abstract base for a data-bound action button row. The constructor keeps the button and its title
 * and subtitle text views for subclasses, which implement setUiState and setViewModel to push a
 * state object and a contact into those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.contacts.model.ContactsInfo;
import app.evsavo.request.EvsaVoViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {
   public static final int LAYOUT_ID = 0;
   public final AppCompatButton button;
   // Protected, so that Kotlin's binding.viewModel = ... goes through setViewModel and the row rebinds.
   protected ContactsInfo viewModel;
   public final TextView titleView;
   public final TextView subtitleView;

   /**
    * The image view argument is accepted but not stored in any field, so subclasses cannot reach
    * it through this class.
    */
   public ActionButtonBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, ImageView imageView, TextView titleView, TextView subtitleView) {
      super(bindingComponent, root, localFieldCount);
      this.button = button;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   public abstract void setUiState(EvsaVoViewModel uiState);

   public abstract void setViewModel(ContactsInfo viewModel);
}
