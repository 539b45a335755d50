/*
 * Abstract data-binding base for a screen with two buttons, an image, a root ConstraintLayout and
 * four text views, bound to an AddFriendsViewModel and a selected SyncContactUser through two
 * abstract setters. The mSelection and mViewModel fields are left for subclass code to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contacts.model.SyncContactUser;
import app.evsavo.request.AddFriendsViewModel;

public abstract class ChoiceScreenBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final TextView caption;
    public final TextView content;
    public final ImageView image;
    public final ConstraintLayout rootLayout;
    public SyncContactUser mSelection;
    public final TextView subtitle;
    public final TextView title;
    public AddFriendsViewModel mViewModel;

    /**
     * Parameters map by position: the two buttons, then image and rootLayout, then the four text
     * views as title, content, caption and subtitle; view2 is accepted but not stored.
     */
    public ChoiceScreenBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view2) {
        super(obj, view, i);
        this.button1 = appCompatButton;
        this.button2 = appCompatButton2;
        this.image = imageView;
        this.rootLayout = constraintLayout;
        this.title = textView;
        this.content = textView2;
        this.caption = textView3;
        this.subtitle = textView4;
    }

    public abstract void setSelection(SyncContactUser syncContactUser);

    public abstract void setViewModel(AddFriendsViewModel addFriendsViewModel);
}
