/*
 * An edit text that can show an error icon or a tick at its right edge and can flash a red
 * background. markInvalid and markValid put one icon in the right slot, and clearDrawable removes
 * it. A ClearIconTextWatcher built around this view is attached in init. Both icons get their
 * bounds in init, because the right slot is filled through setCompoundDrawables.
 */
package com.app.campk12.coding.customui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.app.campk12.coding.R
import app.customui.listeners.ClearIconTextWatcher

class InputView(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs, 0) {

    private var errorDrawable: Drawable =
        resources.getDrawable(R.drawable.ic_input_view_error, null)!!

    private var tickDrawable: Drawable =
        resources.getDrawable(R.drawable.ic_verification_tick, null)!!


    init {

        // setCompoundDrawables draws a drawable at the bounds it already has, so each icon needs
        // bounds set before it is shown.
        errorDrawable.setBounds(0, 0, errorDrawable.intrinsicWidth, errorDrawable.intrinsicHeight)
        // The tick icon is sized like the error icon
        tickDrawable.setBounds(0, 0, errorDrawable.intrinsicWidth, errorDrawable.intrinsicHeight)

        this.addTextChangedListener(ClearIconTextWatcher(this))
    }

    companion object {
        fun clearDrawable(view: InputView) {
            view.setDrawable(null)
        }
    }

    private fun setDrawable(drawable: Drawable?) {
        // Left, top and bottom are passed as null each time, so at most one icon shows, always in
        // the right slot.
        this.setCompoundDrawables(null, null, drawable, null)
    }

    fun markInvalid() {
        setDrawable(errorDrawable)
    }

    fun markValid() {
        setDrawable(tickDrawable)
    }

    // Flashes the field red and back, to point at a wrong entry.
    fun animateBackgroundColor() {
        // Fades the background from a semi-transparent red down to 0, which is fully transparent,
        // over 600 ms, so when it ends the field has no background colour.
        android.animation.ValueAnimator.ofArgb(0x66DC2626, 0).apply {
            duration = 600
            addUpdateListener { setBackgroundColor(it.animatedValue as Int) }
        }.start()
    }
}
