/*
 * Abstract data-binding base for a header with a title, logo, arrow and footer. A generated
 * subclass passes the inflated views into the constructor, which keeps them in final fields, and
 * implements the two setters declared here for the status and the user model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contacts.model.InEvsaVoUser;
import app.di.session.OneOnOneReadyChallengeViewModel;

public abstract class AuthHeaderBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView arrowImage;
    public final TextView footerText;
    public final ImageView logoImage;
    public final TextView titleText;
    public InEvsaVoUser viewModel;

    public AuthHeaderBinding(Object obj, View view, int i, TextView textView, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView2) {
        // The int goes to ViewDataBinding as the count of fields this binding observes locally.
        super(obj, view, i);
        this.titleText = textView;
        this.logoImage = imageView;
        this.arrowImage = imageView2;
        this.footerText = textView2;
    }

    public abstract void setStatus(OneOnOneReadyChallengeViewModel oneOnOneReadyChallengeViewModel);

    public abstract void setViewModel(InEvsaVoUser inEvsaVoUser);
}
