/*
 * Shows one quiz question with its answer options, topic title and coin count, and turns
 * view-model flags into dialogs, navigation and submissions. It uses two view models: the session
 * model lives in the activity's store, and the answer model lives in this fragment's store and is
 * built by the injected factory. onCreateView injects dependencies, binds both models to the
 * layout, sets up the options adapter, registers one ActionObserver per event flag, and then loads
 * the current question's state. The binding exists only between onCreateView and onDestroyView.
 */
package com.app.campk12.coding.quiz.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.di.data.QuizCategory
import app.di.data.QuizViewModelFactory
import app.prefs.live.UserCoinsPreference
import app.ui.BaseFragment
import app.ui.binding.ListScreenBinding
import app.quiz.navigation.CoinObserver
import app.quiz.navigation.OptionAdapter
import app.quiz.navigation.QuestionStateObserver
import app.di.quizlist.QuizSessionViewModel
import app.di.quizlist.QuizViewModel
import com.app.campk12.coding.MainApplication
import app.quiz.di.inject
import javax.inject.Inject

class QuestionFragment : BaseFragment() {

    // Shared with the hosting activity
    val quizViewModel: QuizSessionViewModel by createViewModelLazy(
        QuizSessionViewModel::class, StoreProducer(0, this), factoryProducer = FactoryProducer(0, this)
    )

    // Scoped to this fragment and built by the injected factory
    val answerViewModel: QuizViewModel by createViewModelLazy(
        QuizViewModel::class, StoreProducer(1, OwnerProvider(this)), factoryProducer = FactoryProducer(1, this)
    )

    /**
     * Set by the inject call at the start of onCreateView. FactoryProducer kind 1 reads it when
     * answerViewModel is first used, so no code may touch answerViewModel before injection.
     */
    @Inject
    lateinit var factory : QuizViewModelFactory

    lateinit var adapter: OptionAdapter

    var binding: ListScreenBinding? = null
    /**
     * Read by ActionObserver kind 1: true opens the hint sheet directly, and false starts a paid
     * unlock.
     */
    var hintEnabled = false

    fun clearLoading() {
        quizViewModel.onHintRequest.value = false
    }

    /**
     * Builds txt followed by a tab, a space and valText, all in color cl, and then draws the tab
     * as an image. For txt Score and valText 5, the text is Score, tab, space, 5, with the tab
     * shown as the icon.
     */
    fun buildAnswerText(
        txt: String, valText: String, cl: Int
    ): SpannableStringBuilder {
        val left =
            SpannableStringBuilder(txt)
        left.setSpan(
            ForegroundColorSpan(resources.getColor(cl, null)),
            0,
            left.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val midSpace = SpannableStringBuilder("\t $valText")
        midSpace.setSpan(
            ForegroundColorSpan(resources.getColor(cl, null)),
            0,
            midSpace.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val imageSpan = ImageSpan(requireContext(), 2131165940)

        // Covers only the leading tab, so the icon sits between txt and valText.
        midSpace.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        left.append(midSpace)

        return left
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (requireActivity().application as MainApplication).appComponent.createNotificationSubcomponent().create().inject(this)
        binding = ListScreenBinding.inflate(inflater, container, false)
        // Lets the LiveData bound in the layout follow the view's lifecycle instead of the
        // fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner

        binding!!.firstItem = answerViewModel
        binding!!.secondItem = quizViewModel
        // Each new view starts with the explanation hidden; the pendingFeedback observer below
        // turns it back on.
        answerViewModel.explanationVisible.value = false
        binding!!.topic.text = quizViewModel.currentQuiz().title
        val title = quizViewModel.currentQuiz().title
        binding!!.topic.setCompoundDrawablesRelativeWithIntrinsicBounds(
            resources.getDrawable(
                try {
                    // Picks the topic icon by comparing the title with each category value. A
                    // title that matches none, or any exception, falls back to the same drawable
                    // as TECH_TRIVIA.
                    when (title) {
                        QuizCategory.TECH_TRIVIA.value -> 2131166078
                        QuizCategory.LOGIC.value -> 2131166000
                        QuizCategory.MATH.value -> 2131166003
                        QuizCategory.CODING.value -> 2131165939
                        QuizCategory.PYTHON.value -> 2131166039
                        QuizCategory.HTML.value -> 2131165977
                        QuizCategory.ENGLISH.value -> 2131165962
                        else -> 2131166078
                    }

                } catch (exc: Exception) {
                    2131166078
                }, null
            ), null, null, null
        )
        adapter = OptionAdapter(
            requireContext(), viewLifecycleOwner, answerViewModel
        )
        binding!!.optionRecyclerView.adapter = adapter

        // Each kind number here selects the ActionObserver branch that handles that flag, so the
        // numbers must stay in step with onChanged.
        answerViewModel.isLoading.observe(viewLifecycleOwner, ActionObserver(0, this))
        answerViewModel.showError.observe(viewLifecycleOwner, ActionObserver(1, this))
        answerViewModel.showExplanationSheet.observe(viewLifecycleOwner, ActionObserver(2, this))
        answerViewModel.hintDialogVisible.observe(viewLifecycleOwner, ActionObserver(3, this))
        quizViewModel.onNextQuestion.observe(viewLifecycleOwner, ActionObserver(4, this))
        answerViewModel.showRetry.observe(viewLifecycleOwner, ActionObserver(5, this))
        answerViewModel.answerReady.observe(viewLifecycleOwner, ActionObserver(6, this))


        answerViewModel.pendingFeedback.observe(viewLifecycleOwner) {
            // Acts only when the first element is true, and the second must then hold the option
            // index, or the !! throws.
            if (it.first) {
                answerViewModel.explanationVisible.value = true

                adapter.apply {
                    highlightedIndex = it.second!!
                    // Setting both to -1 clears any earlier correct or wrong marks so only the
                    // highlight shows, and enabled lets the options be tapped again.
                    correctIndex = -1
                    wrongIndex = -1
                    enabled = true
                    notifyDataSetChanged()

                }
                // Setting the value back to (false, null) keeps this feedback from being shown
                // again when a new observer attaches.
                answerViewModel.pendingFeedback.value = Pair(false, null)
            }
        }
        val id = quizViewModel.currentQuiz().id
        quizViewModel.requestHint()
        // Loads the state for the current quiz's id, and QuestionStateObserver also gets the
        // LiveData itself.
        val questionLiveData = answerViewModel.questionState(id)
        questionLiveData.observe(viewLifecycleOwner, QuestionStateObserver<Any>(this, questionLiveData))

       // Watches the stored userCoins value, so the coin count follows preference changes while
       // the view exists.
       UserCoinsPreference(appPreference, appPreference.preferences, "userCoins")
           .observe(viewLifecycleOwner, CoinObserver<Any>(this)
       )
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the binding before super lets go of the old view hierarchy; any binding!! after
        // this point would throw.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_REQUEST = 0
    }


}
