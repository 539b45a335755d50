/*
 * Routes taps on a FriendAdapter row to the adapter's callbacks, passing the row's FriendDetails
 * and the position captured when the listener was built. Kind 0 calls addToCamp with TRUE and
 * marks the item as loading. Kind 1 calls the same callback with FALSE, and kind 2 calls
 * acceptRequest.
 */
package unnamed;

import android.view.View;

import app.profile.api.FriendDetails;
import e.a.a.a.b.a.profile.FriendAdapter;

public final class QuizAnswerClickListener implements View.OnClickListener {
    public final Object item;
    public final int position;
    public final Object holder;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((FriendAdapter.FriendViewHolder) this.holder).adapter.addToCamp.invoke(((FriendDetails) this.item).getId(), this.position, Boolean.TRUE);
                FriendDetails $this$apply = (FriendDetails) this.item;
                // Loading is set only after addToCamp returns, and rebinding the same object
                // pushes the changed flag into the row's binding straight away.
                $this$apply.setLoading(true);
                ((FriendAdapter.FriendViewHolder) this.holder).binding.setFriend($this$apply);
                break;
            case 1:
                ((FriendAdapter.FriendViewHolder) this.holder).adapter.addToCamp.invoke(((FriendDetails) this.item).getId(), this.position, Boolean.FALSE);
                // Unlike kind 0, this branch leaves the loading flag as it is and only rebinds.
                FriendDetails $this$apply2 = (FriendDetails) this.item;
                ((FriendAdapter.FriendViewHolder) this.holder).binding.setFriend($this$apply2);
                break;
            case 2:
                ((FriendAdapter.FriendViewHolder) this.holder).adapter.acceptRequest.invoke((FriendDetails) this.item, this.position);
                break;
            default:
                throw null;
        }
    }

    public QuizAnswerClickListener(int n, int n2, Object object, Object object2) {
        this.kind = n;
        this.position = n2;
        this.holder = object;
        this.item = object2;
    }
}
