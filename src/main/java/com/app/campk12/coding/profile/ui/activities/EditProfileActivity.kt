/*
 * Hosts the profile-editing navigation screens and owns the ProfileEditViewModel that its
 * fragments share, built by a factory taken from the app's sync component. When the edit page is
 * showing, a back press goes to the view model instead of closing the screen.
 */
package com.app.campk12.coding.profile.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.findNavController
import app.ui.binding.LoaderFragmentBinding2 as EditProfileActivityBinding
import app.di.AppComponentImpl
import app.profile.viewmodel.ProfileEditViewModel
import app.support.setWhiteStatusBar
import app.di.data.QuizViewModelFactory
import app.ui.BaseActivity
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R

class EditProfileActivity : BaseActivity() {
    /**
     * The viewModels delegate is lazy and reads factory on first access, which is setLoader in
     * onCreate, so factory must be assigned before that call.
     */
    private val viewModel: ProfileEditViewModel by viewModels { factory }
    lateinit var factory: QuizViewModelFactory

    private lateinit var binding: EditProfileActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // status bar colour
        window?.apply {
            setWhiteStatusBar()
            statusBarColor = resources.getColor(R.color.color_007279, null)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
        
        binding = EditProfileActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        val appComponent = (this.application as MainApplication).appComponent as AppComponentImpl
        val quizComponent = appComponent.getSyncComponent().create()
        appPreference = appComponent.preferenceHelperProvider.get()
        this.analyticsManager = appComponent.analyticsManagerProvider.get()
        this.factory = quizComponent.createFactory()

        // Lets LiveData values bound in the layout update the views while this activity is active.
        binding.lifecycleOwner = this
        binding.setLoader(viewModel)
    }
    
    override fun onBackPressed() {
        
        val navController = findNavController(R.id.navHostFragment)
        // The !! throws if the nav controller has no current destination.
        when (navController.currentDestination!!.id) {
            R.id.editProfilePage -> {
                // Back stays on the page here; the fragment's canSave observer later calls the
                // dispatcher itself.
                viewModel.enableSaveIfValid()
            }

            else -> {
                onBackPressedDispatcher.onBackPressed()
                // Runs after the dispatcher call and sets the closing animation: stay for the
                // screen underneath, exit_bottom_top for this one.
                overridePendingTransition(R.anim.stay, R.anim.exit_bottom_top)
            }
        }
    }
}
