/*
 * Supplies a ViewPager2 with a fixed 50 pages, each a new QuizHistoryFragment that is not given
 * its position.
 */
package app.camp.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.listeners.QuizHistoryFragment

class HomePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 50
    }

    override fun createFragment(position: Int): Fragment {
        return QuizHistoryFragment()
    }

}
