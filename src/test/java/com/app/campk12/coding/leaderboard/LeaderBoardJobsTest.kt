package com.app.campk12.coding.leaderboard

import android.os.Looper
import app.di.data.db.DuelSocketTestSupport.tap
import android.view.View
import app.di.AppComponentImpl
import app.di.data.db.DuelSocketTestSupport
import app.di.data.db.SocketClient
import app.leaderboard.ui.LeaderboardAdapter
import app.leaderboard.ui.LeaderboardScrollListener
import androidx.databinding.ViewDataBinding
import app.ui.binding.LeaderBoardItemBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.common.user.Profile
import com.app.campk12.coding.home.ui.fragment.HomeFragment
import com.app.campk12.coding.leaderboard.ui.LeaderBoardFragment
import com.app.campk12.coding.main.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The leaderboard from the bottom navigation, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { System.setProperty("app.api.url", DuelSocketTestSupport.backend.url()) }
    }

    @After fun stop() = SocketClient.disconnect()

    /** Runs the main looper, its clock too (the tab sliders animate), until [done] gives a value. */
    private fun <T> waitFor(done: () -> T?): T? {
        repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done()?.let { return it }; Thread.sleep(25) }
        return null
    }

    @Test
    fun periodTabsAndTheFriendsGlobalSwitchReloadTheBoardThatPagesOnAndOpensAFriendsProfile() {
        val prefs = ((RuntimeEnvironment.getApplication() as MainApplication).appComponent as AppComponentImpl).preferencesProvider.get()
        val (id, token) = DuelSocketTestSupport.login("asha@mail.example", "asha1234")
        prefs.setToken(token)
        val profile = Profile(id = id, name = "Asha Rao", bio = "", rank = 1, grade = 6, email = "asha@mail.example", userName = "asha", parentName = "", parentPhone = "", profileImage = "")
        prefs.userProfile = profile
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun shown() = activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
        waitFor { shown()?.filterIsInstance<HomeFragment>()?.firstOrNull()?.binding }!!
        prefs.userProfile = profile
        activity.binding.bottomNav.selectedItemId = R.id.navigation_leaderboard
        val board = waitFor { shown()?.filterIsInstance<LeaderBoardFragment>()?.firstOrNull() }!!
        fun names(count: Int) = waitFor { board.adapter.items.map { it.userName }.takeIf { it.size == count } }

        // Today among friends: nobody has earned anything yet, so the daily empty view.
        assertNotNull(waitFor { board.binding.emptyInclude.root.takeIf { it.visibility == View.VISIBLE } })
        // This week among friends: nobody yet either, so the weekly empty view.
        tap(board.binding.countView)
        assertNotNull(waitFor { board.binding.footerInclude.root.takeIf { it.visibility == View.VISIBLE } })
        // All time among friends: Asha and Ben, and Asha's own card.
        tap(board.binding.subtitleView)
        assertEquals(listOf("asha", "ben"), names(2))
        assertEquals("asha", board.binding.viewModel!!.userName)
        // The global board ranks everyone by coins.
        tap(board.binding.headerInclude.root)
        assertEquals(listOf("asha", "ben", "chitra", "dev"), waitFor { board.adapter.items.map { it.userName }.takeIf { it.size == 4 } })

        // Scrolling to the end asks for the next 50 (none here): nothing is added and paging stops.
        board.binding.recyclerView.scrollToPosition(3)
        waitFor { board.layoutManager.findLastCompletelyVisibleItemPosition().takeIf { it == 3 } }!!
        LeaderboardScrollListener(board).onScrolled(board.binding.recyclerView, 0, 10)
        assertEquals(true, waitFor { board.leaderBoardViewModel.emptyState.value?.takeIf { it } })
        assertEquals(4, board.adapter.itemCount)

        // A tap on Ben's row opens his profile; on Asha's own, her profile.
        fun row(i: Int) = waitFor { board.binding.recyclerView.findViewHolderForAdapterPosition(i) as? LeaderboardAdapter.ViewHolder }!!.binding
        tap((row(1) as LeaderBoardItemBinding).itemView)
        assertEquals(R.id.otherProfileFragment, waitFor { activity.navController.currentDestination?.id?.takeIf { it == R.id.otherProfileFragment } })
        assertEquals("ben", activity.navController.currentBackStackEntry!!.arguments!!.getString("userName"))
        activity.navController.popBackStack()
        waitFor { board.view?.takeIf { it.isAttachedToWindow } }!!
        board.binding.recyclerView.scrollToPosition(0) // back up to her own row
        tap((row(0) as ViewDataBinding).root)
        assertEquals(R.id.selfProfileFragment, waitFor { activity.navController.currentDestination?.id?.takeIf { it == R.id.selfProfileFragment } })
    }
}
