package app.quiz.di

import androidx.lifecycle.ViewModel
import app.di.AppComponentImpl
import app.di.data.QuizViewModelFactory
import app.di.quiz.CallbackDependencies
import app.di.quiz.QuizStoreFactory
import app.di.quizlist.QuizRepositoryFactory
import app.di.quizlist.QuizViewModel
import app.di.session2.Placeholder
import app.di.session2.UserSessionProvider
import app.quiz.api.QuizApi
import app.ui.BaseFragment
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.quiz.ui.QuestionFragment
import javax.inject.Provider

/**
 * Member injection of the quiz screens through the quiz subcomponent (createQuizSubcomponent()),
 * whose interface has no inject methods: preferences and tracker for every quiz fragment, and for
 * the question screen the factory that builds QuizViewModel (QuizStoreFactory -> QuizRepositoryFactory).
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun SettingsSubcomponent.inject(fragment: BaseFragment) {
    val app = (fragment.requireActivity().application as MainApplication).appComponent as AppComponentImpl
    fragment.appPreference = app.preferencesProvider.get()
    fragment.analyticsManager = app.userRepositoryProvider.get()
    if (fragment is QuestionFragment) {
        val deps = QuizStoreFactory(app.contextProvider, UserSessionProvider(Placeholder()) as Provider<QuizApi>, app.preferencesProvider)
        fragment.factory = QuizViewModelFactory(mapOf(QuizViewModel::class.java to
                QuizRepositoryFactory(deps as Provider<CallbackDependencies>, app.userRepositoryProvider)) as Map<Class<out ViewModel>, Provider<ViewModel>>)
    }
}
