/*
 * Runnable that animates the offline banner of MainActivity, the layoutDuelRejectParent view
 * inside layoutUserOffline. Id 0 plays a slide-down animation on it. Id 1 plays a slide-up
 * animation and then sets the banner invisible with BindingAdapters.setVisible.
 */
package unnamed;

import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.app.campk12.coding.main.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import app.support.BindingAdapters;

public final class OfflineBannerAnimator implements Runnable {
    public final int $r8$classId;
    public final Object f$0;

    @Override // java.lang.Runnable
    public final void run() {
        // 0: animate the offline banner in, 1: animate it out and hide it. The anim ids were
        // numbers of type 0x7f01, which aapt gives to attr here: R.anim names them.
        switch (this.$r8$classId) {
            case 0:
                ((MainActivity) this.f$0).getBinding().layoutUserOffline.layoutDuelRejectParent.startAnimation(AnimationUtils.loadAnimation((MainActivity) this.f$0, com.app.campk12.coding.R.anim.slide_down_300));
                break;
            case 1:
                ((MainActivity) this.f$0).getBinding().layoutUserOffline.layoutDuelRejectParent.startAnimation(AnimationUtils.loadAnimation((MainActivity) this.f$0, com.app.campk12.coding.R.anim.slide_up_700));
                RelativeLayout relativeLayout = ((MainActivity) this.f$0).getBinding().layoutUserOffline.layoutDuelRejectParent;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.layoutUserOffline.layoutDuelRejectParent");
                // Visibility changes in the same run, right after the animation starts, rather
                // than when the animation ends.
                BindingAdapters.setVisible(relativeLayout, false);
                break;
            default:
                throw null;
        }
    }

    public OfflineBannerAnimator(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }
}
