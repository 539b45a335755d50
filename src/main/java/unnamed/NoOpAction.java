/*
 * Zero-argument callback that does nothing but return Unit, kept as two shared instances.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Object> implements Function0<Object> {
    public static final NoOpAction NOOP_ONE;
    public static final NoOpAction NOOP_ZERO;
    public final int $r8$classId;

    static {
        // The two instances differ only in their id, and invoke returns Unit for either one.
        NOOP_ZERO = new NoOpAction(0);
        NOOP_ONE = new NoOpAction(1);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both variants do nothing.
        switch (this.$r8$classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public NoOpAction(int i) {
        super(0);
        this.$r8$classId = i;
    }
}
