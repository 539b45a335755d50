/*
 * Edit form for a user's name, grade, school, hobby and avatar, bound to the ProfileEditViewModel
 * held by the host activity. onCreateView inflates the binding and then observes the view model's
 * one-shot Boolean LiveData flags (canSave, updated, deleted, uploadFailed, error). Each of those
 * handlers acts only on true and sets the flag back to false, so the action does not repeat. A
 * save first checks name and grade, then calls updateProfile and watches the returned LiveData.
 * Helper listeners and text watchers from other packages receive this fragment so they can reach
 * its view model and binding.
 */
package com.app.campk12.coding.profile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.binding.EditFormBinding
import app.friend.dialog.BioEditDialog
import app.friend.dialog.FriendListDialog
import app.profile.friends.actions.AvatarBitmapLoader
import app.profile.friends.actions.BioEditListener
import app.profile.friends.actions.EditModeObserver
import app.profile.friends.actions.GradeSelectListener
import app.profile.friends.actions.GradeTextWatcher
import app.profile.friends.actions.HobbyTextWatcher
import app.profile.friends.actions.ProfileUpdateObserver
import app.profile.friends.actions.SchoolTextWatcher
import app.profile.viewmodel.ProfileEditViewModel
import app.support.dpToPixels
import app.util.hideKeyboard
import app.support.showAlertDialog
import app.ui.BaseFragment
import com.app.campk12.coding.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.EditProfileFocusListener
import unnamed.ProfileFieldClickListener

class EditProfileFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this is the same instance the activity stores and its other
     * fragments share.
     */
    val viewModel by activityViewModels<ProfileEditViewModel>()
    /**
     * Holds the last dialog shown; a new one opens only when this is null or no longer visible, so
     * two never stack.
     */
    private var dialogFragment: DialogFragment? = null
    lateinit var binding: EditFormBinding

    /**
     * Called before the bio dialog opens and before a save, so that no input keeps focus at those
     * points.
     */
    private fun clearInputFocus() {
        binding!!.apply {
            nameInput.clearFocus()
            gradeView.inputView.clearFocus()
            schoolView.inputView.clearFocus()
            hobbyView.inputView.clearFocus()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EditFormBinding.inflate(inflater, container, false)

        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = viewModel

        // Gives the header a 4dp shadow, converted to pixels through the display metrics, whenever
        // the form is scrolled at all; scrollY 0 resets it to 0.
        binding!!.scrollView.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > 0) {
                binding!!.rootLayout
                    .elevation = 4F.dpToPixels(resources.displayMetrics)
            } else {
                binding!!.rootLayout
                    .elevation = 0F
            }
        }

        viewModel.avatar.observe(viewLifecycleOwner, object : Observer<Pair<*, *>> {
            override fun onChanged(avt: Pair<*, *>) {
                // A null second element triggers a load from the profile image URL on the IO
                // dispatcher; when there is no URL, nothing loads.
                if (avt.second == null) {
                    val profileUrl = viewModel.updateProfileData.value?.profileImage
                    if (profileUrl != null) {
                        // loads the avatar from the profile image url in the background
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { AvatarBitmapLoader(profileUrl, AvatarHolder(this@EditProfileFragment)).load() }
                    }
                }
            }
        })

        viewModel.canSave.observe(viewLifecycleOwner) { canSubmit ->
            if (canSubmit) {
                // Reset first so the back press is not repeated when the observer fires again.
                viewModel.canSave.value = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        viewModel.updated.observe(viewLifecycleOwner) { updated ->
            if (updated) {
                hideKeyboard()

                val profile = viewModel.updateProfileData.value
                var canSubmit = true

                // Name is checked before grade, so an empty name with grade 0 shows only the name
                // alert; a null profile skips both checks and saves.
                if (profile != null) {
                    if (profile.fullName.isEmpty()) {
                        canSubmit = false
                        requireContext()
                            .showAlertDialog("Your name can not be empty. Please add your name.", "OK")
                    } else if (profile.grade == 0) {
                        canSubmit = false
                        requireContext()
                            .showAlertDialog("Your grade can not be empty. Please select your grade.", "OK")
                    }
                }

                if (canSubmit) {
                    clearInputFocus()
                    // saving is set before updateProfile is called, and ProfileUpdateObserver
                    // receives the same result LiveData it observes.
                    viewModel.saving.value = true
                    val result = viewModel.updateProfile()
                    result.observe(viewLifecycleOwner, ProfileUpdateObserver(this, result))
                }

                // Reset even when validation fails, so a retry needs another update event.
                viewModel.updated.value = false
            }
        }

        viewModel.deleted.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(updated: Boolean) {
                if (updated) {
                    if (dialogFragment == null || !dialogFragment!!.isVisible) {
                        // The !! throws if no profile data is loaded yet.
                        dialogFragment = BioEditDialog(viewModel.updateProfileData.value!!, BioEditListener(BioHolder(this@EditProfileFragment)))
                        dialogFragment!!.show(requireActivity().supportFragmentManager, "addBioDialog")
                        clearInputFocus()
                    }
                    viewModel.deleted.value = false
                }
            }
        })

        viewModel.uploadFailed.observe(viewLifecycleOwner) { failed ->
            if (failed) {
                if (dialogFragment == null || !dialogFragment!!.isVisible) {
                    val profile = viewModel.updateProfileData.value!!
                    val grade = profile.grade
                    // Opens the grade picker with the current grade; it reuses the addBioDialog
                    // tag.
                    dialogFragment = FriendListDialog(grade, GradeSelectListener(this))
                    dialogFragment!!.show(requireActivity().supportFragmentManager, "addBioDialog")
                }
                viewModel.uploadFailed.value = false
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error) {
                val navController = findNavController()
                val rsp = viewModel.updateProfileData.value?.profileImage
                // profileUrl is null when the profile or its image is missing.
                val bundle = bundleOf("profileUrl" to rsp)
                navController.navigate(R.id.profileAvatarShowFragment, bundle)
                viewModel.error.value = false
            }
        }

        // The grade input takes no long click, text selection or soft keyboard, so focusing it
        // brings up no keyboard.
        binding!!.gradeView.inputView.isLongClickable = false
        binding!!.gradeView.inputView.setTextIsSelectable(false)
        binding!!.gradeView.inputView.showSoftInputOnFocus = false

        viewModel.avatarChanged.observe(viewLifecycleOwner, EditModeObserver(this))
        binding!!.gradeView.inputView.setOnClickListener(ProfileFieldClickListener(0, this))
        binding!!.gradeView.titleView.setOnClickListener(ProfileFieldClickListener(1, this))
        binding!!.schoolView.titleView.setOnClickListener(ProfileFieldClickListener(2, this))
        binding!!.hobbyView.titleView.setOnClickListener(ProfileFieldClickListener(3, this))

        binding!!.gradeView.inputView.addTextChangedListener(GradeTextWatcher(this))
        binding!!.schoolView.inputView.addTextChangedListener(SchoolTextWatcher(this))
        binding!!.hobbyView.inputView.addTextChangedListener(HobbyTextWatcher(this))

        // The numbers given to the focus listeners differ from the click listeners': grade 2,
        // school 0, hobby 1.
        binding!!.gradeView.inputView.onFocusChangeListener = EditProfileFocusListener(2, this)
        binding!!.schoolView.inputView.onFocusChangeListener = EditProfileFocusListener(0, this)
        binding!!.hobbyView.inputView.onFocusChangeListener = EditProfileFocusListener(1, this)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** What the avatar loader and the bio listener hold: this screen. */
    class AvatarHolder(val fragment: EditProfileFragment)

    class BioHolder(val fragment: EditProfileFragment)

    companion object {
        const val EMPTY_FLAG = 0
    }
}
