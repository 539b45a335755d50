/*
 * Shows a bottom sheet where the user edits the bio of the given Profile. When the dialog is
 * shown, the sheet is sized to nearly the full screen and expanded. onCreateView inflates the
 * layout, prefills the input from the profile and keeps a live character count. Tapping done
 * writes the text into the Profile, passes it to BioSaveListener and closes the sheet; the close
 * icon just closes it. The binding is held only between onCreateView and onDestroyView.
 */
package app.friend.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.ui.binding.SearchBarBinding
import com.app.campk12.coding.R
import com.app.campk12.coding.common.user.Profile
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BioEditDialog(private val profile: Profile, private val listener: BioSaveListener) :
        BottomSheetDialogFragment() {

    var binding: SearchBarBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Resizing happens in the show listener, once the dialog's bottom sheet container is in
        // place.
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheetInternal = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            // The !! throws if the design_bottom_sheet container is not found.
            val behaviour = BottomSheetBehavior.from((bottomSheetInternal!!))

            val layout = bottomSheetInternal.layoutParams

            // Full screen height minus a 24dp gap at the top
            layout?.let {
                // For example, a 2000 px tall display at density 3 gives 2000 - 72 = 1928 px.
                it.height =
                        resources.displayMetrics.heightPixels - TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                24F,
                                resources.displayMetrics
                        ).toInt()
            }

            // Setting the params back is what makes the new height take effect.
            bottomSheetInternal.layoutParams = layout
            // Expanded so the sheet opens at its full height instead of a partial peek.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED

        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.search_bar, container, false)
        return SearchBarBinding.bind(view).apply {

            binding = this
            done.setOnClickListener {

                // The bio is stored in the shared Profile object before the listener runs, so both
                // hold the same text.
                profile.bio = bioInputView.text.toString()

                listener.onBioSaved(profile.bio)
                dismiss()
            }
            iconView.setOnClickListener {
                dismiss()
            }
            bioInputView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {

                }

                override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                ) {
                    // Shows the length of the current text; for example, "hello" shows 5.
                    characterCount.text = s?.length.toString()
                }
            })
            // The watcher is registered first, so the count is correct for the prefilled bio
            // straight away.
            bioInputView.setText(profile.bio)
            bioInputView.requestFocus()

            // Together with the focus request above, this makes the keyboard open with the sheet.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        }.root

    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed views.
        binding = null
        super.onDestroyView()
    }
}
