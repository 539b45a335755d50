/*
 * Refresh callback for a DuelFriendSeeAllSheet: both ids call refresh on the adapter returned by
 * requireFriendSeeAllAdapter, then return Unit.
 */
package unnamed;

import app.di.session.DuelFriendSeeAllSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateRefreshAction extends Lambda<Object> implements Function0<Object> {
    public final int $r8$classId;
    public final Object this$0;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both variants refresh the sheet's adapter.
        switch (this.$r8$classId) {
            case 0:
                ((DuelFriendSeeAllSheet) this.this$0).requireFriendSeeAllAdapter().refresh();
                return Unit.INSTANCE;
            case 1:
                ((DuelFriendSeeAllSheet) this.this$0).requireFriendSeeAllAdapter().refresh();
                return Unit.INSTANCE;
            default:
                // Ids other than 0 and 1 throw NullPointerException through throw null.
                throw null;
        }
    }

    public StateRefreshAction(int i, Object obj) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = obj;
    }
}
