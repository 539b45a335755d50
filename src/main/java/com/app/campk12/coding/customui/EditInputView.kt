/*
 * An edit text that shows a pencil icon at its end edge and hands its focus changes to an
 * EditFocusListener built around this same view.
 */
package com.app.campk12.coding.customui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.app.campk12.coding.R
import app.customui.listeners.EditFocusListener

class EditInputView(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs, defaultFlags) {

    /**
     * The !! makes construction throw if getDrawable returns null, so editIcon is never null after
     * init.
     */
    internal val editIcon = resources.getDrawable(R.drawable.ic_pencil_edit, null)!!

    init {
        this.onFocusChangeListener = EditFocusListener(this)
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, editIcon, null)
    }

    companion object {
        const val defaultFlags = 0
    }
}
