/*
 * Edits the user's bio in a dialog built on BioEditDialog and saves it through a profile-edit view
 * model whose factory comes from a sync subcomponent created in onViewCreated. Done starts
 * disabled and turns on only while the typed bio differs from the stored one. Pressing it copies
 * the text into the profile, shows a loader, and hands the update result to UpdateResultObserver,
 * which closes the dialog on success.
 */
package app.friend.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import app.di.AppComponentImpl
import app.di.data.QuizViewModelFactory
import app.profile.viewmodel.ProfileEditViewModel
import app.storage.AppPreferences
import core.util.common.ext.disableView
import app.util.showView
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.common.user.Profile

/**
 * The profile LiveData must already hold a value at construction, since it is unwrapped here.
 */
class ProfileEditFragment(profile: LiveData<Profile>, val listener: BioSaveListener) :
    BioEditDialog(profile.value!!, listener) {

    /**
     * Lazy, so factory is read on first use; that happens in the done click, after onViewCreated
     * has set it.
     */
    private val viewModel by viewModels<ProfileEditViewModel> {
        factory
    }

    lateinit var appPreference: AppPreferences
    lateinit var factory: QuizViewModelFactory
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.done.text = resources.getString(R.string.bio_done)

        val component = ((requireActivity().application
                as MainApplication).appComponent as AppComponentImpl)
        val childComponent = component
            .createSyncSubcomponent()
            .create()
        appPreference = childComponent.appComponent.preferencesProvider.get()
        factory = childComponent.create()

        binding!!.done.setOnClickListener {

            val profile = viewModel.profile.value!!
            profile.bio = binding!!.bioInputView.text.toString()

            // Disabled so repeated taps can't start a second update while one is pending.
            it.disableView()

            // Hide the soft keyboard.
            val view = this.view
            if (view != null) {
                val inputManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken,0)

            }

            binding!!.loader.root.showView()

            val resultData = viewModel.updateProfile()
            resultData.observe(viewLifecycleOwner,
                    UpdateResultObserver(this, resultData))
        }

        binding!!.done.disableView()
        binding!!.bioInputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A null stored profile counts as different. Example: stored "Hi" and typed "Hi"
                // keeps done off; typed "Hi!" turns it on.
                binding!!.done.isEnabled = appPreference.userProfile?.bio != binding!!.bioInputView.text.toString()

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
