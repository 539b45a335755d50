/*
 * Two callbacks that drive the search mode of an EvsaVoFragment through its searchActive flag. Id
 * 0 leaves search mode and resets the search, but only when the flag is set. Id 1 runs only when
 * the fragment is visible and the search field is empty: it sets the flag, hides the search
 * layouts with the clear and cancel controls, and shows the view pager again. Both return Unit
 * whatever path they take.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.campk12.coding.evsaVo.custom.NonSwipeableViewPager;
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment;

import app.ui.binding.MainBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.support.BindingAdapters;

/**
 * Zero-argument callback over a EvsaVoFragment, chosen by $r8$classId.
 */
public final class EvsaVoSearchResetAction extends Lambda<Object> implements Function0<Object> {
    public final int $r8$classId;
    public final Object this$0;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Leave an active search and reset it.
                EvsaVoFragment evsaVoFragment = (EvsaVoFragment) this.this$0;
                // The flag is cleared before resetSearch, so a second call does nothing until the
                // flag is set again.
                if (evsaVoFragment.searchActive) {
                    evsaVoFragment.searchActive = false;
                    EvsaVoFragment.resetSearch(evsaVoFragment);
                }
                return Unit.INSTANCE;
            case 1:
                // With an empty search field, hide the search views and show the pager again.
                if (((EvsaVoFragment) this.this$0).isVisible()) {
                    EvsaVoFragment evsaVoFragment2 = (EvsaVoFragment) this.this$0;
                    MainBinding mainBinding = evsaVoFragment2.getBinding();
                    if (mainBinding != null) {
                        AppCompatEditText appCompatEditText = mainBinding.searchField;
                        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etEvsaVoSearch");
                        CharSequence text = appCompatEditText.getText();
                        if (text == null || text.length() == 0) {
                            // Setting the flag here is what lets a later id 0 call run
                            // resetSearch.
                            evsaVoFragment2.searchActive = true;
                            ConstraintLayout startTypingParent = mainBinding.headerBinding.getRoot();
                            // Each checkNotNullExpressionValue throws NullPointerException if the
                            // binding holds null for that view; its string serves only as the
                            // message.
                            Intrinsics.checkNotNullExpressionValue(startTypingParent, "layoutEvsaVoStartTyping.\u2026ImEvsaVoStartTypingParent");
                            BindingAdapters.hideView(startTypingParent);
                            View searchUserParent = mainBinding.navBinding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(searchUserParent, "layoutSearchUser.layoutSearchUserParent");
                            BindingAdapters.hideView(searchUserParent);
                            View seeAllParent = mainBinding.footerBinding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(seeAllParent, "layoutSearchUserSee.layoutSearchUserSeeAllParent");
                            BindingAdapters.hideView(seeAllParent);
                            ConstraintLayout noUsersFoundParent = mainBinding.tabsBinding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(noUsersFoundParent, "layoutNoUsersFound.layoutNoUsersFoundParent");
                            BindingAdapters.hideView(noUsersFoundParent);
                            AppCompatImageView clearIcon = mainBinding.searchIcon;
                            Intrinsics.checkNotNullExpressionValue(clearIcon, "ivSearchUserClear");
                            BindingAdapters.hideView(clearIcon);
                            TextView cancelView = mainBinding.labelFour;
                            Intrinsics.checkNotNullExpressionValue(cancelView, "tvSearchUserCancel");
                            BindingAdapters.hideView(cancelView);
                            NonSwipeableViewPager viewPager = mainBinding.pager;
                            Intrinsics.checkNotNullExpressionValue(viewPager, "viewPagerEvsaVo");
                            // The pager is the only view made visible here, while the six views
                            // above are all hidden through BindingAdapters.hideView.
                            BindingAdapters.showView(viewPager);
                            AppCompatEditText appCompatEditText2 = mainBinding.searchField;
                            Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "etEvsaVoSearch");
                            Editable text2 = appCompatEditText2.getText();
                            if (text2 != null) {
                                text2.clear();
                            }
                            EditText editText = mainBinding.searchField;
                            Intrinsics.checkNotNullExpressionValue(editText, "etEvsaVoSearch");
                            // setCursorVisible(false) hides the caret even if the field keeps
                            // focus.
                            editText.setCursorVisible(false);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public EvsaVoSearchResetAction(int i, Object obj) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = obj;
    }
}
