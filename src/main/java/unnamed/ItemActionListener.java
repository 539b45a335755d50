/*
 * Handles taps on a camp friend row, passing the row's FriendDetails and position to a callback on
 * the adapter that owns the view holder.
 */
package unnamed;

import android.view.View;

import app.profile.api.FriendDetails;
import e.a.a.a.b.a.profile.CampFriendAdapter;

public final class ItemActionListener implements View.OnClickListener {
    // Selects the action: 0 add, 1 remove, 2 accept request.
    public final int mode;
    public final int position;
    /**
     * Holds a CampFriendAdapter.CampFriendViewHolder, which gives access to both the adapter's
     * callbacks and the row's binding.
     */
    public final Object adapter;
    public final Object item;

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            // After the add is requested, the item is marked loading and re-set on the binding so
            // the row redraws in that state.
            case 0: {

                ((CampFriendAdapter.CampFriendViewHolder) this.adapter).campFriendAdapter.getAddToCamp().invoke(((FriendDetails) this.item).getId(), this.position, Boolean.TRUE);
                ((FriendDetails) this.item).setLoading(true);

                ((CampFriendAdapter.CampFriendViewHolder) this.adapter).binding.setItem((FriendDetails) this.item);
                return;
            }
            // Remove reuses addToCamp with Boolean.FALSE and rebinds the row without setting
            // loading.
            case 1: {

                ((CampFriendAdapter.CampFriendViewHolder) this.adapter).campFriendAdapter.getAddToCamp().invoke(((FriendDetails) this.item).getId(), this.position, Boolean.FALSE);
                ((CampFriendAdapter.CampFriendViewHolder) this.adapter).binding.setItem((FriendDetails) this.item);
                return;
            }
            // Accepting passes the whole item rather than its id, and does not rebind the row.
            case 2: {

                ((CampFriendAdapter.CampFriendViewHolder) this.adapter).campFriendAdapter.getAcceptRequest().invoke((FriendDetails) this.item, this.position);
                return;
            }
            default:
                throw null;
        }
    }

    public ItemActionListener(int mode, int position, Object adapter, Object item) {
        this.mode = mode;
        this.position = position;
        this.adapter = adapter;
        this.item = item;
    }
}
