/*
 * Closes the message overlay in MainActivity. Both ids set the prize-message-shown preference to
 * false and hide messageViewLayout. Id 0 first navigates the activity's NavController to a fixed
 * destination.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.campk12.coding.main.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import app.support.BindingAdapters;

public final class MessageViewCloseListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: navigate first, then close the message view; 1: only close it
        switch (this.$r8$classId) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.f$0;
                int flag = MainActivity.FLAG;
                // Navigation runs before the preference write and the hide, so if navigate throws,
                // the overlay stays visible and the preference is unchanged.
                mainActivity.getNavController().navigate(2131297177, null, null);
                ((MainActivity) this.f$0).appPreference.setPrizeMessageShown(false);
                ConstraintLayout constraintLayout = ((MainActivity) this.f$0).getBinding().getMessageViewLayout();
                // Throws NullPointerException when the binding returns no layout, before the view
                // is hidden.
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.messageViewLayout");
                BindingAdapters.hideView(constraintLayout);
                break;
            case 1:
                ((MainActivity) this.f$0).appPreference.setPrizeMessageShown(false);
                ConstraintLayout constraintLayout2 = ((MainActivity) this.f$0).getBinding().getMessageViewLayout();
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.messageViewLayout");
                BindingAdapters.hideView(constraintLayout2);
                break;
            default:
                throw null;
        }
    }

    public MessageViewCloseListener(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }
}
