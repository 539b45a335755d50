/*
 * Moves an OtpInputView's cursor to the end of its text on each click, then hands the click on to
 * that view's clickListener if one is set.
 */
package app.analytics.events;

import android.view.View;

import com.app.campk12.coding.utils.OtpInputView;

public class OtpClickForwarder implements View.OnClickListener {
    public final OtpInputView otpView;

    public OtpClickForwarder(OtpInputView otpView) {
        this.otpView = otpView;
    }

    @Override
    public void onClick(View v) {
        otpView.setSelection(otpView.getText().length());
        if (otpView.clickListener != null) {
            otpView.clickListener.onClick(v);
        }
    }
}
