/*
 * Abstract data-binding holder for a toolbar layout: the constructor takes four TextViews and one
 * included QuizDetailBinding but keeps only the include, exposed as the public toolbar field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {
   @NonNull
   public final QuizDetailBinding toolbar;

   public BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backMenu, TextView instructionsBtn, QuizDetailBinding toolbar, TextView toolbarTitle, TextView toolbarTitleMulti) {
      super(_bindingComponent, _root, _localFieldCount);
      this.toolbar = toolbar;
   }
}
