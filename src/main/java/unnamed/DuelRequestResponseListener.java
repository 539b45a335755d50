/*
 * Handles the accept and reject buttons of a challenge request row. Both remove the request from
 * the view model, submit a RequestAction with the user's id and "accepted" or "rejected", and
 * cancel the row's countdown timer. Accept also records the request as the selected one and then
 * runs the dismissAction callback.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import app.di.data.db.NewRequestUser;
import app.di.data.db.RequestAction;
import app.coding.base.core.main.ui.requests.ChallengeRequestViewHolder;
import helpers.ui.view.binding.BindingAdapters;

public final class DuelRequestResponseListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public DuelRequestResponseListener(int i, Object obj, Object obj2, Object obj3) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: accept the request, 1: reject it
        switch (this.$r8$classId) {
            // The slots differ by id. For 0, f$1 is the NewRequestUser and f$2 the timer; for 1
            // the two are swapped, so constructor arguments must follow that order.
            case 0:
                ((ChallengeRequestViewHolder) this.f$0).this$0.viewModel.selectedRequest = BindingAdapters.toRequestState((NewRequestUser) this.f$1);
                ((ChallengeRequestViewHolder) this.f$0).this$0.viewModel.removeRequest(((NewRequestUser) this.f$1).getId());
                ((ChallengeRequestViewHolder) this.f$0).this$0.viewModel.submitAction(new RequestAction(((NewRequestUser) this.f$1).getId(), "accepted"));
                ((CountDownTimer) this.f$2).cancel();
                ((ChallengeRequestViewHolder) this.f$0).this$0.dismissAction.invoke();
                break;
            case 1:
                ((CountDownTimer) this.f$1).cancel();
                ((ChallengeRequestViewHolder) this.f$0).this$0.viewModel.removeRequest(((NewRequestUser) this.f$2).getId());
                ((ChallengeRequestViewHolder) this.f$0).this$0.viewModel.submitAction(new RequestAction(((NewRequestUser) this.f$2).getId(), "rejected"));
                break;
            default:
                throw null;
        }
    }
}
