/*
 * Bottom sheet listing rules passed in its arguments. onCreate applies a no-title bottom sheet
 * style, onCreateView inflates the binding and asks the application component for a quiz
 * subcomponent, and onViewCreated reads the list, attaches a RulesAdapter and lets a tap on the
 * title dismiss the sheet. The binding exists only between onCreateView and onDestroyView.
 */
package app.di.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ListHeaderBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RulesFragment : BottomSheetDialogFragment() {

    private lateinit var rules: List<String>
    private var binding: ListHeaderBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ListHeaderBinding.inflate(inflater, container, false).also {
            // Ties data binding updates to the view's lifecycle rather than the fragment's.
            it.lifecycleOwner = viewLifecycleOwner
        }
        (requireActivity().application as MainApplication).appComponent.createQuizSubcomponent().create()
        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view is not kept alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // Arguments must hold a "rules_list" string list; a missing key throws here.
            rules = getStringArrayList("rules_list")!!
            binding!!.listView.adapter = RulesAdapter(rules)
        }
        binding!!.listView.adapter = RulesAdapter(rules)
        binding!!.titleView.setOnClickListener { dismiss() }
    }
}
