/*
 * Shows a bottom sheet listing grades in a GradeAdapter, seeded with an optional starting count.
 * When shown, the sheet is set to half the display height and expanded. Tapping the title reports
 * the adapter's selected grade to CountListener and closes the sheet. On resume, the list scrolls
 * to the item for the starting count.
 */
package app.friend.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import e.a.a.a.b.a.profile.GradeAdapter
import app.ui.binding.RecyclerListBinding4
import com.app.campk12.coding.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FriendListDialog(private val count: Int?, private val listener: CountListener) :
        BottomSheetDialogFragment() {

    private var binding: RecyclerListBinding4? = null
    /**
     * The adapter belongs to the fragment, not the view, so its selection outlives onDestroyView
     * and is attached again to each new RecyclerView.
     */
    private val adapter: GradeAdapter = GradeAdapter(count)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {

            setOnShowListener { dialogInterface ->

                val d = dialogInterface as BottomSheetDialog

                val bottomSheetInternal = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                bottomSheetInternal?.elevation = 2F
                val behaviour = BottomSheetBehavior.from((bottomSheetInternal!!))

                val layout = bottomSheetInternal.layoutParams

                layout?.let {
                    // For example, a 2000 px display gives a 1000 px sheet.
                    it.height = resources.displayMetrics.heightPixels / 2
                }

                bottomSheetInternal.layoutParams = layout
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED

            }

        }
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
        val view = inflater.inflate(R.layout.recycler_list, container, false)
        return RecyclerListBinding4.bind(view).apply {

            binding = this

            recyclerView.apply {
                // The qualifier is needed because, inside recyclerView.apply, the name adapter
                // means the RecyclerView's own property.
                adapter = this@FriendListDialog.adapter
            }

            titleView.setOnClickListener {
                listener.onCountChanged(adapter.getSelectedGrade())
                dismiss()
            }
        }.root

    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // count is treated as 1-based: a count of 5 scrolls to position 4, while a null, zero or
        // negative count leaves the scroll unchanged.
        count?.let {
            if (it > 0) {
                binding?.recyclerView?.scrollToPosition(it - 1)
            }
        }
    }

}
