/*
 * Builds the three pages of a camp pager. Each position maps to the CampTab constant at that
 * index, and a new fragment is created for it. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only
 * the visible page is resumed.
 */
package app.invite.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.evsavo.filter.CampTab
import com.app.campk12.coding.evsaVo.ui.fragment.AddFriendsFragment
import com.app.campk12.coding.evsaVo.ui.fragment.InEvsaVoFragment
import com.app.campk12.coding.evsaVo.ui.fragment.RequestsFragment

class CampPagerAdapter constructor(context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must equal the number of CampTab constants, since getItem indexes CampTab.values() by
     * position.
     */
    override fun getCount(): Int {
        return 3
    }

    // Pages in CampTab order: In my camp, Requests, Add friends.
    override fun getItem(position: Int): Fragment = when (CampTab.values()[position]) {
        CampTab.IN_MY_CAMP -> InEvsaVoFragment()
        CampTab.REQUESTS -> RequestsFragment()
        CampTab.ADD_FRIENDS -> AddFriendsFragment()
    }
}
