/*
 * Shows a dialog fragment with one button that navigates to the bottom sheet destination through
 * the fragment's nav controller. The binding exists only between onCreateView and onDestroyView.
 * onStart sets the window to full width and wrapped height, with half dim and a transparent
 * background.
 */
package com.app.campk12.coding.challenges.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ButtonBinding2
import app.ui.BaseDialogFragment
import com.app.campk12.coding.R

class ChallengeDisconnectionDialog : BaseDialogFragment() {

    /**
     * Nulled in onDestroyView so the fragment does not keep the destroyed view tree.
     */
    private var binding: ButtonBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ButtonBinding2.inflate(inflater, container, false).apply {
            button.setOnClickListener {
                app.support.BindingAdapters.findNavController(this@ChallengeDisconnectionDialog).navigate(
                    R.id.bottomSheetDialogFragment, null, null
                )
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Window settings go here because the dialog's window exists by onStart and is adjusted before
     * it is drawn.
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setDimAmount(0.5f)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
