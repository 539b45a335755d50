/*
 * Accept and reject buttons of a duel request row, with f$0 cast to DuelRequestHolder and f$1 to
 * NewRequestUser. Both remove the request from the adapter's view model and submit a RequestAction
 * with the user's id and "accepted" or "rejected".
 */
package unnamed;

import android.view.View;

import app.di.data.db.NewRequestUser;
import app.di.data.db.RequestAction;
import app.duel.ui.NewChallengeRequestAdapter.DuelRequestHolder;

public final class FriendRequestResponseListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public FriendRequestResponseListener(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: accept the request, 1: reject it
        switch (this.$r8$classId) {
            case 0:
                ((DuelRequestHolder) this.f$0).getAdapter().getViewModel().selectedRequest = (NewRequestUser) this.f$1;
                ((DuelRequestHolder) this.f$0).getAdapter().getViewModel().removeRequest(((NewRequestUser) this.f$1).getId());
                ((DuelRequestHolder) this.f$0).getAdapter().getViewModel().submitAction(new RequestAction(((NewRequestUser) this.f$1).getId(), "accepted"));
                ((DuelRequestHolder) this.f$0).getAdapter().dismiss();
                break;
            case 1:
                ((DuelRequestHolder) this.f$0).getAdapter().getViewModel().removeRequest(((NewRequestUser) this.f$1).getId());
                ((DuelRequestHolder) this.f$0).getAdapter().getViewModel().submitAction(new RequestAction(((NewRequestUser) this.f$1).getId(), "rejected"));
                break;
            default:
                throw null;
        }
    }
}
