package app.quiz.di

import androidx.lifecycle.ViewModel
import app.di.AppComponentImpl
import app.di.data.QuizViewModelFactory
import app.di.quizlist.QuizViewModel
import app.notification.di.SyncSubcomponent
import app.ui.BaseFragment
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.quiz.ui.QuestionFragment
import javax.inject.Provider

/**
 * Member injection of the quiz screens through the quiz view-model subcomponent
 * (AppComponentImpl.SyncSubcomponentImpl, whose interface has no inject methods): preferences and
 * tracker for every quiz fragment, and for the question screen the factory that builds QuizViewModel.
 */
@Suppress("UNCHECKED_CAST")
fun SyncSubcomponent.inject(fragment: BaseFragment) {
    val app = (fragment.requireActivity().application as MainApplication).appComponent as AppComponentImpl
    fragment.appPreference = app.preferencesProvider.get()
    fragment.analyticsManager = app.userRepositoryProvider.get()
    if (fragment is QuestionFragment) fragment.factory = QuizViewModelFactory(mapOf(QuizViewModel::class.java to
            (this as AppComponentImpl.SyncSubcomponentImpl).viewModelProvider) as Map<Class<out ViewModel>, Provider<ViewModel>>)
}
