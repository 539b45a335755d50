/*
 * Refresh callback for a RequestsFragment: invoke calls refresh on the fragment's adapter for
 * either id and returns Unit.
 */
package unnamed;

import com.app.campk12.coding.evsaVo.ui.fragment.RequestsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestsRefreshAction extends Lambda<Object> implements Function0<Object> {
    public final int $r8$classId;
    public final Object this$0;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both variants refresh the fragment's adapter.
        switch (this.$r8$classId) {
            case 0:
                RequestsFragment requestsFragment = (RequestsFragment) this.this$0;
                int index = 0;
                requestsFragment.getAdapter().refresh();
                return Unit.INSTANCE;
            case 1:
                RequestsFragment requestsFragment2 = (RequestsFragment) this.this$0;
                int index2 = 0;
                requestsFragment2.getAdapter().refresh();
                return Unit.INSTANCE;
            default:
                // Any id besides 0 and 1 throws NullPointerException here.
                throw null;
        }
    }

    public RequestsRefreshAction(int i, Object obj) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = obj;
    }
}
