/*
 * Runs the daily quiz home screen: it pulls its dependencies from the application component,
 * inflates a binding and then reacts to the view model's LiveData for selected quiz, reminder,
 * quiz container, week number and loaded state. Choosing a quiz opens QuizActivity with request
 * code 50 when the profile has coins, or a grade dialog otherwise, and a returned attempt reloads
 * history, profile and home. Once every quiz is completed the list is replaced by a congrats card
 * with the coin and skill totals. onStart and onStop bracket a visit time record that is stored in
 * preferences, and the binding exists only between onCreateView and onDestroyView.
 */
package com.app.campk12.coding.home.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import app.analytics.events.AnalyticsEvent
import app.di.factory.QuizHomeTimer
import app.di.factory.TimerData
import app.di.data.QuizViewModelFactory
import app.ui.BaseFragment
import app.prefs.live.UserCoinsPreference
import app.ui.binding.MainPagerBinding
import app.di.AppComponentImpl
import app.camp.adapters.DailyQuizHomeAdapter
import app.camp.adapters.HomePagerAdapter
import app.camp.adapters.QuizAdapter
import app.booking.parentinfo.TrialGradeFragment
import app.home.listeners.DailyQuizCoinObserver
import app.home.listeners.DailyQuizCongratsClickListener
import app.home.viewmodel.DailyQuizViewModel
import app.home.viewmodel.fetchQuizHistory
import app.home.viewmodel.refreshHome
import app.home.viewmodel.refreshProfileForCoins
import com.app.campk12.coding.main.ui.MainActivity
import app.di.main.MainViewModel
import com.app.campk12.coding.quiz.domain.Quiz
import com.app.campk12.coding.quiz.ui.QuizActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class DailyQuizFragment : BaseFragment() {

    /**
     * Created on first access using factory, so factory must already be assigned; onCreateView
     * sets it before its first read of this property.
     */
    val dailyQuizViewModel: DailyQuizViewModel by viewModels { factory }
    val viewModel get() = dailyQuizViewModel
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; ClickHandler and ObserverHandler read
     * it with !! and so must only run while the view exists.
     */
    @JvmField var binding: MainPagerBinding? = null
    /**
     * Built once per fragment instance and reused if the view is recreated.
     */
    val quizAdapter by lazy {
        DailyQuizHomeAdapter(dailyQuizViewModel)
    }
    /**
     * Attached to the view pager by ObserverHandler only while the pager has no adapter.
     */
    val pagerAdapter by lazy {
        HomePagerAdapter(this)
    }

    @Inject
    lateinit var factory: QuizViewModelFactory

    @Inject
    lateinit var quizTimeTrackerLog: QuizHomeTimer

    /**
     * Starts two independent IO coroutines in the view model scope, one refreshing the profile for
     * coins and one fetching quiz history; isLoading is set on the calling thread and is cleared
     * by the quizContainer observer once a container arrives.
     */
    fun refreshData() {
        val viewModel = dailyQuizViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.refreshProfileForCoins()
        }
        viewModel.isLoading.value = true
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.fetchQuizHistory()
        }
    }

    /**
     * Only handles the QuizActivity result started with request code 50 and RESULT_OK; a missing
     * intent or extra reads as false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 50) {
            val questionAttempted = data?.getBooleanExtra("questionAttempted", false) ?: false
            val refreshProfile = data?.getBooleanExtra("refreshProfile", false) ?: false
            val leaderBoardUnlocked = data?.getBooleanExtra("leaderBoardUnlocked", false) ?: false
            // After an attempt, history, profile and home are reloaded and the stored coin
            // multiplier index is re-applied, 0 when there is no profile.
            if(questionAttempted) {
                refreshData()
                val viewModel = dailyQuizViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.refreshHome()
                }
                val profile = dailyQuizViewModel.appPreference.userProfile
                binding!!.setSelectedIndex(profile?.coinMultiplier ?: 0)
            }
            // A profile refresh without an attempt is signalled through challengeLiveData, and a
            // leaderboard unlock through errorLiveData whatever the other flags are.
            if(!questionAttempted && refreshProfile) mainViewModel.challengeLiveData.value = true
            if(leaderBoardUnlocked) mainViewModel.errorLiveData.value = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainPagerBinding.inflate(inflater, container, false)
        // The hosting activity must be MainActivity, or this cast throws.
        val mainActivity = activity as MainActivity
        mainActivity.hideBottomNav()
        // Dependencies are read by hand from the application's component; the quiz subcomponent
        // supplies the view model factory.
        val appComponent = (requireActivity().application as MainApplication).appComponent as AppComponentImpl
        val fragmentComponent =
            (appComponent.createQuizSubcomponent() as AppComponentImpl.SettingsSubcomponentFactory)
                .create() as AppComponentImpl.SettingsSubcomponentImpl
        analyticsManager = appComponent.userRepositoryProvider.get()
        appPreference = appComponent.preferencesProvider.get()
        quizTimeTrackerLog = appComponent.progressRepositoryProvider.get()
        factory = fragmentComponent.getViewModelFactory()
        // From here on the timer is a new QuizHomeTimer built from the preferences and analytics
        // manager read above, and its total is calculated once at view creation.
        quizTimeTrackerLog = QuizHomeTimer(appPreference, analyticsManager)
        quizTimeTrackerLog.calculateTotalTime()

        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        val profile = dailyQuizViewModel.appPreference.userProfile
        binding!!.setSelectedIndex(profile?.coinMultiplier ?: 0)
        analyticsManager.logEvent(AnalyticsEvent("daily_quiz_init_screen_shown", null))

        binding!!.recyclerView.adapter = quizAdapter
        // Results of this load come back through the quizContainer observer below.
        refreshData()

        // Only pairs whose first value is true are acted on; the pair is then reset to (false,
        // null) so the same selection is not handled again, and the reset happens even when no
        // quizzes are loaded yet.
        dailyQuizViewModel.selectedQuiz.observe(viewLifecycleOwner, Observer {
            if (it.first) {
                val quizzes = dailyQuizViewModel.quizContainer.value?.quizzes
                if (quizzes != null) {
                    val profile1 = dailyQuizViewModel.profile
                    // A profile with coin above 0 opens QuizActivity with all quizzes and the
                    // chosen index; a missing profile or zero coins shows TrialGradeFragment
                    // carrying the index instead.
                    if (profile1 != null && profile1.coin > 0) {
                        val intent = Intent(requireActivity(), QuizActivity::class.java)
                        intent.putParcelableArrayListExtra(
                            "quizzes",
                            quizzes as ArrayList<Quiz>
                        )
                        intent.putExtra("quizIndex", it.second as Serializable?)
                        startActivityForResult(intent, 50)
                    } else {
                        // On this path the index must be non-null, or the !! throws.
                        val quizIndex = it.second!!
                        val bundle = Bundle()
                        bundle.putInt("title", 2131886592)
                        bundle.putInt("description", 2131886591)
                        bundle.putBoolean("isBookFreeClassFlow", false)
                        bundle.putInt("quizIndex", quizIndex)
                        val trialGradeFragment = TrialGradeFragment()
                        trialGradeFragment.arguments = bundle
                        trialGradeFragment.show(childFragmentManager, "addGradeOnQuiz")
                    }
                }
                dailyQuizViewModel.selectedQuiz.value = Pair(false, null)
            }
        })
        // The reminder hint shows while hintVisible; a tap asks for the reminder screen.
        dailyQuizViewModel.hintVisible.observe(viewLifecycleOwner) { binding!!.reminderHint.visibility = if (it) View.VISIBLE else View.GONE }
        binding!!.reminderHint.setOnClickListener { dailyQuizViewModel.showReminder() }
        // A true reminder flag opens the reminder screen through ObserverHandler action 0, which
        // sets the flag back to false.
        dailyQuizViewModel.reminderLiveData.observe(
            viewLifecycleOwner,
            ObserverHandler(
                0,
                this
            )
        )
        // Null containers are ignored; any other container ends the loading state first.
        dailyQuizViewModel.quizContainer.observe(viewLifecycleOwner,
            Observer { container->
                container?.let {
                    dailyQuizViewModel.isLoading.value = false
                    val quizzes: List<Quiz>? = container.quizzes
                    binding!!.apply {
                        val profile = appPreference.userProfile
                        // Shows the profile grade, or an empty title when there is no profile or
                        // grade.
                        setTitle(profile?.grade?.toString() ?: "")
                        if (quizzes != null) {
                            val viewModel = dailyQuizViewModel
                            val currentQuizzes = viewModel.quizContainer.value?.quizzes
                            val isAllQuizCompleted: Boolean
                            // Remembers whether every quiz of the day has been completed
                            if (currentQuizzes != null) {
                                // all returns true for an empty list, so a day with no quizzes
                                // counts as completed and shows the congrats card; the flag is
                                // written true here and false only when there is no quiz list,
                                // otherwise the stored value stays as it was.
                                isAllQuizCompleted = currentQuizzes.all { quiz -> quiz.isCompleted }
                                if (isAllQuizCompleted) {
                                    viewModel.appPreference.sharedPreferences.edit()
                                        .putBoolean(viewModel.appPreference.isAllQuizCompletedKey, true).apply()
                                }
                            } else {
                                viewModel.appPreference.sharedPreferences.edit()
                                    .putBoolean(viewModel.appPreference.isAllQuizCompletedKey, false).apply()
                                isAllQuizCompleted = false
                            }
                            if (isAllQuizCompleted) {
                                recyclerView.visibility = View.GONE
                                cardBase!!.root.visibility = View.VISIBLE
                                // Book trial mode is on when the user's coins are below the
                                // participation coins, and it hides the footer and action button
                                // below.
                                dailyQuizViewModel.showBookTrail.value = dailyQuizViewModel.appPreference.userCoins < dailyQuizViewModel.appPreference.participationCoins
                                cardBase!!.headerView.questionList.adapter = QuizAdapter(dailyQuizViewModel)

                                /*
                                * Calculate coins and skills earn at the time daily quiz completed.
                                */
                                var totalSkillEarned = 0
                                var totalCoins = 0
                                // Negative coinsEarned values are skipped while skills are added
                                // whatever their sign; for example coins 10, -5, 0 with skills 2,
                                // 3, 1 show +10 and +6.
                                dailyQuizViewModel.quizContainer.value?.quizzes?.let {
                                    for (quiz in it) {
                                        if (quiz.coinsEarned > 0){
                                            totalCoins += quiz.coinsEarned
                                        }
                                        totalSkillEarned += quiz.skillsEarned
                                    }
                                }
                                cardBase!!.apply {
                                    titleView.text = "+$totalSkillEarned"
                                    this.bodyView.text = "+$totalCoins"
                                    // Builds "Play duels with 100+ online players to earn more
                                    // coins" all in orange, with " duels" also in bold; each part
                                    // carries its own span so the spans survive the appends.
                                    val builder = SpannableStringBuilder("Play")
                                    val colorOrange = ForegroundColorSpan(resources.getColor(R.color.orange, null))
                                    builder.setSpan(colorOrange, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    val spannableString2 = SpannableStringBuilder(" duels")
                                    spannableString2.apply {
                                        val colorOrange2 = ForegroundColorSpan(resources.getColor(R.color.orange, null))
                                        setSpan(colorOrange2,0,spannableString2.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        val boldTextStyle = TextAppearanceSpan(requireContext(), R.style.TextAppearance_Bold)
                                        setSpan(boldTextStyle, 0, spannableString2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                                    val spannableString3 = SpannableStringBuilder(" with 100+ online players to earn more coins")
                                    spannableString3.apply {
                                        val colorOrange1 = ForegroundColorSpan(resources.getColor(R.color.orange, null))
                                        setSpan(colorOrange1, 0, spannableString3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                                    builder.apply {
                                        append(spannableString2)
                                        append(spannableString3)
                                    }
                                    footerView.text = builder
                                    // The footer and button show only when showBookTrail is
                                    // exactly false, which the assignment above guarantees is set.
                                    if(dailyQuizViewModel.showBookTrail.value==false) {
                                        footerView.visibility = View.VISIBLE
                                        actionButton.visibility = View.VISIBLE
                                    }else{
                                        footerView.visibility = View.GONE
                                        actionButton.visibility = View.GONE
                                    }
                                    actionButton.setOnClickListener(DailyQuizCongratsClickListener(this@DailyQuizFragment))
                                }
                                analyticsManager.logEvent(AnalyticsEvent("hs_daily_quiz_congrats_shown", null))
                            } else {
                                // With any quiz still open, the list is shown again with the new
                                // quizzes and a full adapter refresh.
                                recyclerView.visibility = View.VISIBLE
                                cardBase!!.root.visibility = View.GONE
                                quizAdapter.quizzes = quizzes
                                quizAdapter.notifyDataSetChanged()
                            }
                            // Runs in both branches, so the main view model always holds a mutable
                            // copy of the latest quiz list.
                            mainViewModel.quizzes = quizzes.toMutableList()
                        }
                    }
                }
            })
        // Labels the selected week as its Monday and the day six days later, both as day and short
        // month, always within the current year.
        dailyQuizViewModel.weekNumberLiveData.observe(
            viewLifecycleOwner,
            Observer {
                val quizHistoryDuration = binding!!.quizHistoryDuration
                // Shows the Monday to Sunday range of the selected week
                val year = Calendar.getInstance().get(Calendar.YEAR)
                val weekNumber = dailyQuizViewModel.weekNumberLiveData.value!!
                val calendar = Calendar.getInstance()
                calendar.clear()
                // With seven days required, week 1 is the first week whose days all lie in this
                // year, so earlier January days belong to the previous year's last week.
                calendar.minimalDaysInFirstWeek = 7
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.WEEK_OF_YEAR, weekNumber)
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                val weekStart = calendar.time
                // Adding six days to the Monday rolls across month or year ends as needed.
                calendar.add(Calendar.DAY_OF_YEAR, 6)
                val weekEnd = calendar.time
                val format = SimpleDateFormat("dd MMM", Locale.getDefault())
                quizHistoryDuration.text = format.format(weekStart) + " - " + format.format(weekEnd)
            })
        // A true loaded value makes ObserverHandler action 1 show the history card and set up the
        // week pager.
        dailyQuizViewModel.loaded.observe(
            viewLifecycleOwner,
            ObserverHandler(
                1,
                this
            )
        )
        // Action 0 presses back; action 1 on the coin multiplier posts its position to the main
        // view model.
        binding!!.btnBack.setOnClickListener(
            ClickHandler(
                0,
                this
            )
        )
        binding!!.coinMultiplier.setOnClickListener(
            ClickHandler(
                1,
                this
            )
        )
        // Watches the stored userCoins preference for the view's lifetime and passes changes to
        // DailyQuizCoinObserver.
        UserCoinsPreference(appPreference, appPreference.sharedPreferences, "userCoins").observe(
            viewLifecycleOwner,
            DailyQuizCoinObserver(this)
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so no view hierarchy is held once the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground resets the quiz coin and skill counters to 0.
        appPreference.setQuizCoin(0)
        appPreference.setQuizSkill(0)
    }

    override fun onStart() {
        super.onStart()
        val timeTracker = quizTimeTrackerLog
        // Every visible period starts a fresh record with its start time and a dd-MM-yyyy date,
        // which onStop completes.
        timeTracker.timerData = TimerData()
        timeTracker.timerData.startTime = System.currentTimeMillis()
        val timeLog = timeTracker.timerData
        val millis = System.currentTimeMillis()
        timeLog.date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(millis)
    }

    override fun onStop() {
        super.onStop()
        val timeTracker = quizTimeTrackerLog
        // The end time is set before the record is stored in preferences, and only then is the
        // total recalculated.
        timeTracker.timerData.endTime = System.currentTimeMillis()
        appPreference.quizHomeTimerStart = timeTracker.timerData
        timeTracker.calculateTotalTime()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
