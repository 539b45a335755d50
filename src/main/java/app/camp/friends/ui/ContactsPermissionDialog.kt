/*
 * Shows a bottom sheet that asks to sync contacts: one button requests READ_CONTACTS and closes
 * the sheet, and the other only closes it. onCreate sets a title-less transparent style,
 * onCreateView inflates the layout and builds the window background, and onViewCreated wires both
 * clicks through the binding, which exists from onCreateView until onDestroyView clears it.
 */
package app.camp.friends.ui

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding.ButtonPairBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R

class ContactsPermissionDialog : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {


    /**
     * The click handlers read this with !!, so they rely on it being set between onCreateView and
     * onDestroyView.
     */
    private var binding: ButtonPairBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is set in onCreate, before the dialog is built, so the transparent theme applies to
        // it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val dialogView = DataBindingUtil.inflate<ButtonPairBinding>(
                inflater,
        R.layout.bottom_sync_contacts,
                container,
                false,
        null).also { binding = it }

    binding!!.lifecycleOwner = viewLifecycleOwner

    (requireActivity().application as MainApplication).appComponent.createReportSubcomponent().create()

    val dialog: Dialog? = this.dialog
    // If no dialog or window exists yet, this block is skipped and the default background stays.
    dialog?.window?.let { window ->
        val metrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(metrics)
        val backgroundTransparent = GradientDrawable()
        val backgroundWhite = GradientDrawable().apply {
            shape = GradientDrawable.LINEAR_GRADIENT
            setColor(Color.WHITE)
        }

        // The white layer starts one screen height down, so only the transparent layer is visible behind the content
        val layers = arrayOf<Drawable>(backgroundTransparent, backgroundWhite)
        val dialogDrawable = LayerDrawable(layers)
        // The inset is the full display height, so on a 2340 px tall display the white layer's top
        // edge sits 2340 px down.
        val statusHeight = metrics.heightPixels
        dialogDrawable.setLayerInsetTop(1, statusHeight)
        window.setBackgroundDrawable(dialogDrawable)
    }

    return dialogView.root
}

override fun onDestroyView() {
    super.onDestroyView()
    binding = null
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.space.setOnClickListener {
        // Request code 1 marks this contacts request in the activity's permission result callback.
        ActivityCompat.requestPermissions(requireActivity(),
            arrayOf(Manifest.permission.READ_CONTACTS),
                1
        )
        // The sheet closes at once. The permission result goes to the activity, not to this
        // fragment.
        dismiss()
    }

    binding!!.title.setOnClickListener {
        dismiss()
    }
}

}
