/*
 * A password field whose end icon shows whether the text is revealed. hidePassword and
 * showPassword each set passwordVisible, the transformation method and the icon together, then
 * move the cursor to the end and request focus. A PasswordToggleTouchListener built around this
 * view is installed in init. The hidden icon is set in init and passwordVisible starts false, but
 * init does not set a transformation method.
 */
package com.app.campk12.coding.customui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.app.campk12.coding.R
import app.customui.listeners.PasswordToggleTouchListener

class PasswordInputView(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs, 0) {

    /**
     * Only the two companion helpers change this flag, and each one also updates the
     * transformation method and the icon.
     */
    var passwordVisible = false
    /**
     * Internal, while hiddenDrawable is private; the companion can reach both because it sits
     * inside the class.
     */
    internal var seenDrawable: Drawable = resources.getDrawable(R.drawable.ic_password_seen,null)!!
    private var hiddenDrawable: Drawable = resources.getDrawable(R.drawable.ic_password_hidden,null)!!

    init {
        this.setOnTouchListener(PasswordToggleTouchListener(this))
        setDrawable(hiddenDrawable)
    }

    companion object {
        fun hidePassword(view : PasswordInputView) {
            view.apply {
                passwordVisible = false
                transformationMethod = PasswordTransformationMethod.getInstance()
                // Puts the cursor after the last character; null text counts as length 0, so the
                // cursor goes to position 0.
                setSelection(text?.length ?: 0)
                setDrawable(hiddenDrawable)
                requestFocus()
            }
        }

        fun showPassword(view : PasswordInputView) {
            view.apply {
                passwordVisible = true
                transformationMethod = HideReturnsTransformationMethod.getInstance()
                setSelection(text?.length ?: 0)
                setDrawable(seenDrawable)
                requestFocus()
            }
        }
    }

    private fun setDrawable(drawable: Drawable) {
        // Uses intrinsic bounds, so these icons need no setBounds call, unlike the ones in
        // InputView.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }
}
