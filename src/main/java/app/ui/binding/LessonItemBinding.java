/*
 * Abstract binding for the adapter_notification_item_layout row. It keeps a Lottie animation, two
 * images, a frame, three text views and the bound AppNotification, and declares setItem and
 * setViewState for a subclass. The getters return the last stored values, and the inflate and bind
 * helpers create the concrete subclass through the default data-binding component.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.data.model.AppNotification;
import app.home.viewmodel.NotificationViewModel;

public abstract class LessonItemBinding extends ViewDataBinding {
    public AppNotification item;

    public final LottieAnimationView animationView;
    public final ImageView thumbView;
    public final FrameLayout container;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView countView;

    /**
     * Parameter names do not match field names: imageStart becomes thumbView, button1 becomes
     * container, button2 becomes titleView, labelView becomes subtitleView and endView becomes
     * countView.
     */
    public LessonItemBinding(
            Object bindingComponent,
            View view,
            int id,
            LottieAnimationView animationView,
            ImageView imageStart,
            FrameLayout button1,
            TextView button2,
            ImageView icon,
            TextView labelView,
            TextView endView
    ) {

        super(bindingComponent, view, id);

        this.animationView = animationView;
        this.thumbView = imageStart;
        this.container = button1;
        this.titleView = button2;
        this.iconView = icon;
        this.subtitleView = labelView;
        this.countView = endView;
    }

    /**
     * Protected so a subclass's setViewState can store into it; getViewState returns null until
     * something assigns it.
     */
    protected NotificationViewModel mViewState;

    public abstract void setViewState(NotificationViewModel context);

    public NotificationViewModel getViewState() {
        return mViewState;
    }

    public abstract void setItem(AppNotification item);

    public AppNotification getItem() {
        // Returns the stored field directly, which may be null before setItem runs.
        return item;
    }

    public static final int EMPTY_FLAGS = 0;

    @NonNull
    public static LessonItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null only when attachToRoot is false; with true, the inflated row is added
        // to root.
        return ViewDataBinding.<LessonItemBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.adapter_notification_item_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attach.
        return ViewDataBinding.<LessonItemBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.adapter_notification_item_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LessonItemBinding bind(@NonNull android.view.View view) {
        // The view must be the root of adapter_notification_item_layout for the framework to
        // choose this binding.
        return (LessonItemBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.adapter_notification_item_layout);
    }
}
