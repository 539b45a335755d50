/*
 * Handles clicks on two icons of an EvsaVoFragment. Kind 0 marks the content layout selected,
 * opens the notifications screen and logs a notification tap. Kind 1 marks the close icon
 * selected, opens the leaderboard and logs a leaderboard tap. Any other kind throws
 * NullPointerException, but only when clicked.
 */
package com.app.campk12.coding.evsaVo.ui.fragment

import android.os.Bundle
import android.view.View
import app.analytics.events.AnalyticsEvent
import app.analytics.events.HomeTab
import app.analytics.events.Screen
import app.support.BindingAdapters
import com.app.campk12.coding.R

class IconClickListener(
    private val kind: Int,
    private val fragment: EvsaVoFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // A null binding skips the selection, but navigation and tracking still happen.
                fragment.binding?.contentLayout?.isSelected = true
                BindingAdapters.findNavController(fragment).navigate(R.id.evsaVoNotificationsFragment, null, null)
                val bundle = Bundle()
                // Both events use the key "params", but this one takes its value from HomeTab
                // while kind 1 takes it from Screen.
                bundle.putString("params", HomeTab.MY_CAMP.value)
                fragment.analyticsManager.track(AnalyticsEvent("notification_icon_tap", bundle))
            }

            1 -> {
                fragment.binding?.closeIcon?.isSelected = true
                BindingAdapters.findNavController(fragment).navigate(R.id.leaderBoard, null, null)
                val bundle = Bundle()
                bundle.putString("params", Screen.MY_CAMP.value)
                fragment.analyticsManager.track(AnalyticsEvent("leaderboard_icon_tap", bundle))
            }

            else -> throw NullPointerException()
        }
    }
}
