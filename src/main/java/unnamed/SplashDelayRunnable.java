/*
 * Runnable that calls SplashActivity.proceedToNext on the captured activity when it runs. Indices
 * 0 and 1 behave the same, and any other index throws a NullPointerException. The activity stays
 * reachable for as long as this runnable is held.
 */
package unnamed;

import com.app.campk12.coding.splash.ui.SplashActivity;

public final class SplashDelayRunnable implements Runnable {
    public final Object activity;
    public final int index;

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
            case 1:
                SplashActivity.proceedToNext((SplashActivity) this.activity);
                break;
            default:
                throw null;
        }
    }

    public SplashDelayRunnable(int n, Object object) {
        this.index = n;
        this.activity = object;
    }
}
