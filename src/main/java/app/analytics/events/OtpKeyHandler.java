/*
 * Key listener for an OtpInputView that hides the keyboard when Enter is released.
 */
package app.analytics.events;

import android.view.KeyEvent;
import android.view.View;

import com.app.campk12.coding.utils.OtpInputView;

public class OtpKeyHandler implements View.OnKeyListener {
    public final OtpInputView otpView;

    public OtpKeyHandler(OtpInputView otpView) {
        this.otpView = otpView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only ACTION_UP is handled, so one press of Enter hides the keyboard once rather than on
        // both key down and key up.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    otpView.hideKeyboard();
                    break;
                default:
                    break;
            }
        }
        // Returning false never consumes the key, so default handling and any other listeners
        // still run.
        return false;
    }
}
