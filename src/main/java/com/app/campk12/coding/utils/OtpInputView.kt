/*
 * An edit text that installs an OtpClickForwarder and an OtpKeyHandler on itself in init, each
 * given this view, and offers hideKeyboard to close the soft keyboard for its window.
 */
package com.app.campk12.coding.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import app.analytics.events.OtpClickForwarder
import app.analytics.events.OtpKeyHandler

/** The OTP field: a tap puts the caret at the end, Enter hides the keyboard. */
class OtpInputView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    @JvmField var clickListener: View.OnClickListener? = null

    init {
        // Calls super because the override below would only store the forwarder instead of
        // installing it.
        super.setOnClickListener(OtpClickForwarder(this))
        setOnKeyListener(OtpKeyHandler(this))
    }

    /**
     * A listener set later cannot replace the forwarder; it is only kept in clickListener.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        clickListener = l
    }

    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }
}
