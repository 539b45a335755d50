package kit.common.view.ext

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.databinding.DataBindingUtil
import app.storage.AppPreferences
import app.ui.binding.DialogActionBinding
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.remote.PlayerInfo
import com.app.campk12.coding.challenges.remote.ProfilePicture
import com.app.campk12.coding.common.user.Profile
import com.app.campk12.coding.main.ui.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.OfflineBannerAnimator

/** Main shell helpers: the duel banners' text, the player entry of the own profile, the intro sheet. */

/** The name in bold, then the message. */
fun buildIntroText(context: Context, name: String?, message: String): CharSequence =
    SpannableStringBuilder(name.orEmpty()).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(" ").append(message)
    }

/** The own profile as a duel player, score 0; null without a profile. */
fun toPlayerInfo(profile: Profile?): PlayerInfo? = profile?.let {
    PlayerInfo(it.id, it.name, it.userName, ProfilePicture(it.profileImage, it.profileImage), it.coin, it.skill, 0)
}

/** The friend is in another duel: the server's message in the duel banner, hidden after 3 s. */
fun MainActivity.showInGameMessage(message: String?) {
    binding.layoutUserOffline.titleGameMessage.text = message
    binding.layoutUserOffline.layoutDuelRejectParent.setVisibleAnimated(true)
    binding.root.postDelayed(OfflineBannerAnimator(1, this), 3000)
}

/** The intro sheet, shown once: any of its controls closes it. */
fun Activity.appIntroBottomSheet(preferences: AppPreferences) {
    val sheet = BottomSheetDialog(this)
    val binding = DataBindingUtil.inflate<DialogActionBinding>(layoutInflater, R.layout.bottom_sheet_intro_my_camp, null, false)
    binding.actionButton.setOnClickListener { sheet.dismiss() }
    binding.root.findViewById<android.view.View>(R.id.close_view).setOnClickListener { sheet.dismiss() }
    sheet.setContentView(binding.root)
    preferences.isPromoMessageShown = true
    sheet.show()
}
