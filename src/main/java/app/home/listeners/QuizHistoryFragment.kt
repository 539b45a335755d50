/*
 * Shows one week of quiz history as a list graph. It reads from a DailyQuizViewModel scoped to the
 * parent fragment, so it sees the same week number and history that the parent changes. Each
 * history update clears the loading flag and picks the entry for the selected week. It then fills
 * the adapter with a map keyed by weekday name.
 */
package app.home.listeners

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.analytics.events.HistoryDateComparator
import app.analytics.events.HistoryDateParser
import app.camp.adapters.QuizHistoryGraphAdapter
import app.home.viewmodel.DailyQuizViewModel
import app.ui.BaseFragment
import app.ui.binding.RecyclerListBinding
import com.app.campk12.coding.home.domain.HistoryData
import java.util.HashMap

class QuizHistoryFragment : BaseFragment() {
    private var binding: RecyclerListBinding? = null
    /**
     * Using the parent as owner shares one view model instance with the parent fragment. A view
     * model scoped to this fragment would have its own week and history.
     */
    private val quizViewModel : DailyQuizViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private val historyAdapter: QuizHistoryGraphAdapter by lazy { QuizHistoryGraphAdapter() }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = (RecyclerListBinding.inflate(inflater, container, false))
        binding!!.lifecycleOwner = viewLifecycleOwner
        val viewBinding = binding!!

        viewBinding.itemList.apply {
            adapter = historyAdapter
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is cleared here to avoid holding the
        // destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. This
        // matters because the callback touches the adapter and binding-backed views.
        quizViewModel.historyLiveData.observe(viewLifecycleOwner) { quizHistoryData ->
            quizViewModel.isLoading.value = false
            // If the map has no entry for the selected week, or that entry's history is null, the
            // adapter keeps its previous data.
            val weeklyData = quizHistoryData[quizViewModel.weekNumberLiveData.value]
            weeklyData?.history?.let { it1 ->
                historyAdapter.historyMap = buildWeekHistory(it1)
                historyAdapter.notifyDataSetChanged()
            }
        }
    }

    // One placeholder entry per weekday, replaced by the history entry of that day.
    private fun buildWeekHistory(historyList: List<HistoryData>): HashMap<String, HistoryData> {
        val historyMap = HashMap<String, HistoryData>()
        for (day in 0..6) {
            // Every one of the seven keys gets a zero-valued HistoryData, so the adapter always
            // receives a full week even when the history list is empty.
            historyMap[app.support.BindingAdapters.getDay(day)] = HistoryData(0, 0, "")
        }
        if (historyList.isNotEmpty()) {
            // The list is sorted by parsed date and then reversed. Each later iteration overwrites
            // the slot of its weekday, so when two entries fall on the same weekday, the one that
            // comes last in this order is kept.
            for (data in historyList.sortedWith(HistoryDateComparator<HistoryData> { HistoryDateParser.parseHistoryDate(it as HistoryData) }).reversed()) {
                Log.d("DEBUG_DAY", app.support.BindingAdapters.getDayOfDate(data.date))
                // A date whose weekday name is not among the seven keys set above is dropped
                // instead of adding an extra key.
                if (historyMap.containsKey(app.support.BindingAdapters.getDayOfDate(data.date))) {
                    historyMap[app.support.BindingAdapters.getDayOfDate(data.date)] = data
                }
            }
        }
        return historyMap
    }
}
