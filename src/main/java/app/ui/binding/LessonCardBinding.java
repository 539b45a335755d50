/*
 * Concrete data binding for a notification row. It shows the sender's picture and a relative time,
 * and picks a background from the AppNotification's read state. The constructor maps nine view
 * slots, clears tags on four bound views, registers this binding on the root and calls
 * invalidateAll. setModel stores the notification and marks bit 0x1. executeBindings then reads
 * the model under mask 5 and applies the derived color, time text and image URL to contentLayout,
 * bodyView and iconTwo. setCallback only stores its argument.
 */
package app.ui.binding;

import app.ui.binding.adapters.BindingAdapters;

import com.app.campk12.coding.R;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.data.model.AppNotification;
import app.data.model.AppNotificationPayload;
import app.data.model.PayloadInfo;
import app.analytics.events.TimeAgoFormatter;
import app.home.viewmodel.NotificationViewModel;

public class LessonCardBinding extends AnimationBinding {

    /**
     * Maps view ids to slots 4 through 8; slots 0 to 3 hold the four views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297209, 4);
        sViewsWithIds.put(2131296959, 5);
        sViewsWithIds.put(2131297211, 6);
        sViewsWithIds.put(2131296480, 7);
        sViewsWithIds.put(2131297647, 8);
    }

    /**
     * Bits: 0x1 model changed, 0x4 full rebind; -1 is replaced by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;

    public LessonCardBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings builds a nine-element array from the view tree using the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private LessonCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (LottieAnimationView) bindings[7]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.iconTwo.setTag(null);
        this.bodyView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Model fields are copied into locals only under mask 5; a null model leaves hasRead false
        // and the time and payload null.
        AppNotification model1 = this.model;
        String readStatus = null;
        AppNotificationPayload appNotificationPayload = null;
        PayloadInfo payloadInfo = null;
        String createdAt = null;
        boolean modelHasRead = false;
        int colorInvertedBackground = 0;
        String adaptUrlUser = null;

        if ((dirtyFlags & 5) != 0) {

            if (model1 != null) {
                // read model.hasRead
                modelHasRead = model1.getHasRead();

                // read model.appNotificationPayload
                appNotificationPayload = model1.getAppNotificationPayload();
                // read model.createdAt
                createdAt = model1.getCreatedAt();
            }
            if ((dirtyFlags & 5) != 0) {
                if (modelHasRead) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // background color depends on the read state
            colorInvertedBackground = modelHasRead ? getColorFromResource(contentLayout, 2131034530) : getColorFromResource(contentLayout, 2131034329);

            // createdAt is passed as read, so a null model or missing timestamp reaches
            // formatIsoRelative as null.
            readStatus = TimeAgoFormatter.INSTANCE.formatIsoRelative(createdAt);

            // The picture URL is taken from the sender details only when both the payload and its
            // sender details exist; otherwise null goes to setImageUrl.
            if (appNotificationPayload != null) {
                payloadInfo = appNotificationPayload.getSenderDetails();
            }
            if (payloadInfo != null) {
                adaptUrlUser = payloadInfo.getProfilePicture();
            }
        }

        if ((dirtyFlags & 5) != 0) {
            // A new ColorDrawable is built on each pass from the color chosen above; for example,
            // hasRead true gives the first of the two resource colors.
            this.contentLayout.setBackground(new ColorDrawable(colorInvertedBackground));
            BindingAdapters.setImageUrl(this.iconTwo, adaptUrlUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, readStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit only. 4 & 5 is non-zero, so the first pass after construction binds
            // color, image and time even before any model is set.
            dirtyFlags = 4;

        }
        requestRebind();
    }

    @Override
    public void setModel(AppNotification model) {
        // Stores the model before setting bit 0x1 and requesting a rebind, so the scheduled pass
        // reads the new value; property id 2 matches setVariable.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCallback(NotificationViewModel callback) {
        this.callback = callback;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 2 is handled, cast to AppNotification, so a wrong type throws ClassCastException;
    // other ids return false.
    if (2 == variableId) {
      setModel((AppNotification) variable);
    } else {
      return false;
    }
    return true;
  }
}
