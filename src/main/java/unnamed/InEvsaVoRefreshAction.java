/*
 * Refresh callback for an InEvsaVoFragment: for either of its two ids, invoke calls refresh on the
 * fragment's adapter and returns Unit.
 */
package unnamed;

import com.app.campk12.coding.evsaVo.ui.fragment.InEvsaVoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback whose two ids behave the same; this$0 must be an InEvsaVoFragment.
 */
public final class InEvsaVoRefreshAction extends Lambda<Object> implements Function0<Object> {
    public final int $r8$classId;
    public final Object this$0;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both variants refresh the fragment's adapter.
        switch (this.$r8$classId) {
            case 0:
                InEvsaVoFragment inEvsaVoFragment = (InEvsaVoFragment) this.this$0;
                int index = InEvsaVoFragment.defaultIndex;
                inEvsaVoFragment.getAdapter().refresh();
                return Unit.INSTANCE;
            case 1:
                InEvsaVoFragment inEvsaVoFragment2 = (InEvsaVoFragment) this.this$0;
                int index2 = InEvsaVoFragment.defaultIndex;
                inEvsaVoFragment2.getAdapter().refresh();
                return Unit.INSTANCE;
            default:
                // Ids other than 0 and 1 throw a NullPointerException, since throw null does that
                // in Java.
                throw null;
        }
    }

    public InEvsaVoRefreshAction(int i, Object obj) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = obj;
    }
}
