/*
 * Steps DailyQuizFragment's quiz-history ViewPager2 one page back (kind 0) or forward (kind 1).
 * The current item is read from the fragment's binding at tap time, so each tap moves exactly one
 * page from wherever the pager is. For example, from page 3, kind 0 selects page 2 and kind 1
 * selects page 4.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.app.campk12.coding.home.ui.fragment.DailyQuizFragment;

import app.ui.binding.MainPagerBinding;

public final class DailyQuizPagerClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainPagerBinding mainPagerBinding = ((DailyQuizFragment) this.fragment).binding;
                ViewPager2 viewPager22 = mainPagerBinding.quizHistoryViewPager;
                MainPagerBinding mainPagerBinding2 = ((DailyQuizFragment) this.fragment).binding;
                ViewPager2 viewPager24 = mainPagerBinding2.quizHistoryViewPager;
                // No range check is done here: a back tap on page 0 passes -1 straight to
                // setCurrentItem, which decides how to treat it.
                viewPager22.setCurrentItem(viewPager24.getCurrentItem() - 1);
                break;
            case 1:
                MainPagerBinding mainPagerBinding3 = ((DailyQuizFragment) this.fragment).binding;
                ViewPager2 viewPager26 = mainPagerBinding3.quizHistoryViewPager;
                MainPagerBinding mainPagerBinding4 = ((DailyQuizFragment) this.fragment).binding;
                ViewPager2 viewPager28 = mainPagerBinding4.quizHistoryViewPager;
                viewPager26.setCurrentItem(viewPager28.getCurrentItem() + 1);
                break;
            default:
                throw null;
        }
    }

    public DailyQuizPagerClickListener(int n, Object object) {
        this.kind = n;
        this.fragment = object;
    }
}
