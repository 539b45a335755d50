/*
 * Handles the camp button on a row of the people-on-camp list. Each id logs a call-to-action event
 * and calls the adapter's addToCamp callback with the user's id, the stored int and a flag: TRUE
 * for id 0 and FALSE for id 1. It then redraws every row with notifyDataSetChanged.
 */
package unnamed;

import android.view.View;

import app.analytics.events.CampActionEvent;
import app.contacts.model.DbUser;
import app.invite.adapter.PeopleOnCampAdapter.PeopleOnCampHolder;

public final class CampRequestClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final int f$0;
    public final Object f$1;
    public final Object f$2;

    public CampRequestClickListener(int i, int i2, Object obj, Object obj2) {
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
                ((PeopleOnCampHolder) this.f$1).getAdapter().getViewModel().trackCtaClick(CampActionEvent.ADD_TO_CAMP);
                ((PeopleOnCampHolder) this.f$1).getAdapter().getAddToCamp().invoke(((DbUser) this.f$2).getId(), this.f$0, Boolean.TRUE);
                ((DbUser) this.f$2).setLoading(true);
                ((PeopleOnCampHolder) this.f$1).getAdapter().notifyDataSetChanged();
                break;
            case 1:
                ((PeopleOnCampHolder) this.f$1).getAdapter().getViewModel().trackCtaClick(CampActionEvent.REQUEST_SENT);
                ((PeopleOnCampHolder) this.f$1).getAdapter().getAddToCamp().invoke(((DbUser) this.f$2).getId(), this.f$0, Boolean.FALSE);
                ((PeopleOnCampHolder) this.f$1).getAdapter().notifyDataSetChanged();
                break;
            default:
                // Ids other than 0 and 1 end in a NullPointerException from throw null.
                throw null;
        }
    }
}
