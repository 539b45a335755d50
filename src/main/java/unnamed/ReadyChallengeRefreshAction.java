/*
 * Refresh callback for a OneOnOneReadyChallengeFragment: both ids call refresh on the duel friend
 * adapter and return Unit.
 */
package unnamed;

import com.app.campk12.coding.home.ui.one_on_one.OneOnOneReadyChallengeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadyChallengeRefreshAction extends Lambda<Object> implements Function0<Object> {
    public final int $r8$classId;
    public final Object this$0;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both variants refresh the fragment's adapter.
        switch (this.$r8$classId) {
            case 0:
                ((OneOnOneReadyChallengeFragment) this.this$0).getDuelFriendAdapter().refresh();
                return Unit.INSTANCE;
            case 1:
                ((OneOnOneReadyChallengeFragment) this.this$0).getDuelFriendAdapter().refresh();
                return Unit.INSTANCE;
            default:
                // An id outside 0 and 1 reaches throw null, which raises NullPointerException.
                throw null;
        }
    }

    public ReadyChallengeRefreshAction(int i, Object obj) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = obj;
    }
}
