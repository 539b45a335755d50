/*
 * Handles a tap on a user row's camp button in the see-all list. Both ids log a call-to-action
 * event, pass the user's id and the stored int to the adapter's addToCamp callback, then mark the
 * user as loading and rebind only that row. Id 0 passes TRUE with ADD_TO_CAMP, and id 1 passes
 * FALSE with REQUEST_SENT.
 */
package unnamed;

import android.view.View;

import app.analytics.events.CampActionEvent;
import app.contacts.model.DbUser;
import app.invite.adapter.SeeAllUserAdapter.SeeAllUserHolder;

public final class CampAddClickListener implements View.OnClickListener {
    /**
     * In both ids f$1 is cast to SeeAllUserHolder and f$2 to DbUser, while f$0 goes to addToCamp
     * as its second argument.
     */
    public final int $r8$classId;
    public final int f$0;
    public final Object f$1;
    public final Object f$2;

    public CampAddClickListener(int i, int i2, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = i2;
        this.f$1 = obj;
        this.f$2 = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: add the user to the camp, 1: send a request
        switch (this.$r8$classId) {
            case 0:
                ((SeeAllUserHolder) this.f$1).getAdapter().getViewModel().trackCtaClick(CampActionEvent.ADD_TO_CAMP);
                ((SeeAllUserHolder) this.f$1).getAdapter().getAddToCamp().invoke(((DbUser) this.f$2).getId(), this.f$0, Boolean.TRUE);
                DbUser dbUser = (DbUser) this.f$2;
                // The loading flag is set on the same DbUser object the holder then binds, so the
                // row redraws in its loading state without a refresh of the whole adapter.
                dbUser.setLoading(true);
                ((SeeAllUserHolder) this.f$1).binding.bind(dbUser);
                break;
            case 1:
                ((SeeAllUserHolder) this.f$1).getAdapter().getViewModel().trackCtaClick(CampActionEvent.REQUEST_SENT);
                ((SeeAllUserHolder) this.f$1).getAdapter().getAddToCamp().invoke(((DbUser) this.f$2).getId(), this.f$0, Boolean.FALSE);
                DbUser dbUser2 = (DbUser) this.f$2;
                dbUser2.setLoading(true);
                ((SeeAllUserHolder) this.f$1).binding.bind(dbUser2);
                break;
            default:
                // Any id other than 0 or 1 throws a NullPointerException, because throwing null
                // does that in Java.
                throw null;
        }
    }
}
