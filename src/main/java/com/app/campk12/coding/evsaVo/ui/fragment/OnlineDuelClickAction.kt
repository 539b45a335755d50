/*
 * A callback that takes a DbUser and starts a duel challenge through the host MainActivity. It
 * passes the stored user profile as challenger and a converted model of the chosen user. A null or
 * non-MainActivity host makes the cast throw.
 */
package com.app.campk12.coding.evsaVo.ui.fragment

import app.analytics.events.AnalyticsEvent
import app.analytics.events.CampEvsaVoEvent
import app.camp.friends.ui.UnitAction
import app.contacts.model.DbUser
import app.evsavo.filter.OnlineStatus
import app.support.BindingAdapters
import com.app.campk12.coding.main.ui.MainActivity

class OnlineDuelClickAction(
    private val fragment: EvsaVoFragment
) : (DbUser) -> Unit {
    override fun invoke(user: DbUser) {
        (fragment.activity as MainActivity).challengeFriend(
            fragment.appPreference.userProfile,
            BindingAdapters.convertToUserInfoModel(user),
            UnitAction
        )
        // The offline-popup event is tracked only for users whose status is not ONLINE, and only
        // after the challenge call returns.
        if (user.status != OnlineStatus.ONLINE.value) {
            val value = CampEvsaVoEvent.CAMP_MY_CAMP_PLAY_DUEL_OFFLINE_POPUP.value
            fragment.analyticsManager.track(AnalyticsEvent(value, null))
        }
    }
}
